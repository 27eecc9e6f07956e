package net;

public interface Listener{

    /** Nothing in the first commit calls or implements it; 013's listeners (InfoMessage) have only activate. */
    default void onTarget(RenderTarget target) {
    }

    /** What 013's ListenerRegistry runs when it flushes its listeners; none here. */
    default void activate() {
    }
}
