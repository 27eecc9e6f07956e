package app.chunk;

/** A damage number floating up from where an entity was hit: its place, its text and its rising animation. */
public class Transform {
    private final double[] position;
    private final double[] origin;
    private final String text;
    private final Scale scale = new Scale();
    private double[] lastPosition;
    private double[] screenPosition;

    public Transform(double[] position, String text) {
        this.position = position;
        this.origin = position.clone();
        this.text = text;
    }

    public double[] getPosition() {
        return position;
    }

    public double[] getOrigin() {
        return origin;
    }

    public String getText() {
        return text;
    }

    public Scale getScale() {
        return scale;
    }

    public double[] getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(double[] lastPosition) {
        this.lastPosition = lastPosition;
    }

    public double[] getScreenPosition() {
        return screenPosition;
    }

    public void setScreenPosition(double[] screenPosition) {
        this.screenPosition = screenPosition;
    }

    /** A value that moves a part of the way to its target each frame. */
    public static class Scale {
        public float value;
        public float target;
        public float speed;

        public void update(boolean smooth) {
            value += (target - value) * speed;
        }

        public boolean isFinished(boolean rounded) {
            return Math.abs(target - value) < (rounded ? 1.0F : 0.01F);
        }
    }
}
