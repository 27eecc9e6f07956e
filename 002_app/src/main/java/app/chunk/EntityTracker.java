package app.chunk;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import lombok.Generated;

import net.minecraft.Block;
import net.minecraft.BlockActionPacket;
import net.minecraft.BlockPos;
import net.minecraft.FirstTrackedBlock;
import net.minecraft.FourthTrackedBlock;
import net.minecraft.ObfuscationGuard;
import net.minecraft.SecondTrackedBlock;
import net.minecraft.SoundEffectPacket;
import net.minecraft.TileEntity;
import net.minecraft.TileEntityChest;
import net.minecraft.client.ClientContext;

public class EntityTracker {

    private static final net.minecraft.client.Minecraft client = ClientContext.getInstance();

    private static final Set<BlockPos> trackedFirst = new CopyOnWriteArraySet<>();

    private static final Set<BlockPos> trackedSecond = new CopyOnWriteArraySet<>();

    private static final Set<BlockPos> trackedThird = new CopyOnWriteArraySet<>();

    private static final Set<BlockPos> removedEntries = new CopyOnWriteArraySet<>();

    private static final Set<BlockPos> trackedFourth = new CopyOnWriteArraySet<>();

    @EventHandler
    public void onPostUpdate(Event event) {
        if (event.getPosition(new Object[0]) != EventType.POST) return;

        // update tracking lists
        trackedFirst.removeIf(pos -> client.world.getBlockState(pos).getBlock() != ObfuscationGuard.firstTrackedBlock);
        trackedSecond.removeIf(pos -> client.world.getBlockState(pos).getBlock() != ObfuscationGuard.secondTrackedBlock);
        trackedFourth.removeIf(pos -> client.world.getBlockState(pos).getBlock() != ObfuscationGuard.fourthTrackedBlock);
        for (TileEntity tileEntity : client.world.loadedTileEntityList) {
            if (tileEntity instanceof TileEntityChest) {
                BlockPos tilePos = tileEntity.getPos();
                trackedThird.add(tilePos);
            }
        }
        trackedThird.removeIf(pos -> {
            Block blockState = client.world.getBlockState(pos).getBlock();
            return blockState != ObfuscationGuard.chest && blockState != ObfuscationGuard.trappedChest;
        });
    }

    @EventHandler
    public void onJoinGame(IncomingPacketEvent event) {
        if (event.getType(new Object[0]) != EventType.JOIN_GAME) return;

        // clear all tracked positions
        trackedFirst.clear();
        trackedSecond.clear();
        trackedThird.clear();
        removedEntries.clear();
        trackedFourth.clear();
    }

    @EventHandler
    public void onPacketSent(PacketSendEvent event) {
        BlockPos pos = new BlockPos(event.getPos(new Object[0]).getX(), event.getPos(new Object[0]).getY(), event.getPos(new Object[0]).getZ());

        if (event.getBlock(new Object[0]) instanceof FirstTrackedBlock) {
            trackedFirst.add(pos);
        }
        if (event.getBlock(new Object[0]) instanceof SecondTrackedBlock) {
            trackedSecond.add(pos);
        }
        if (event.getBlock(new Object[0]) instanceof FourthTrackedBlock) {
            trackedFourth.add(pos);
        }
    }

    @EventHandler
    public void onPacketReceived(Context context) {
        if (context.getOwner(new Object[0]) != EventType.RECEIVE) return;

        if (context.getTarget(new Object[0]) instanceof BlockActionPacket) {
            BlockActionPacket packet = (BlockActionPacket) context.getTarget(new Object[0]);
            if (packet.getData1() == 1 && packet.getData2() == 1 && (packet.getBlockType() == ObfuscationGuard.chest || packet.getBlockType() == ObfuscationGuard.trappedChest)) {
                removedEntries.add(packet.getBlockPosition());
            }
        } else if (context.getTarget(new Object[0]) instanceof SoundEffectPacket) {
            SoundEffectPacket packet = (SoundEffectPacket) context.getTarget(new Object[0]);
            if (packet.getSoundName().equals(keyName)) {
                BlockPos pos = new BlockPos(packet.getX(), packet.getY(), packet.getZ());
                removedEntries.add(pos);
            }
        }
    }

    @Generated
    public static Set getTrackedFirst(Object[] os) {
        return trackedFirst;
    }

    @Generated
    public static Set getTrackedSecond(Object[] os) {
        return trackedSecond;
    }

    @Generated
    public static Set getTrackedThird(Object[] os) {
        return trackedThird;
    }

    @Generated
    public static Set getRemovedEntries(Object[] os) {
        return removedEntries;
    }

    @Generated
    public static Set getTrackedFourth(Object[] os) {
        return trackedFourth;
    }

    private static final String keyName;

    // decoded at class load; compared with sound effect names in onPacketReceived
    static {
        char[] c = "".toCharArray();
        for (int i = 0; i < c.length; i++) {
            c[i] ^= '/' ^ switch (i % 7) {
                case 0 -> 'c';
                case 1 -> '5';
                case 2 -> '\n';
                case 3 -> 'C';
                case 4 -> '_';
                case 5 -> ' ';
                default -> 'i';
            };
        }
        keyName = new String(c).intern();
    }

}
