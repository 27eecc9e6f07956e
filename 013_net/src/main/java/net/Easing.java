package net;

/** An easing with a strength, such as how far a back easing overshoots. */
public abstract class Easing implements Easing2 {
    private final float intensity;

    public Easing() {
        this(1.70158F);
    }

    public Easing(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }
}
