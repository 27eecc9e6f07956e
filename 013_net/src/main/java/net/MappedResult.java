package net;

/** What an optional mapper gives back for a marker. */
public interface MappedResult {
}
