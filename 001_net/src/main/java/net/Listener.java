package net;

public interface Listener{

    void onTarget(RenderTarget target);

    /** What 013's ListenerRegistry runs when it flushes its listeners; none here. */
    default void activate() {
    }
}
