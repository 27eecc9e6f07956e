package net;

/** How an animation moves from its start to its end: ease(time, start, change, duration). */
public interface Easing2 {
    Easing2 linear = (time, start, change, duration) -> change * time / duration + start;
    Easing2 cubicInOut = (time, start, change, duration) -> {
        float t = time / (duration / 2);
        if (t < 1) return change / 2 * t * t * t + start;
        t -= 2;
        return change / 2 * (t * t * t + 2) + start;
    };

    float ease(float time, float start, float change, float duration);
}
