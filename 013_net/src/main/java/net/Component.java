package net;

/** A piece of the third settings panel drawn at a place, which takes mouse presses: the panel itself and its rows. */
public interface Component {
    void render(float x, float y, int mouseX, int mouseY);

    boolean mouseClicked(int mouseX, int mouseY, int button);
}
