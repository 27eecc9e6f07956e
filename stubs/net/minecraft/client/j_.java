// Stand-in for the game's model base j_ (obfuscated name) of the 1.8 client 019_unnamed runs in: texture size (i, e)
// and whether it is a child model (g).
package net.minecraft.client;

public class j_ {
    public int i = 64, e = 32;
    public boolean g = true;

    /** renders the model for an entity; nothing is drawn without a window */
    public void a(net.minecraft.ru entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
    }
}
