// ExtendedOptionButton: the mod's own option button for the options the pack marks as sliders.
package net;

public class ExtendedOptionButton extends OptionButton {
    public ExtendedOptionButton(int id, int x, int y, int width, int height, Option option, String text) {
        super(id, x, y, width, height, option, text);
    }
}
