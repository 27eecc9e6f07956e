// OptionButton: the mod's own button for a shader option on an option page.
package net;

public class OptionButton extends net.minecraft.client.ay {
    private final Option option;

    public OptionButton(int id, int x, int y, int width, int height, Option option, String text) {
        super(id, x, y, width, height, text);
        this.option = option;
    }

    public Option getOption() {
        return option;
    }

    public boolean isHovered() {
        return o;
    }

    public int getTextWidth() {
        return g;
    }

    /** Called after its option changed. */
    public void update() {}
}
