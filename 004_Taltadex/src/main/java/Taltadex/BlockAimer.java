package Taltadex;

import net.minecraft.client.kb;

/** Turns the player to a block and hits it, for the auto-walk. mirrored is a fixed guard value of the obfuscated code. */
public class BlockAimer {
    public static boolean mirrored;

    /** Turns the player to the block's centre. */
    public static void faceBlock(int x, int y, int z) {
        kb mc = Client.getMinecraft();
        double dx = x + 0.5 - mc.y.m;
        double dy = y + 0.5 - (mc.y.n + 1.62);
        double dz = z + 0.5 - mc.y.o;
        mc.y.s = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mc.y.t = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }

    /** Turns to the block and digs it. */
    public static void sendBlockHit(int x, int y, int z) {
        faceBlock(x, y, z);
        Client.getMiningHelper().mineBlock(x, y, z);
    }

    public static void breakBlock(int x, int y, int z) {
        sendBlockHit(x, y, z);
    }
}
