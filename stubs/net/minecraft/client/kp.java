// Stand-in for the game's settings kp (obfuscated name) of the 1.8 client 020_unnamed runs in: the gamma (b1) and the
// key bindings the client reads (bq forward, br left, bs back, bt right, bu jump, bv sneak, bB and bz others).
package net.minecraft.client;

public class kp {
    public float b1 = 1.0F;
    public boolean n, bV;
    public final KeyBinding bq = new KeyBinding(17), br = new KeyBinding(30), bs = new KeyBinding(31), bt = new KeyBinding(32),
        bu = new KeyBinding(57), bv = new KeyBinding(42), bB = new KeyBinding(0), bz = new KeyBinding(0);

    /** A key binding: its key, whether it is held (h, g()) and whether it was pressed (i). */
    public static class KeyBinding extends ks {
        public int key;
        public boolean pressed;

        public KeyBinding(int key) {
            this.key = key;
        }

        public boolean g() { return h; }
        public boolean i() {
            boolean was = pressed;
            pressed = false;
            return was;
        }
    }
}
