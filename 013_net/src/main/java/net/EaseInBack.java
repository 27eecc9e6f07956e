/*
 * Back-style easing curve whose intensity sets how far it dips below start before rising to start
 * + diff.
 */
package net;

public class EaseInBack extends Easing {
    public EaseInBack() {
    }

    public EaseInBack(float intensity) {
        super(intensity);
    }

    @Override
    public float ease(float i, float start, float diff, float number) {
        float intensity = getIntensity();
        float progress = i / number;
        // At progress 1 the factor is (intensity + 1) - intensity = 1, giving exactly start +
        // diff.
        return diff * progress * progress * ((intensity + 1.0F) * progress - intensity) + start;
    }
}
