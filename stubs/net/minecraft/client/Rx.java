// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in. The game's getter f() hands out
// its packet sender; TextureUtil names its layered texture by the same name, so it is also a texture.
package net.minecraft.client;

public class Rx extends Ru {
    public final java.util.List<net.minecraft.Dn<?>> sent = new java.util.ArrayList<>();
    private boolean posting;

    /** Sends a packet, unless a listener of the send event cancels it; one that a listener sends (a held packet let go) goes out as it is. */
    public void G(net.minecraft.Dn<?> packet) {
        if (posting) {
            sent.add(packet);
            return;
        }
        net.ScreenHolder2 event = new net.ScreenHolder2(packet);
        posting = true;
        try {
            event.post();
        } finally {
            posting = false;
        }
        if (!event.isCancelled()) sent.add(event.getScreen());
    }
}
