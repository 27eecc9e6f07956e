// Stand-in for the game's key binding: a key code and whether it is held.
package net.minecraft.client;

public class KeyBinding extends cP {
    private final int keyCode;
    public boolean pressed;
    public int pressTime;

    public KeyBinding(int keyCode) {
        super(keyCode);
        this.keyCode = keyCode;
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public boolean isKeyDown() {
        return this.pressed;
    }

    public static void setKeyBindState(int keyCode, boolean pressed) {
    }

    public static void onTick(int keyCode) {
    }

    /** 003_dortevex: whether the key is held. */
    public boolean a_3() {
        return this.pressed;
    }
}
