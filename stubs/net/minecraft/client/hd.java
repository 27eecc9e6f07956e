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
