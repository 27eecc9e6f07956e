package net;

/** An expression that gives yes or no. */
public interface ActivatableModule extends Context {
    boolean isActive();
}
