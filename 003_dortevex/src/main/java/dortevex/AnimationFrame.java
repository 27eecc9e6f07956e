package dortevex;

/**
 * One frame of a texture animation: the tile it shows, how many ticks it lasts, and the ticks it has
 * been shown so far.
 */
public class AnimationFrame {
    int index, duration, counter;

    public AnimationFrame(int index, int duration) {
        this.index = index;
        this.duration = duration;
    }
}
