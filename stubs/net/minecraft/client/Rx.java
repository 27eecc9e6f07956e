// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in. The game's getter f() hands out
// its packet sender; TextureUtil names its layered texture by the same name, so it is also a texture.
package net.minecraft.client;

public class Rx extends Ru {
    public final java.util.List<net.minecraft.Dn<?>> sent = new java.util.ArrayList<>();
    /** Sends a packet, unless a listener of the send event cancels it. */
    public void G(net.minecraft.Dn<?> packet) {
        net.ScreenHolder2 event = new net.ScreenHolder2(packet);
        event.post();
        if (!event.isCancelled()) sent.add(event.getScreen());
    }
}
