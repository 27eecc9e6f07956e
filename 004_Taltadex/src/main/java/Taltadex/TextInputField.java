package Taltadex;

import net.minecraft.client.yc;
import org.lwjgl.input.Keyboard;

/** A one-line text field: typed keys go in while it is focused; a click in it focuses it. It draws nothing itself. */
public class TextInputField {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    public boolean isFocused;

    public TextInputField(yc font, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void updateCursorCounter() {
    }

    public void setMaxStringLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setText(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String getText() {
        return text;
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (!isFocused) {
            return;
        }
        if (keyCode == Keyboard.KEY_BACK) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127) {
            setText(text + typedChar);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        isFocused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void drawTextBox() {
    }
}
