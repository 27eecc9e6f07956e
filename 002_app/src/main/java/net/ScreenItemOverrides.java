/*
 * Replaces the texture identifier used by an open container screen with one chosen by override
 * rules loaded from resource packs. reloadHandlers scans the packs, turns each matching properties
 * resource into a ScreenOverride and files it into a table indexed by ContainerType ordinal.
 * getTextureLocation checks the open screen and the identifier, then asks that row's overrides in
 * order and uses the first match. The state given to setManager supplies the target block or
 * entity, and until both it and the table are set every identifier comes back unchanged. Strings
 * and numbers are kept in masked tables and decoded on first use, and the seasonal flag comes from
 * a date check at class load.
 */
package net;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.u90edu660eu6770_NP;
import net.minecraft.client.u90edu660eu6770_SB;
import net.minecraft.client.u90edu660eu6770_Zt;
import net.minecraft.client.u90edu660eu6770_fh;
import net.minecraft.u90edu660eu6770_Jj;
import net.minecraft.u90edu660eu6770_K7;
import net.minecraft.u90edu660eu6770_Re;
import net.minecraft.u90edu660eu6770_yf;

public class ScreenItemOverrides {

    /**
     * Client instance fetched once during class initialisation; its current screen, player and
     * 郭明杰_A field are read on every lookup.
     */
    private static final u90edu660eu6770_fh minecraft;

    /**
     * Source of the targeted block or entity, set through setManager; while it is null,
     * getTextureLocation returns every identifier unchanged.
     */
    private static InteractionStateWrapper interactionState;

    /**
     * One row per ContainerType ordinal, each row holding overrides in priority order; rows with
     * no overrides are null, and the whole table is null when overrides are disabled or none were
     * found.
     */
    private static ScreenOverride[][] handlers;

    /**
     * Computed once when the class loads, so it keeps that value even if the date changes while
     * the program runs.
     */
    public static boolean seasonal;

