// Stand-in for the game's player digging packet (part 002_app's Mojang-style name): an action on a block face.
package net.minecraft;

public class CPlayerDiggingPacket {
    public final DiggingAction action;
    public final BlockPos pos;
    public final Direction face;

    public CPlayerDiggingPacket(DiggingAction action, BlockPos pos, Direction face) {
        this.action = action;
        this.pos = pos;
        this.face = face;
    }
}
