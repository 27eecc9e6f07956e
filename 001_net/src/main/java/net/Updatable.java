package net;

public interface Updatable {
    void update();

    // 013's name for the per-frame call (its cached values drop their cache).
    default void reset() {
        update();
    }
}
