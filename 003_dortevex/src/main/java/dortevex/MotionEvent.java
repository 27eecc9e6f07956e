package dortevex;

/**
 * Posted twice each tick around the player's movement update: first pre, then post.
 */
public final class MotionEvent {
    private final boolean pre;

    public MotionEvent(boolean pre) {
        this.pre = pre;
    }

    public boolean isPre() {
        return pre;
    }
}
