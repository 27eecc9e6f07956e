package dortevex;

/**
 * The look of a tab GUI: how fast its rows scroll.
 */
public abstract class Style {
    final float speed;

    protected Style(float speed) {
        this.speed = speed;
    }
}
