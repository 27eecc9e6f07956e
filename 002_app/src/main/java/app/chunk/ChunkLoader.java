package app.chunk;

import unnamed.WrappedException;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Iterator;

import lombok.Generated;

import net.minecraft.client.u90edu660eu6770_Zt;
import net.minecraft.client.u90edu660eu6770_fh;
import net.minecraft.client.u90edu660eu6770_x3;
import net.minecraft.u90edu660eu6770_IJ;
import net.minecraft.u90edu660eu6770_Qq;
import net.minecraft.u90edu660eu6770_yf;

public class ChunkLoader {

    private u90edu660eu6770_x3 chunkMap;

    private String name = null;
    private boolean active = false;

    public void attach(Object[] args) {
        u90edu660eu6770_Zt renderer;
        renderer = (u90edu660eu6770_Zt) args[0];
        if (this.active) return;
        this.chunkMap = renderer.郭明杰_T;
        this.active = true;
    }

    @EventHandler
    public void reset(ItemMarkerB event) {
        this.chunkMap = null;
        this.active = false;
        this.name = null;
        Cleaner.clear(new Object[0]);
    }

    @EventHandler
    public void refreshChunks(UpdateEvent event) {
        if (event.getType(new Object[0]) != EventType.POST || !this.getActive(new Object[0])) {
            return;
        }
        u90edu660eu6770_yf player = TaskQueue.poll(new Object[0]);
        if (player == null) {
            return;
        }
        Object world = player.郭明杰_eo;

        if(!(world instanceof u90edu660eu6770_Zt)){
            return;
        }
        if (player.郭明杰_G % decodeInt(32199, 2623202784028886501L) == 0) {
            HashSet wanted = Sets.newHashSet();
            int radius = TaskQueue.size(new Object[0]);
            double posX = player.郭明杰_e7;
            double posZ = player.郭明杰_B;
            int centerX = u90edu660eu6770_Qq.郭明杰_K(posX / 16.0D);
            int centerZ = u90edu660eu6770_Qq.郭明杰_K(posZ / 16.0D);

            for(int dx = -radius; dx <= radius; ++dx) {
                for(int dz = -radius; dz <= radius; ++dz) {
                    int chunkX = dx + centerX;
                    int chunkZ = dz + centerZ;
                    wanted.add(ChunkPos.asLong(new Object[]{chunkX, chunkZ}));
                    if (!this.hasChunk(new Object[]{chunkX, chunkZ})) {
                        this.tryLoadChunk(new Object[]{chunkX, chunkZ});
                    }
                }
            }

            // unload every known chunk that is no longer inside the radius
            HashSet stale = new HashSet(this.chunkMap.郭明杰_I());
            stale.removeAll(wanted);
            Iterator iterator = stale.iterator();

            while(iterator.hasNext()) {
                Long key = (Long)iterator.next();
                u90edu660eu6770_IJ chunk = this.chunkMap.郭明杰_X(key);
                int chunkX = chunk.郭明杰_v;
                int chunkZ = chunk.郭明杰_N;
                this.unloadChunk(new Object[]{chunkX, chunkZ});
            }

        }
    }

    public void unloadChunk(Object[] args) {
        int chunkX = (Integer) args[0];
        int chunkZ = (Integer) args[1];
        u90edu660eu6770_fh.郭明杰_o_2().郭明杰_u.郭明杰_S(chunkX, chunkZ, false);
    }



    public void setName(Object[] args) {
        this.name = ((String)args[0]);
    }

    public boolean tryLoadChunk(Object[] args) {
        int chunkX = (Integer) args[0];
        int chunkZ = (Integer) args[1];
        u90edu660eu6770_Zt renderer;
        (renderer = u90edu660eu6770_fh.郭明杰_o_2().郭明杰_u).郭明杰_S(chunkX, chunkZ, true);
        if (this.hasChunk(new Object[]{chunkX, chunkZ})) {
            renderer.郭明杰_V(chunkX << 4, 0, chunkZ << 4, (chunkX << 4) + decodeInt(3502, 8870435005399070093L), decodeInt(14836, 1351862407547404756L), (chunkZ << 4) + decodeInt(1377, 767562320099245376L));
            return true;
        } else {
            return false;
        }
    }

    public boolean hasChunk(Object[] args) {
        int chunkX = (Integer) args[0];
        int chunkZ = (Integer) args[1];
        return this.chunkMap.郭明杰_c(chunkX, chunkZ);
    }

    @Generated
    public String getName(Object[] args) {
        return this.name;
    }

    @Generated
    public boolean getActive(Object[] args) {
        return this.active;
    }

    private static String[] guard;

    public static void setGuard(String[] guard) {
        ChunkLoader.guard = guard;
    }

    public static String[] getGuard() {
        return guard;
    }


    private static WrappedException unwrap(WrappedException we) {
        return we;
    }


    private static final long[] keys;
    private static final Integer[] cache;

    // lazily decodes a constant from the key table
    private static int decodeInt(int i, long key) {
        final int tempKey = i ^ (int) (key & 0x7FFF) ^ 0x7823;
        if (cache[tempKey] == null)
            cache[tempKey] = (int) (key ^ keys[tempKey]);

        return cache[tempKey];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // builds the key table from 8-byte blocks of the encoded parts
    static {
        try {
            long keyTemp = 8930810952499560067L;
            long[] keysTemp = new long[4];
            int keyIndex = 0;
            String[] guard = new String[4];
            String encryptedStringPart = "";
            int encryptedStringPartLength = "".length();
            setGuard(guard);
            int iEnd = 0;
            if (encryptedStringPartLength == 0) { keys = keysTemp; cache = new Integer[4]; } else // the emptied table has no blocks
            decode:
            while (true) {
                int iStart = iEnd;
                iEnd += 8;
                byte[] block = encryptedStringPart.substring(iStart, iEnd).getBytes("");
                long[] target = keysTemp;
                int slot = keyIndex;
                keyIndex++;
                long packed = (block[0] & 0xFFL) << 56 | (block[1] & 0xFFL) << 48 | (block[2] & 0xFFL) << 40
                        | (block[3] & 0xFFL) << 32 | (block[4] & 0xFFL) << 24 | (block[5] & 0xFFL) << 16
                        | (block[6] & 0xFFL) << 8 | block[7] & 0xFFL;
                int stage = -1;
                while (true) {
                    long value = packed ^ keyTemp;
                    switch (stage) {
                        case 0:
                            target[slot] = value;
                            if (iEnd >= encryptedStringPartLength) {
                                keys = keysTemp;
                                cache = new Integer[4];
                                break decode;
                            }
                            break;
                        default:
                            target[slot] = value;
                            if (iEnd >= encryptedStringPartLength) {
                                encryptedStringPart = "";
                                encryptedStringPartLength = "".length();
                                iEnd = 0;
                                break;
                            }
                            continue decode;
                    }
                    iStart = iEnd;
                    iEnd += 8;
                    block = encryptedStringPart.substring(iStart, iEnd).getBytes("");
                    target = keysTemp;
                    slot = keyIndex;
                    keyIndex++;
                    packed = (block[0] & 0xFFL) << 56 | (block[1] & 0xFFL) << 48 | (block[2] & 0xFFL) << 40
                            | (block[3] & 0xFFL) << 32 | (block[4] & 0xFFL) << 24 | (block[5] & 0xFFL) << 16
                            | (block[6] & 0xFFL) << 8 | block[7] & 0xFFL;
                    stage = 0;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

}
