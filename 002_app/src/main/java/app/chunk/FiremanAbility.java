/*
 * On each pre-phase event, takes the positions returned by EntityTracker.getTrackedFourth, keeps
 * those within 5 blocks of the player, and reads the five face flags of the computed block state
 * at each. It then picks one side in the order north, south, east, west, up, falling back to down,
 * and sends a start-dig packet at the neighbouring block on that side, followed by an abort-dig
 * packet. Nothing is kept between events, so each call works only from the tracker's current
 * positions.
 */
package app.chunk;

import com.google.common.collect.ImmutableMap;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.Direction;
import net.minecraft.DiggingAction;
import net.minecraft.FireBlock;
import net.minecraft.ObfuscationGuard;
import net.minecraft.BlockPos;
import net.minecraft.CPlayerDiggingPacket;

@ModuleInfo(
        name = "Fireman",
        description = "Extinguishes fires",
        category = Category.MISC
)
public class FiremanAbility extends Module {
    @EventHandler
    public void extinguishFires(Event event) {
        // Every phase other than PRE returns here, before any packet is sent.
        if (event.getPosition(new Object[0]) != EventType.PRE) return;

        // Copying into a new HashSet lets removeIf prune without changing the tracker's own
        // collection. It also collapses duplicate positions, so each position gets at most one
        // packet pair per event.
        Set<BlockPos> FourthWalls = new HashSet<>(EntityTracker.getTrackedFourth(new Object[0]));

        // A position exactly 5 away is kept, while one at 5.01 is dropped.
        FourthWalls.removeIf(Fourth -> minecraft.player.getDistance(
                Fourth.getX(), Fourth.getY(), Fourth.getZ()) > 5);

        for (BlockPos FourthWall : FourthWalls) {
            // The resulting map must hold a Boolean for each of the five keys read below, because
            // a missing key would make the unboxing cast throw a NullPointerException.
            ImmutableMap<?, ?> block = ObfuscationGuard.blockStates.computeFaces(
                    minecraft.world.getBlockState(FourthWall),
                    minecraft.world, FourthWall
            ).getValues();

            boolean north = (boolean) block.get(FireBlock.NORTH);
            boolean south = (boolean) block.get(FireBlock.SOUTH);
            boolean east = (boolean) block.get(FireBlock.EAST);
            boolean west = (boolean) block.get(FireBlock.WEST);
            boolean up = (boolean) block.get(FireBlock.UP);

            // Only the first burning face is handled; starting and aborting a dig on it puts the fire out
            if (north) {
                // For example, a north flag at (10, 64, 10) targets (10, 64, 9) and names its
                // south face, the side of that neighbour that faces back toward the tracked
                // position.
                BlockPos offset = FourthWall.offset(Direction.NORTH);
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.START_DESTROY_BLOCK, offset, Direction.SOUTH));
                // The abort always names the down face, whichever side was dug.
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.ABORT_DESTROY_BLOCK, offset, Direction.DOWN));
            }
            else if (south) {
                BlockPos offset = FourthWall.offset(Direction.SOUTH);
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.START_DESTROY_BLOCK, offset, Direction.NORTH));
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.ABORT_DESTROY_BLOCK, offset, Direction.DOWN));
            }
            else if (east) {
                BlockPos offset = FourthWall.offset(Direction.EAST);
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.START_DESTROY_BLOCK, offset, Direction.WEST));
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.ABORT_DESTROY_BLOCK, offset, Direction.DOWN));
            }
            else if (west) {
                BlockPos offset = FourthWall.offset(Direction.WEST);
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.START_DESTROY_BLOCK, offset, Direction.EAST));
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.ABORT_DESTROY_BLOCK, offset, Direction.DOWN));
            }
            else if (up) {
                BlockPos offset = FourthWall.offset(Direction.UP);
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.START_DESTROY_BLOCK, offset, Direction.DOWN));
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.ABORT_DESTROY_BLOCK, offset, Direction.DOWN));
            }
            else {
                // Reached when none of the five flags is set, so a position with no flagged side
                // still sends packets, aimed at the block below through its up face.
                BlockPos offset = FourthWall.offset(Direction.DOWN);
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.START_DESTROY_BLOCK, offset, Direction.UP));
                minecraft.player.connection.sendPacket(new CPlayerDiggingPacket(
                        DiggingAction.ABORT_DESTROY_BLOCK, offset, Direction.DOWN));
            }
        }
    }
}
