// Stand-in for the game's class hg (obfuscated name), with the members the mods call (part 004's text field).
package net.minecraft.client;

public class hg implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hg(net.minecraft.client.hP a0) {}

    /** Part 004's text field under this name: its place, text, greatest length and focus (q). */
    private int x, y, width, height, maxLength = 32;
    private String text = "";
    public boolean q;

    public hg(int id, yc font, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String b() { return text; }
    public void a(String text) { this.text = text.length() > maxLength ? text.substring(0, maxLength) : text; }
    public void f(int maxLength) { this.maxLength = maxLength; a(text); }
    /** The cursor's blink, each tick; the field draws nothing without a window. */
    public void a() {}
    public void g() {}

    /** A key typed into the focused field: Backspace deletes, Control-V pastes, other typable characters are added. */
    public boolean a(char typed, int keyCode) {
        if (!q) return false;
        if (keyCode == org.lwjgl.input.Keyboard.KEY_BACK) a(text.isEmpty() ? "" : text.substring(0, text.length() - 1));
        else if (typed == 22) a(text + wd.a_3());
        else if (net.minecraft.qlb.a(typed)) a(text + typed);
        return true;
    }

    /** A mouse press focuses the field when it is inside it. */
    public void a(int mouseX, int mouseY, int button) {
        q = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
    /** The class and model the graphics mod binds to it. */
    private Class targetClass;
    private net.minecraft.t3 model;
    public Class getTargetClass() { return targetClass; }
    public void setTargetClass(Class targetClass) { this.targetClass = targetClass; }
    public net.minecraft.t3 getModel() { return model; }
    public void setModel(net.minecraft.t3 model) { this.model = model; }
}
