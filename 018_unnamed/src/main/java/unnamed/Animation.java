package unnamed;

/** Goes from 0 to 1 while active, and back while not, over the given number of steps. */
public class Animation {
    private final int steps;
    private int step;

    public Animation(int steps) {
        this.steps = steps;
    }

    public void setActive(boolean active) {
        step = Math.max(0, Math.min(steps, step + (active ? 1 : -1)));
    }

    public double getProgress() {
        return (double) step / steps;
    }
}
