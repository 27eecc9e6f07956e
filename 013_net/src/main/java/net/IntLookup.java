/*
 * Maps a string id to an int index, falling back to a default the caller supplies.
 */
package net;

public interface IntLookup
{
    int indexOf(final String id, final int defaultValue);
}
