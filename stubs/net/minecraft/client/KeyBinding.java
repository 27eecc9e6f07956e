// Stand-in for the game's key binding: a key code and whether it is held.
package net.minecraft.client;

public class KeyBinding extends cP {
    /** The game's bindings, found by their key code. */
    private static final java.util.List<KeyBinding> bindings = new java.util.ArrayList<>();
    private final int keyCode;
    public boolean pressed;

    public KeyBinding(int keyCode) {
        super(keyCode);
        this.keyCode = keyCode;
        bindings.add(this);
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    /** A key pressed or released: the bindings on that key are held or let go. */
    public static void setKeyBindState(int keyCode, boolean pressed) {
        for (KeyBinding binding : bindings) {
            if (binding.keyCode == keyCode) binding.pressed = pressed;
        }
    }

    /** A click of the key (the stand-in game has no click path that would take it). */
    public static void onTick(int keyCode) {
    }

    /** 003_dortevex: whether the key is held (the game's record of the keys held, which cP.a sets). */
    public boolean a_3() {
        return e();
    }
}
