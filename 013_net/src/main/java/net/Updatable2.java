package net;

/** The action a button-like setting runs when pressed. */
@FunctionalInterface
public interface Updatable2 {
    void update();
}
