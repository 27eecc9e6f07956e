package Taltadex;

/** The screen the InputHandler hands the pressed keys to while it is open; Escape closes it. */
public class CubeEditor extends net.minecraft.client.wd {
    public void handleKey(int keyCode) {
        if (keyCode == org.lwjgl.input.Keyboard.KEY_ESCAPE) {
            Client.getMinecraft().a((net.minecraft.client.wd) null);
        }
    }
}