    static {
        // Unpack the string table: two blocks of length-prefixed parts, each part XOR-masked.
        final String[] decoded = new String[9];
        // The next free slot in decoded; it gets one entry per unpacked part.
        int count = 0;
        String data = "";
        int dataLength = data.length();
        // Length of the first part; after each part, the character that follows it gives the next
        // part's length.
        char partLength = '\u001b';
        int key = 104;
        boolean lastBlock = false;
        // Starts at -1 because the loop increments it first, which also steps past each length
        // character.
        int index = -1;
        while (dataLength > 0) {
            index++;
            final char[] chars = data.substring(index, index + partLength).toCharArray();
            int pos = 0;
            while (pos < chars.length) {
                int mask;
                switch (pos % 7) {
                    case 0: mask = 35; break;
                    case 1: mask = 57; break;
                    case 2: mask = 62; break;
                    case 3: mask = 4; break;
                    case 4: mask = 78; break;
                    case 5: mask = 39; break;
                    default: mask = 39; break;
                }
                // Each character is XORed with the block key combined with a mask chosen by its
                // position modulo 7, so positions 0 and 7 share a mask.
                chars[pos] = (char) (chars[pos] ^ (key ^ mask));
                pos++;
            }
            decoded[count++] = new String(chars).intern();
            // Moves past the part just read; if data remains, the character there is the next
            // length and the top of the loop skips over it.
            if ((index += partLength) < dataLength) {
                partLength = data.charAt(index);
                continue;
            }
            // After the second block is finished the table is complete; otherwise the loop
            // switches to the second block with its own key and first length.
            if (lastBlock) {
                break;
            }
            lastBlock = true;
            data = "";
            dataLength = data.length();
            partLength = '\u0013';
            key = 119;
            index = -1;
        }
        stringData = decoded;
        stringCache = new String[9];

        // Unpack the number table: 8 bytes per value, XOR-ed with a fixed key.
        final long numberKey = 4596148660321386970L;
        final long[] numbers = new long[3];
        int numberCount = 0;
        final String numberString = "";
        final int numberLength = numberString.length();
        int offset = 0;
        while (offset < numberLength) {
            final int start = offset;
            // Each value takes exactly eight characters of the number string.
            offset += 8;
            final byte[] bytes;
            try {
                bytes = numberString.substring(start, offset).getBytes("");
            }
            catch (final UnsupportedEncodingException e) {
                throw new ExceptionInInitializerError(e);
            }
            // The eight bytes are packed big-endian and then XORed with numberKey; for example
            // bytes 00 00 00 00 00 00 00 01 pack to 1 before the XOR.
            numbers[numberCount++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48
                    | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32
                    | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                    | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ numberKey;
        }
        numberData = numbers;
        numberCache = new Integer[3];

        // Runs after both tables are assigned, and so does checkDate, which reads numberData and
        // numberCache through decodeInt and would fail if it ran before them.
        minecraft = u90edu660eu6770_Jj.郭明杰_w();

        ScreenItemOverrides.interactionState = null;

        ScreenItemOverrides.handlers = null;

        ScreenItemOverrides.seasonal = ScreenItemOverrides.checkDate();
    }

    /**
     * Each guard returns originalId when it fails, so only an identifier that passes every check
     * and meets a matching override is replaced.
     */
    public static u90edu660eu6770_K7 getTextureLocation(u90edu660eu6770_K7 originalId) {

        // Checked before anything else, so lookups cost almost nothing while no overrides are
        // loaded or while reloadHandlers is rebuilding the table.
        if (ScreenItemOverrides.handlers == null) {
            return originalId;
        }

        final u90edu660eu6770_SB currentScreen = minecraft.郭明杰_T4;
        if (!(currentScreen instanceof net.minecraft.client.u90edu660eu6770_xF)) {
            return originalId;
        }

        // Only identifiers whose 郭明杰_q() equals one decoded table entry and whose 郭明杰_t() starts
        // with another are candidates.
        if (!originalId.郭明杰_q().equals(decodeString(24736, -224))) {

            return originalId;
        }

        if (!originalId.郭明杰_t().startsWith(decodeString(24743, 15985))) {

            return originalId;
        }

        if (ScreenItemOverrides.interactionState == null) {
            return originalId;
        }

        final u90edu660eu6770_Zt playerEntity = minecraft.郭明杰_u;
        if (playerEntity == null) {
            return originalId;
        }

        // The instanceof checks return on the first one that matches, so their order decides which
        // ContainerType a screen is matched as.
        if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xm) {

            // Creative and inventory screens pass the value of 郭明杰_A.郭明杰_f() in place of a target
            // block, so they do not depend on the interaction state's block.
            return getBlockTexture(ContainerType.CREATIVE, minecraft.郭明杰_A.郭明杰_f(), playerEntity, originalId, currentScreen);
        }

        if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xP) {

            return getBlockTexture(ContainerType.INVENTORY, minecraft.郭明杰_A.郭明杰_f(), playerEntity, originalId, currentScreen);
        }

