// Stand-in for the game's server-side player: a name, a world, a position, and the chat lines it got.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.text.Text;

/**
 * Stores and prints each chat message's plain string in sendMessage, where the game's sends it to
 * the client.
 */
public class ServerPlayerEntity extends class_1657 {
    private final String name;
    public final List<String> messages = new ArrayList<>();

    public ServerPlayerEntity(String name, class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
        this.name = name;
    }

    public Text getDisplayName() {
        return Text.literal(name);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public class_1937 getWorld() {
        return world;
    }

    public void sendMessage(Text message, boolean overlay) {
        messages.add(message.getString());
        System.out.println("[" + name + "'s chat] " + message.getString());
    }
}
