// Stand-in for the game's class hd (obfuscated name): a model part of part 001, and under the same name part 018's
// chat screen (it extends the screen gd).
package net.minecraft.client;

public class hd extends gd implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hd() {}
    public hd(net.minecraft.client.hP a0) {}

    /** Part 018's chat screen under this name: its text field (G), the text it opens with (H) and the place in the
     * history of lines typed (B). */
    public sf G;
    public String H = "";
    public int B;

    public hd(String text) {
        H = text;
    }

    /** The chat screen's keys: a character goes into the field, Backspace takes the last back, Enter closes the screen and
     * sends the line (none if empty) on the game's chat path; Escape closes it. */
    @Override
    protected void a(char typedChar, int keyCode) throws java.io.IOException {
        if (G != null && keyCode == 28) {
            ((gd) this).j.a((gd) null);
            if (!G.b().trim().isEmpty()) ((gd) this).j.chat(G.b().trim());
        } else if (G != null && keyCode == 14 && !G.b().isEmpty()) {
            G.a(G.b().substring(0, G.b().length() - 1));
        } else if (G != null && typedChar >= ' ') {
            G.a(G.b() + typedChar);
        } else {
            super.a(typedChar, keyCode);
        }
    }

    /** Shows the text over which the mouse is (nothing is drawn without a window). */
    public void a(net.minecraft.hqb text, int mouseX, int mouseY) {}
    /** The class and model the graphics mod binds to it. */
    private Class targetClass;
    private net.minecraft.t3 model;
    public Class getTargetClass() { return targetClass; }
    public void setTargetClass(Class targetClass) { this.targetClass = targetClass; }
    public net.minecraft.t3 getModel() { return model; }
    public void setModel(net.minecraft.t3 model) { this.model = model; }
}
