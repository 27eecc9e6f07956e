package dortevex;

/**
 * How the HUD colours its text: the chosen colour fading in brightness, a wave of rainbow colours, or
 * a rainbow that moves down the list.
 */
public enum AnimationMode {
    STATIC, WAVE, RAINBOW
}
