package dortevex;

/**
 * The switch tables of SpeedHud, by ordinal: a for HudPosition (1 the full layout, 2 the frame rate
 * alone), b for AnimationMode (1 fading, 2 rainbow, 0 the plain colour).
 */
final class bZ {
    static final int[] a = {1, 2};
    static final int[] b = {1, 2, 0};
}
