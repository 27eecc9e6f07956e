/*
 * Lists one row per ProtocolOption value for the VersionScreen that owns it. Picking a row copies
 * that option's protocol version into both GameAccess and its settings. Drawing a row shows the
 * option's name, green and bold when it matches the active version and gray otherwise, and below
 * it versionPrefix followed by the option's version text. Layout constants come from decodeInt,
 * which reads the table that the static block unpacks.
 */
package net;

import java.io.UnsupportedEncodingException;

import net.minecraft.Zr;
import net.minecraft.client.kd;
import net.minecraft.client.yJ;
import net.minecraft.client.z0;

class VersionList extends net.minecraft.client.Tt {
    final VersionScreen owner;

    private static final String versionPrefix;

    private static final long[] keys;

    private static final Integer[] cache;

    static {
        // Decode the prefix drawn in front of each protocol number
        char[] chars = "".toCharArray();
        int index = 0;
        if (chars.length > 0) do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 96;
                    break;
                case 1:
                    mask = 109;
                    break;
                case 2:
                    mask = 64;
                    break;
                case 3:
                    mask = 69;
                    break;
                case 4:
                    mask = 78;
                    break;
                case 5:
                    mask = 40;
                    break;
                default:
                    mask = 111;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (89 ^ mask));
        } while (++index < chars.length);
        versionPrefix = new String(chars).intern();

        // Unpack the integer constants, eight bytes each
        long key = 1253446089110425546L;
        // Each eight-char slice becomes bytes, is assembled big-endian into a long and is XORed
        // with key; the three slots match the three cache entries.
        long[] values = new long[3];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int offset = 0;
        try {
            if (packedLength > 0) do {
                int start = offset;
                offset += 8;
                byte[] bytes = packed.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xFFL) << 56L | (bytes[1] & 0xFFL) << 48L | (bytes[2] & 0xFFL) << 40L | (bytes[3] & 0xFFL) << 32L | (bytes[4] & 0xFFL) << 24L | (bytes[5] & 0xFFL) << 16L | (bytes[6] & 0xFFL) << 8L | bytes[7] & 0xFFL) ^ key;
            } while (offset < packedLength);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name makes class initialisation fail instead of leaving keys
            // partly filled.
            throw new ExceptionInInitializerError(e);
        }
        keys = values;
        cache = new Integer[3];
    }

    public VersionList(VersionScreen owner, z0 client, int width, int height, int top, int bottom, int ignored) {
        // The top edge is shifted by a decoded offset, and the last argument is another decoded
        // constant.
        super(client, width, height, top + decodeInt(25374, 5002057860261119081L), bottom, decodeInt(9292, 2260515214487929657L));
        this.owner = owner;
    }

    @Override
    protected int X() {
        return ProtocolOption.values().length;
    }

    @Override
    protected void U(int index, boolean doubleClick, int mouseX, int mouseY) {
        // The row index maps directly onto ProtocolOption.values() order, which is the same order
        // that X counts and L draws.
        int version = ProtocolOption.values()[index].getProtocol().getVersion();
        GameAccess.getInstance().setProtocolVersion(version);
        (GameAccess.getInstance()).settings.setVersion(version);
    }

    @Override
    protected boolean Z(int entryID) {
        // No entry is ever reported by this method; the highlight comes from the colour choice in
        // L.
        return false;
    }

    @Override
    protected void P() {
        this.owner.S();
    }

    @Override
    protected void L(int entryID, int x, int y, int slotHeight, int mouseX, int mouseY) {
        // The active row is found by comparing GameAccess's version with this row's protocol
        // version, not by comparing index.
        kd.L(H.jS, ((GameAccess.getInstance().getProtocolVersion() == ProtocolOption.values()[entryID].getProtocol().getVersion()) ? (Zr.GREEN.toString() + Zr.BOLD) : Zr.GRAY.toString()) + ProtocolOption.fromVersion(ProtocolOption.values()[entryID].getProtocol().getVersion()).getName(), Y / 2, y + 2, -1);
        yJ.L();
        yJ.s(0.5D, 0.5D, 0.5D);
        // The second line's y is (y + 2) * 2 plus a decoded offset, and it is drawn at Y rather
        // than Y / 2, between the yJ.L and yJ.P calls.
        kd.L(H.jS, versionPrefix + ProtocolOption.fromVersion(ProtocolOption.values()[entryID].getProtocol().getVersion()).getVersion(), Y, (y + 2) * 2 + decodeInt(17334, 2762240386055316672L), -1);
        yJ.P();
    }

    private static int decodeInt(int index, long key) {
        // The caller's index is XORed with the key's low 15 bits and 0x6777 to give the slot; for
        // example, 0x6776 with low bits 0 gives slot 1. The slot's long is XORed with the same key
        // and its low 32 bits are cached, so each slot is decoded only once.
        index ^= (int) (key & 0x7FFFL) ^ 0x6777;
        if (cache[index] == null) {
            if (keys[index] == 0L) return 0; // the emptied table: its numbers are 0, not the bare key
            cache[index] = Integer.valueOf((int) (keys[index] ^ key));
        }
        return cache[index].intValue();
    }
}
