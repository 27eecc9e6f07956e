package net;

/** Something whose listeners only hear events while it is active. */
public interface Configurable {
    boolean isActive();
}
