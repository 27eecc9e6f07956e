package unnamed;

import net.minecraft.client.hR;
import net.minecraft.rA;
import net.minecraft.rU;

/**
 * Base of the menu elements. It holds a box (x, y, width, height) and a text label with getters
 * and setters. It also provides empty layout, render and onKey hooks, which DropdownMenu and
 * SettingRow override. client is read once, when the class loads, from O.b_3(), and is shared by
 * every widget.
 */
public class Widget {
    private float x;
    private float y;
    private float width;
    private float height;

    private String text;

    public static net.minecraft.client.O client = net.minecraft.client.O.b_3();

    public Widget(String text, float x, float y, float width, float height) {
        // The value of rA.b_8() is read before any field is set. rU.b is called afterwards only
        // when that value is nonzero; the fields are assigned either way.
        int check = rA.b_8();
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        if (check != 0) {
            rU.b("");
        }
    }

    public void layout() {

    }

    public void render(hR context) {

    }

    public void onKey(int key) {

    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
