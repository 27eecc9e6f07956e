package net;

/** Gives the name of a value. */
public interface NameMapper<T> {
    String getName(T value);
}
