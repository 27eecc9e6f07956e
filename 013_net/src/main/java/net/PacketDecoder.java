/*
 * Builds a position packet from a raw ByteBuf for two supported protocol versions and adds it to
 * the decoder output list. The static block fills decodeKeys, and decodeInt derives each constant
 * compared in decode from them. The first check is whether the client's server info is present and
 * new enough. Then a leading id is matched against the value expected for the active protocol
 * version. Then the coordinates, rotation, flags and a trailing int are read into the packet.
 * decode returns true only when a packet was added.
 */
package net;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.Set;

import net.minecraft.Dx;
import net.minecraft.Hq;
import net.minecraft.client.yf;
import net.minecraft.client.z0;
import net.minecraft.n2;

public class PacketDecoder {
    private static final long[] decodeKeys;
    private static final Integer[] intCache;

    static {
        try {
            long seed = 7473944141330940464L;

            long[] keys = new long[5];
            int outi = 0;
            String keystr = "";
            int l1 = "".length();
            int i = 0;
            // The keys are read from two strings, the second one once the first is used up
            boolean secondPart = false;
            while (l1 > 0) {
                byte[] decodeBufK = keystr.substring(i, i + 8).getBytes("");
                i += 8;

                long decoded = 0L;
                for (int j = 0; j < 8; ++j) {
                    // Packs eight bytes big-endian: the first byte lands in bits 56 to 63.
                    decoded |= (decodeBufK[j] & 255L) << 8 * (7 - j);
                }
                // Each packed long is XORed with the seed before storing, and decodeInt later XORs
                // it with a per-call seed.
                keys[outi++] = decoded ^ seed;

                if (i >= l1) {
                    if (secondPart) {
                        break;
                    }
                    keystr = "";
                    l1 = "".length();
                    i = 0;
                    secondPart = true;
                }
            }
            decodeKeys = keys;
            intCache = new Integer[5];
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, so a failure here
            // surfaces from class initialization.
            throw sneakyThrow(thrown);
        }
    }

    public static boolean decode(ByteBuf buf, List<Object> out) {
        String[] cachedCmd = Packet.getStringTable();
        z0 mc = z0.K7();
        yf info = mc.jh;
        // With no string table, server info is required; without it nothing can be decided, so the
        // buffer is left to other handling.
        if (cachedCmd == null) {
            if (info == null) {
                return false;
            }
            info = mc.jh;
        }
        int serverVersion = info.RD;
        if (cachedCmd != null) {
            // With a string table present the result depends only on the low bit of the server
            // version.
            return (serverVersion & 1) != 0;
        }
        if (serverVersion < decodeInt(29453, 8083040351686172525L)) {
            return false;
        }

        Hq temp = new Hq(buf);
        int lengthBefore = temp.W();
        int protocolVersion = VersionManager.getInstance().getVersion();
        int expectedId;
        // Each supported protocol version has its own expected leading id; any other version is
        // rejected before the payload is read.
        if (protocolVersion == decodeInt(16695, 3125126062729112917L)) {
            expectedId = decodeInt(14333, 1246223955390323609L);
        } else if (protocolVersion == decodeInt(27727, 2880835289399066670L)) {
            expectedId = decodeInt(14393, 5671351166551938138L);
        } else {
            return false;
        }
        if (lengthBefore != expectedId) {
            return false;
        }

        double x = temp.readDouble();
        double y = temp.readDouble();
        double z = temp.readDouble();
        float yaw = temp.readFloat();
        float pitch = temp.readFloat();
        // The unsigned byte is turned into a flag set by n2.c and passed to the packet
        // constructor.
        Set flags = n2.c(temp.readUnsignedByte());
        int relativesFlags = temp.W();

        try {
            Dx packet = new Dx(x, y, z, yaw, pitch, flags);
            packet.b(relativesFlags);
            out.add(packet);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static int decodeInt(int pos, long seed) {
        // The index is pos XORed with the low 15 bits of the seed and a fixed mask; it must land
        // in 0 to 4 or the array access throws.
        int i = pos ^ ((int)(seed & 32767L) ^ '\u6c60');
        // Values are computed on first use and cached, so repeated calls with the same arguments
        // cost one array read.
        if (intCache[i] == null) {
            intCache[i] = (int)(decodeKeys[i] ^ seed);
        }

        return intCache[i];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
