// Stand-in for the game's settings: the key bindings the client reads.
package net.minecraft.client;

public class GameSettings {
    public KeyBinding keyBindUseItem = new KeyBinding(-99);
    /** The GUI scale (0 the largest that fits), as part 004's click GUI reads it. */
    public int guiScale = 2;
    public KeyBinding keyBindForward = new KeyBinding(17);
    public KeyBinding keyBindBack = new KeyBinding(31);
    public KeyBinding keyBindLeft = new KeyBinding(30);
    public KeyBinding keyBindRight = new KeyBinding(32);
    public KeyBinding keyBindJump = new KeyBinding(57);
    public KeyBinding keyBindSneak = new KeyBinding(42);
    public KeyBinding keyForward = keyBindForward;
    public KeyBinding keyBack = keyBindBack;
    public KeyBinding keyLeft = keyBindLeft;
    public KeyBinding keyRight = keyBindRight;
    public KeyBinding keyJump = keyBindJump;
    public float gammaSetting = 1.0F;
    public int thirdPersonView;
    public float mouseSensitivity = 0.5F;
    public boolean viewBobbing = true;
    /** Hide the GUI, the view mode, the bobbing switch and the field of view under their obfuscated names. */
    public boolean 郭明杰_qo;
    public int 郭明杰_q0;
    public int 郭明杰_aT;
    public float 郭明杰_qb = 70.0F;
}
