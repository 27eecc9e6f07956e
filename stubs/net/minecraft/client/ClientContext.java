// Stand-in for the game's accessor of the running client.
package net.minecraft.client;

public class ClientContext {
    public static Minecraft getMinecraft() {
        return Minecraft.getMinecraft();
    }

    public static Minecraft getInstance() {
        return Minecraft.getMinecraft();
    }
}
