package net;

public interface Listener{

    /** Nothing in the first commit calls or implements it; 013's listeners (InfoMessage) have only logInfo. */
    default void onTarget(RenderTarget target) {
    }

    /** What 013's ListenerRegistry runs when it flushes its listeners: the listener's own action (013's InfoMessage names it logInfo). */
    default void activate() {
        logInfo();
    }

    default void logInfo() {
    }
}
