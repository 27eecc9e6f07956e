package renronor;

/** The game's world and player, as the client reaches them. */
public class GameAccess {
    public static net.minecraft.client.g mc;

    public net.minecraft.client.f9 getWorld() {
        return net.minecraft.client.g.M().world;
    }

    public net.minecraft.by a() {
        return getPlayer();
    }

    public net.minecraft.by getPlayer() {
        return net.minecraft.client.g.M().y;
    }
}