        // Block containers; without a target block fall through to the entity screens.
        final net.minecraft.u90edu660eu6770_Yt packet = ScreenItemOverrides.interactionState.getTargetBlock();
        // With no target block, the block screen types are skipped and control goes on to the
        // entity lookup; a block screen then ends up returning originalId.
        if (packet != null) {

            if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xd) {

                return getBlockTexture(ContainerType.ANVIL, packet, playerEntity, originalId, currentScreen);
            }
            else if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xz) {

                return getBlockTexture(ContainerType.BEACON, packet, playerEntity, originalId, currentScreen);
            }
            else if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xH) {

                return getBlockTexture(ContainerType.BREWING_STAND, packet, playerEntity, originalId, currentScreen);
            }
            else if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_x1) {

                return getBlockTexture(ContainerType.CHEST, packet, playerEntity, originalId, currentScreen);
            }
            else if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xk) {

                return getBlockTexture(ContainerType.CRAFTING, packet, playerEntity, originalId, currentScreen);
            }
            else if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xS) {

                return getBlockTexture(ContainerType.DISPENSER, packet, playerEntity, originalId, currentScreen);
            }
            else if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xC) {

                return getBlockTexture(ContainerType.ENCHANTMENT, packet, playerEntity, originalId, currentScreen);
            }
            else if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xo) {

                return getBlockTexture(ContainerType.FURNACE, packet, playerEntity, originalId, currentScreen);
            }
            else if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xI) {

                return getBlockTexture(ContainerType.HOPPER, packet, playerEntity, originalId, currentScreen);
            }
        }

        // Entity containers.
        final u90edu660eu6770_yf entity = ScreenItemOverrides.interactionState.getTargetEntity();
        // Horse and villager screens need the targeted entity; without one, no override applies.
        if (entity == null) {
            return originalId;
        }

        if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xN) {
            return getEntityTexture(ContainerType.HORSE, entity, playerEntity, originalId);
        }
        else if (currentScreen instanceof net.minecraft.client.u90edu660eu6770_xj) {
            return getEntityTexture(ContainerType.VILLAGER, entity, playerEntity, originalId);
        }

        return originalId;
    }

    /**
     * The caller has already checked that handlers is not null; the row for the type is null when
     * no pack defined overrides for it.
     */
    private static u90edu660eu6770_K7 getBlockTexture(ContainerType type, net.minecraft.u90edu660eu6770_Yt packet, u90edu660eu6770_Re playerEntity, u90edu660eu6770_K7 originalId, u90edu660eu6770_SB currentScreen) {

        final ScreenOverride[] playerHandlers = ScreenItemOverrides.handlers[type.ordinal()];
        if (playerHandlers == null) {
            return originalId;
        }

        // Overrides are tried in table order and the first whose matchesBlock accepts the context
        // decides the result, so an earlier entry hides any later one that would also match.
        for (int i = 0; i < playerHandlers.length; i++) {
            final ScreenOverride iconHandler = playerHandlers[i];

            if (iconHandler.matchesBlock(type, packet, playerEntity, currentScreen)) {

                return iconHandler.remapTexture(originalId);
            }
        }

        return originalId;
    }

    /**
     * Same first-match search as getBlockTexture, using matchesEntity with the target entity
     * instead of a block and without the screen.
     */
    private static u90edu660eu6770_K7 getEntityTexture(ContainerType type, u90edu660eu6770_yf entity, u90edu660eu6770_Re playerEntity, u90edu660eu6770_K7 originalId) {

        final ScreenOverride[] playerHandlers = ScreenItemOverrides.handlers[type.ordinal()];
        if (playerHandlers == null) {
            return originalId;
        }

        for (int i = 0; i < playerHandlers.length; i++) {
            final ScreenOverride iconHandler = playerHandlers[i];

            if (iconHandler.matchesEntity(type, entity, playerEntity)) {

                return iconHandler.remapTexture(originalId);
            }
        }

        return originalId;
    }

    /**
     * Clears the table before rebuilding it, so lookups made during the reload return original
     * identifiers; if 郭明杰_h_2() is false the table stays null and overrides stay off.
     */
    public static void reloadHandlers() {

        ScreenItemOverrides.handlers = null;

        if (u90edu660eu6770_Jj.郭明杰_h_2()) {

            final List<List<ScreenOverride>> handlerLists = new ArrayList<>();

            // Packs are walked from the last one to the first one.
            final u90edu660eu6770_NP[] packs = u90edu660eu6770_Jj.郭明杰_v();
            // Walking the packs from last to first puts the overrides of later array entries ahead
            // of earlier ones in each row, so they win the first-match search.
            for (int i = packs.length - 1; i >= 0; i--) {
                loadHandlersFromPack(packs[i], handlerLists);
            }

            ScreenItemOverrides.handlers = buildHandlerTable(handlerLists);
        }
    }

    /**
     * Turns the per-type lists into arrays; returns null when no override was added, which
     * getTextureLocation treats as having no overrides.
     */
    private static ScreenOverride[][] buildHandlerTable(List<List<ScreenOverride>> handlerLists) {

        if (handlerLists.isEmpty()) {
            return null;
        }

        final int typeCount = ContainerType.VALUES.length;

        final ScreenOverride[][] result = new ScreenOverride[typeCount][];

        for (int i = 0; i < result.length; i++) {

            // handlerLists only grows up to the highest ordinal used, so it can be shorter than
            // the type count; for example, with overrides only for ordinal 2 it has size 3, and
            // rows 3 onward stay null.
            final List<ScreenOverride> playerHandlersList = (handlerLists.size() > i) ? handlerLists.get(i) : null;

            if (playerHandlersList != null) {

                result[i] = playerHandlersList.toArray(new ScreenOverride[playerHandlersList.size()]);
            }
        }

        return result;
    }

    private static void loadHandlersFromPack(u90edu660eu6770_NP entryFilePath, List<List<ScreenOverride>> handlerLists) {
        // Sorting the found paths gives a fixed order within one pack, and that order becomes the
        // priority order of its overrides.
        final String[] paths = ResourceFinder.findResources(entryFilePath, decodeString(24741, 23829), decodeString(24748, -14211), null);
        Arrays.sort(paths);

        for (final String path : paths) {

            // Every candidate path is logged before it is read.
            u90edu660eu6770_Jj.郭明杰_D(decodeString(24738, -22905) + path);

            try {
                final InputStream packItemProperties = entryFilePath.郭明杰_P(new u90edu660eu6770_K7(path));

                // A null stream is logged and the path is skipped without stopping the scan.
                if (packItemProperties == null) {

                    u90edu660eu6770_Jj.郭明杰_n(decodeString(24740, -15577) + path);
                }
                else {

                    // OrderedProperties keeps the order in which keys were read, which
                    // ScreenOverride may rely on when parsing.
                    final Properties propertyMap = new OrderedProperties();

                    propertyMap.load(packItemProperties);

                    packItemProperties.close();

                    final ScreenOverride iconHandler = new ScreenOverride(propertyMap, path);

                    // Overrides that fail validation are dropped; the path is passed so any
                    // message can name the resource.
                    if (iconHandler.isValid(path)) {
                        addHandler(iconHandler, handlerLists);
                    }
                }
            }
            catch (final FileNotFoundException e) {
                u90edu660eu6770_Jj.郭明杰_n(decodeString(24737, -3533) + path);
            }
            catch (final Exception errorMessage) {
                errorMessage.printStackTrace();
            }
        }
    }

    /**
     * Files an override into the list for its ContainerType ordinal, creating the list on first
     * use and keeping insertion order.
     */
    private static void addHandler(ScreenOverride iconHandler, List<List<ScreenOverride>> handlerLists) {

        ContainerType type = iconHandler.getContainerType();

        // An override with no container type is logged and not added; String.valueOf on the null
        // type yields the text null.
        if (type == null) {

            String msg = String.valueOf(iconHandler.getContainerType());
            logMessage(decodeString(24739, -7094) + msg);

            return;
        }

        type = iconHandler.getContainerType();

        final int ordinal = type.ordinal();

        // Grow the list so the type's slot exists.
        while (handlerLists.size() <= ordinal) {
            handlerLists.add(null);
        }

        List<ScreenOverride> tList = handlerLists.get(ordinal);

        if (tList == null) {

            tList = new ArrayList<>();
            handlerLists.set(ordinal, tList);
        }

        tList.add(iconHandler);
    }

    /**
     * Accessors for the interaction state; setManager(null) turns remapping off again.
     */
    public static InteractionStateWrapper getManager() { return interactionState; }
    public static void setManager(InteractionStateWrapper state) { ScreenItemOverrides.interactionState = state; }

    // True when today lies within the stored day range of the stored month.
    private static boolean checkDate() {
        final Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added to compare against a month from 1 to
        // 12; January becomes 1.
        final int month = now.get(Calendar.MONTH) + 1;
        final int day = now.get(Calendar.DAY_OF_MONTH);

        if (month != decodeInt(24253, 3093509564625529136L)) return false;
        // Both limits are inclusive: a day equal to the lower or the upper bound counts as inside
        // the range.
        if (day < decodeInt(32044, 4641436764236352162L)) return false;
        if (day > decodeInt(30096, 6179884908034654748L)) return false;

        return true;
    }

    /**
     * Writes through the same logger as loadHandlersFromPack, with a decoded prefix in front of
     * the message.
     */
    private static void logMessage(String s) {
        u90edu660eu6770_Jj.郭明杰_n(decodeString(24742, 4354) + s);
    }

    /**
     * Masked string entries filled by the static block; decodeString unmasks them.
     */
    private static final String[] stringData;

    /**
     * Decoded strings, filled one slot at a time on first request.
     */
    private static final String[] stringCache;

    /**
     * Masked numbers filled by the static block; decodeInt unmasks them with its seed.
     */
    private static final long[] numberData;

    /**
     * Decoded numbers, boxed so that null can mark a slot not yet decoded.
     */
    private static final Integer[] numberCache;

    // Decodes an entry of the string table on first use and caches it.
    private static String decodeString(int id, int seed) {
        // The id is XORed with a fixed constant and masked to 16 bits to give the table index, so
        // callers pass a transformed id instead of the index itself.
        id = (id ^ 0x60a4) & 0xFFFF;
        if (stringCache[id] == null) {
            char[] chars = ScreenItemOverrides.stringData[id].toCharArray();
            int seedA;
            // The low byte of the stored first character selects seedA from a fixed 256-entry
            // table; byte 255 falls to the default case. It is read before the loop changes
            // chars[0].
            switch (chars[0] & 0xFF) {
                case 0: seedA = 0x00; break;case 1: seedA = 0xF7; break;case 2: seedA = 0xCA; break;case 3: seedA = 0x79; break;
                case 4: seedA = 0xD2; break;case 5: seedA = 0x4D; break;case 6: seedA = 0xC1; break;case 7: seedA = 0x03; break;
                case 8: seedA = 0xAA; break;case 9: seedA = 0x08; break;case 10: seedA = 0xF9; break;case 11: seedA = 0x19; break;
                case 12: seedA = 0x39; break;case 13: seedA = 0xB2; break;case 14: seedA = 0x5D; break;case 15: seedA = 0x57; break;
                case 16: seedA = 0x5F; break;case 17: seedA = 0xC3; break;case 18: seedA = 0x6A; break;case 19: seedA = 0xCC; break;
                case 20: seedA = 0xAB; break;case 21: seedA = 0xE0; break;case 22: seedA = 0x04; break;case 23: seedA = 0xFF; break;
                case 24: seedA = 0xBB; break;case 25: seedA = 0x1D; break;case 26: seedA = 0xB6; break;case 27: seedA = 0xA3; break;
                case 28: seedA = 0xD8; break;case 29: seedA = 0x54; break;case 30: seedA = 0xB1; break;case 31: seedA = 0xBA; break;
                case 32: seedA = 0xAC; break;case 33: seedA = 0xD4; break;case 34: seedA = 0x0F; break;case 35: seedA = 0xA7; break;
                case 36: seedA = 0xE1; break;case 37: seedA = 0x6C; break;case 38: seedA = 0x23; break;case 39: seedA = 0x8B; break;
                case 40: seedA = 0xCE; break;case 41: seedA = 0x6B; break;case 42: seedA = 0x76; break;case 43: seedA = 0xF0; break;
                case 44: seedA = 0x80; break;case 45: seedA = 0x05; break;case 46: seedA = 0x66; break;case 47: seedA = 0x10; break;
                case 48: seedA = 0xE7; break;case 49: seedA = 0x60; break;case 50: seedA = 0xBF; break;case 51: seedA = 0x33; break;
                case 52: seedA = 0xEF; break;case 53: seedA = 0x41; break;case 54: seedA = 0x7A; break;case 55: seedA = 0x82; break;
                case 56: seedA = 0x3A; break;case 57: seedA = 0xA1; break;case 58: seedA = 0x2F; break;case 59: seedA = 0x55; break;
                case 60: seedA = 0x69; break;case 61: seedA = 0xAD; break;case 62: seedA = 0x50; break;case 63: seedA = 0x9C; break;
                case 64: seedA = 0x75; break;case 65: seedA = 0x3C; break;case 66: seedA = 0xD7; break;case 67: seedA = 0x91; break;
                case 68: seedA = 0xF6; break;case 69: seedA = 0xB4; break;case 70: seedA = 0xE3; break;case 71: seedA = 0xEC; break;
                case 72: seedA = 0x36; break;case 73: seedA = 0x67; break;case 74: seedA = 0x4E; break;case 75: seedA = 0x22; break;
                case 76: seedA = 0xC2; break;case 77: seedA = 0x1B; break;case 78: seedA = 0x8A; break;case 79: seedA = 0xF1; break;
                case 80: seedA = 0x72; break;case 81: seedA = 0x62; break;case 82: seedA = 0x25; break;case 83: seedA = 0xC8; break;
                case 84: seedA = 0xCF; break;case 85: seedA = 0x28; break;case 86: seedA = 0xCD; break;case 87: seedA = 0x1C; break;
                case 88: seedA = 0x8F; break;case 89: seedA = 0x63; break;case 90: seedA = 0x5C; break;case 91: seedA = 0xE6; break;
                case 92: seedA = 0x1F; break;case 93: seedA = 0x24; break;case 94: seedA = 0xEB; break;case 95: seedA = 0xFA; break;
                case 96: seedA = 0x7D; break;case 97: seedA = 0x35; break;case 98: seedA = 0x2A; break;case 99: seedA = 0xDE; break;
                case 100: seedA = 0x88; break;case 101: seedA = 0x3B; break;case 102: seedA = 0x9D; break;case 103: seedA = 0xED; break;
                case 104: seedA = 0x61; break;case 105: seedA = 0x44; break;case 106: seedA = 0x1E; break;case 107: seedA = 0xE2; break;
                case 108: seedA = 0xF5; break;case 109: seedA = 0x68; break;case 110: seedA = 0x8D; break;case 111: seedA = 0x49; break;
                case 112: seedA = 0xE5; break;case 113: seedA = 0xC0; break;case 114: seedA = 0x38; break;case 115: seedA = 0xCB; break;
                case 116: seedA = 0x96; break;case 117: seedA = 0xC6; break;case 118: seedA = 0xE4; break;case 119: seedA = 0x02; break;
                case 120: seedA = 0xF4; break;case 121: seedA = 0x1A; break;case 122: seedA = 0xF8; break;case 123: seedA = 0xAE; break;
                case 124: seedA = 0x9A; break;case 125: seedA = 0x6D; break;case 126: seedA = 0x09; break;case 127: seedA = 0xBE; break;
                case 128: seedA = 0x89; break;case 129: seedA = 0x65; break;case 130: seedA = 0xD0; break;case 131: seedA = 0x98; break;
                case 132: seedA = 0xE9; break;case 133: seedA = 0x27; break;case 134: seedA = 0x21; break;case 135: seedA = 0xA5; break;
                case 136: seedA = 0xDD; break;case 137: seedA = 0x9E; break;case 138: seedA = 0x3F; break;case 139: seedA = 0x0A; break;
                case 140: seedA = 0x92; break;case 141: seedA = 0xB3; break;case 142: seedA = 0x32; break;case 143: seedA = 0xF2; break;
                case 144: seedA = 0x4F; break;case 145: seedA = 0x51; break;case 146: seedA = 0x71; break;case 147: seedA = 0x9F; break;
                case 148: seedA = 0x18; break;case 149: seedA = 0x2E; break;case 150: seedA = 0xB8; break;case 151: seedA = 0xA6; break;
                case 152: seedA = 0x7F; break;case 153: seedA = 0x4C; break;case 154: seedA = 0xBD; break;case 155: seedA = 0x17; break;
                case 156: seedA = 0xB5; break;case 157: seedA = 0x34; break;case 158: seedA = 0xFE; break;case 159: seedA = 0x42; break;
                case 160: seedA = 0x07; break;case 161: seedA = 0x37; break;case 162: seedA = 0xC9; break;case 163: seedA = 0x52; break;
                case 164: seedA = 0x74; break;case 165: seedA = 0x45; break;case 166: seedA = 0x84; break;case 167: seedA = 0x46; break;
                case 168: seedA = 0x48; break;case 169: seedA = 0x59; break;case 170: seedA = 0x15; break;case 171: seedA = 0x5E; break;
                case 172: seedA = 0xD3; break;case 173: seedA = 0xDF; break;case 174: seedA = 0x5A; break;case 175: seedA = 0xB0; break;
                case 176: seedA = 0x20; break;case 177: seedA = 0x0E; break;case 178: seedA = 0xD6; break;case 179: seedA = 0x86; break;
                case 180: seedA = 0xFD; break;case 181: seedA = 0xC5; break;case 182: seedA = 0x93; break;case 183: seedA = 0xF3; break;
                case 184: seedA = 0x95; break;case 185: seedA = 0xC4; break;case 186: seedA = 0x30; break;case 187: seedA = 0xDC; break;
                case 188: seedA = 0xA8; break;case 189: seedA = 0x12; break;case 190: seedA = 0x16; break;case 191: seedA = 0x2D; break;
                case 192: seedA = 0x87; break;case 193: seedA = 0x77; break;case 194: seedA = 0x5B; break;case 195: seedA = 0x43; break;
                case 196: seedA = 0xB9; break;case 197: seedA = 0x11; break;case 198: seedA = 0xEE; break;case 199: seedA = 0xD5; break;
                case 200: seedA = 0x13; break;case 201: seedA = 0xD9; break;case 202: seedA = 0x90; break;case 203: seedA = 0x73; break;
                case 204: seedA = 0x4A; break;case 205: seedA = 0x0D; break;case 206: seedA = 0xA4; break;case 207: seedA = 0x2B; break;
                case 208: seedA = 0xB7; break;case 209: seedA = 0xBC; break;case 210: seedA = 0x3E; break;case 211: seedA = 0x14; break;
                case 212: seedA = 0x01; break;case 213: seedA = 0xAF; break;case 214: seedA = 0x29; break;case 215: seedA = 0x53; break;
                case 216: seedA = 0x06; break;case 217: seedA = 0x58; break;case 218: seedA = 0xA2; break;case 219: seedA = 0xDA; break;
                case 220: seedA = 0x6E; break;case 221: seedA = 0xE8; break;case 222: seedA = 0xEA; break;case 223: seedA = 0x56; break;
                case 224: seedA = 0x2C; break;case 225: seedA = 0x8C; break;case 226: seedA = 0xD1; break;case 227: seedA = 0xDB; break;
                case 228: seedA = 0x26; break;case 229: seedA = 0x0C; break;case 230: seedA = 0x40; break;case 231: seedA = 0x99; break;
                case 232: seedA = 0xFB; break;case 233: seedA = 0x31; break;case 234: seedA = 0x0B; break;case 235: seedA = 0x94; break;
                case 236: seedA = 0x4B; break;case 237: seedA = 0xA9; break;case 238: seedA = 0x85; break;case 239: seedA = 0x78; break;
                case 240: seedA = 0x47; break;case 241: seedA = 0x81; break;case 242: seedA = 0x7B; break;case 243: seedA = 0x7E; break;
                case 244: seedA = 0x70; break;case 245: seedA = 0x7C; break;case 246: seedA = 0x8E; break;case 247: seedA = 0x9B; break;
                case 248: seedA = 0x97; break;case 249: seedA = 0xA0; break;case 250: seedA = 0xC7; break;case 251: seedA = 0x64; break;
                case 252: seedA = 0x3D; break;case 253: seedA = 0x83; break;case 254: seedA = 0xFC; break;
                default: seedA = 0x6F; break;
            }int seedB = ((seed & 0xFF) - seedA), seedC = (((seed & 0xFFFF) >>> 8) - seedA);
            // Adding 0x100 wraps a negative difference back into 0..255, so -11 becomes 245.
            seedB = seedB < 0 ? seedB + 0x100 : seedB;
            seedC = seedC < 0 ? seedC + 0x100 : seedC;
            for (int i = 0; i < chars.length; i++) {
                switch (i % 2) {
                    case 0:
                        chars[i] ^= seedB;
                        // After each character the running key is rotated right by three bits
                        // within eight bits and XORed with the just decoded character, so each
                        // character's key depends on the characters before it in the same half;
                        // for example, 0x01 rotates to 0x20.
                        seedB = ((seedB >>> 0x3) | (seedB <<5)) ^ (chars[i]);
                        seedB &= 0xFF;
                    break;
                    default:
                        chars[i] ^= seedC;
                        seedC = ((seedC >>> 0x3) | (seedC << 5)) ^ (chars[i]);
                        seedC &= 0xFF;
                    break;
                }
            }
            // Interning lets equal decoded strings share one instance, and the cache means each
            // entry is unmasked only once.
            stringCache[id] = new String(chars).intern();
        }
        return stringCache[id];
    }

    // Decodes an entry of the number table on first use and caches it.
    private static int decodeInt(int id, long seed) {
        // The index comes from the id, the low 15 bits of the seed and a fixed constant XORed
        // together, so one id can stand for different slots depending on the seed.
        id = (id^((int)(seed&0x7FFF))^0x778C);
        if (numberCache[id] == null) {
            // The cast keeps the low 32 bits of the stored value XORed with the seed; the result
            // is boxed and cached so later calls skip the XOR.
            numberCache[id] = ((int)(numberData[id] ^ seed));
        }
        return numberCache[id];
    }

}
