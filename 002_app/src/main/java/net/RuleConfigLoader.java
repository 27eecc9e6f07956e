package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import net.minecraft.ArrayUtil;
import net.minecraft.Blocks;
import net.minecraft.BlockGetter;
import net.minecraft.BlockPos;
import net.minecraft.BlockState;
import net.minecraft.Block;
import net.minecraft.CandidateBlock;
import net.minecraft.Direction;
import net.minecraft.ObfuscationGuard;
import net.minecraft.ResourceId;
import net.minecraft.SidedBlock;
import net.minecraft.SpecialBlock;
import net.minecraft.client.Resource;
import net.minecraft.client.ResourceManager;
import net.minecraft.client.Selector;

public class RuleConfigLoader {

    private static boolean ruleOne   = true;
    private static boolean ruleTwo   = true;
    private static boolean ruleThree = true;
    private static boolean ruleFour  = true;
    private static boolean ruleFive  = true;
    private static boolean ruleSix   = true;
    private static boolean ruleSeven = false;

    private static Resource primaryLocation;
    private static Resource secondaryLocation;
    private static Resource tertiaryLocation;
    private static Resource quaternaryLocation;
    private static Resource quinaryLocation;
    private static boolean  loaded = false;

    private static Selector resultA;
    private static Selector resultB;
    private static Selector resultC;
    private static Selector resultD;
    private static boolean  ready = false;

    private static final String keyA;
    private static final String keyB;
    private static final String keyC;
    private static final String keyD;
    private static final String keyE;

    public static byte[] buffer = new byte[0];

    public static void reset(ResourceManager manager) {
        loaded = false;
        ready = false;
        loadRules(manager);
    }

    public static void refresh() {
        boolean isLoaded = loaded;
        if (!isLoaded) {
            return;
        } else {
            resultA = RegistryLookup.build(primaryLocation, 0);
            if (ruleSeven) {
                resultA = RegistryLookup.combine(RegistryLookup.build(secondaryLocation, -1), resultA);
            }
            resultB = RegistryLookup.build(tertiaryLocation, -1);
            resultC = RegistryLookup.build(quaternaryLocation, 0);
            resultD = RegistryLookup.build(quinaryLocation, -1);
            ready   = true;
        }
    }

    private static void loadRules(ResourceManager manager) {
        ruleOne   = true;
        ruleTwo   = true;
        ruleThree = true;
        ruleFour  = true;
        ruleFive  = true;
        ruleSix   = true;

        primaryLocation    = manager.getResource(new ResourceId(decodeString(-29734, -19443)));
        secondaryLocation  = manager.getResource(new ResourceId(decodeString(-29754, -32614)));
        tertiaryLocation   = manager.getResource(new ResourceId(decodeString(-29722, 3932)));
        quaternaryLocation = manager.getResource(new ResourceId(decodeString(-29730, 30730)));
        quinaryLocation    = manager.getResource(new ResourceId(decodeString(-29753, 10212)));
        loaded = true;

        String filePath = decodeString(-29737, -17677);
        try {
            ResourceId rl = new ResourceId(filePath);
            if (!ArrayUtil.hasResource(rl)) return;

            InputStream is = ArrayUtil.getResourceStream(rl);
            if (is == null) return;

            if (ArrayUtil.isDefaultResource(rl)) {
                ArrayUtil.debug(decodeString(-29748, 13219) + filePath);
            } else {
                ArrayUtil.debug(decodeString(-29759, 815) + filePath);
            }
            Properties props = new OrderedProperties();
            props.load(is);
            is.close();

            ruleOne   = readFlag(props, decodeString(-29751, 31046), true);
            ruleTwo   = readFlag(props, decodeString(-29731, -7894), true);
            ruleThree = readFlag(props, decodeString(-29721, -22896), true);
            ruleFour  = readFlag(props, decodeString(-29758, 24233), true);
            ruleFive  = readFlag(props, decodeString(-29757, -26435), true);
            ruleSix   = readFlag(props, decodeString(-29739, 32437), true);
            ruleSeven = readFlag(props, decodeString(-29742, 5690), false);

            primaryLocation    = resolveLocation(props, decodeString(-29738, -8294), decodeString(-29724, -30266), manager);
            secondaryLocation  = resolveLocation(props, decodeString(-29736, -9486), decodeString(-29732, 26203), manager);
            tertiaryLocation   = resolveLocation(props, decodeString(-29745, -5189), decodeString(-29747, 16902), manager);
            quaternaryLocation = resolveLocation(props, decodeString(-29733, 4976), decodeString(-29735, 16218), manager);
            quinaryLocation    = resolveLocation(props, decodeString(-29750, -5798), decodeString(-29749, -14796), manager);

        } catch (IOException e) {
            String name = e.getClass().getName();
            String msg  = e.getMessage();
            ArrayUtil.warn(decodeString(-29755, 20826) + filePath + decodeString(-29744, 26984) + name
                    + decodeString(-29746, -30339) + msg);
        }
    }

    private static Resource resolveLocation(Properties props, String key, String fallback, ResourceManager manager) {
        String entry = props.getProperty(key);
        if (entry == null) {
            entry = fallback;
        }
        ResourceId rl = new ResourceId(decodeString(-29740, 14037) + entry + decodeString(-29752, -2550));
        if (!ArrayUtil.hasResource(rl)) {
            String name = String.valueOf(rl);
            ArrayUtil.warn(decodeString(-29729, 1665) + name);
            entry = fallback;
        }
        // the existence check uses the expanded path, the lookup uses the bare entry
        ResourceId target = new ResourceId(entry);
        return manager.getResource(target);
    }

    public static List collectDrops(BlockGetter world, BlockState state, BlockPos pos, Direction side, List drops) {
        if (side == Direction.UP) {
            return drops;
        }
        if (side == Direction.DOWN) {
            return drops;
        }
        if (!ready) {
            return drops;
        }
        Block block = state.getBlock();
        if (block instanceof CandidateBlock) {
            return filterCandidates(world, state, pos, side, drops);
        }
        if (block instanceof SpecialBlock) {
            return filterSpecial(world, state, pos, side, drops);
        }
        if (block instanceof SidedBlock) {
            return filterWithSide(world, state, pos, side, drops);
        }
        return drops;
    }

    private static List filterCandidates(BlockGetter world, BlockState state, BlockPos pos, Direction side, List drops) {
        Block above = world.getBlockState(pos.up()).getBlock();
        boolean aboveMatch = above == ObfuscationGuard.SNOW || above == ObfuscationGuard.SNOW_LAYER;
        if (ArrayUtil.isFancyMode()) {
            if (aboveMatch) {
                if (!ruleFive) {
                    return drops;
                }
                Block neighbor = resolveMaterial(pos, side, world);
                if (neighbor != ObfuscationGuard.SNOW_LAYER) {
                    return drops;
                }
                return resultD.select(side);
            }
            if (!ruleTwo) {
                return drops;
            }
            Block level2 = resolveMaterial(pos.down(), side, world);
            if (level2 != ObfuscationGuard.GRASS) {
                return drops;
            }
            return resultB.select(side);
        }
        if (aboveMatch) {
            if (!ruleFive) {
                return drops;
            }
            return resultD.select(side);
        }
        if (ruleTwo) {
            return resultB.select(side);
        }
        return drops;
    }

    private static List filterSpecial(BlockGetter world, BlockState state, BlockPos pos, Direction side, List drops) {
        Block above = resolveMaterial(pos, Direction.UP, world);
        if (state.getValue(SpecialBlock.VARIANT) != Blocks.PODZOL) {
            return drops;
        }
        boolean blocked = above == ObfuscationGuard.SNOW || above == ObfuscationGuard.SNOW_LAYER;
        if (ArrayUtil.isFancyMode()) {
            if (blocked) {
                if (!ruleSix) {
                    return drops;
                }
                Block neighbor = resolveMaterial(pos, side, world);
                if (neighbor != ObfuscationGuard.SNOW_LAYER) {
                    return drops;
                }
                return resultD.select(side);
            }
            if (ruleThree) {
                BlockPos neighborPos = pos.down().offset(side);
                BlockState neighbor = world.getBlockState(neighborPos);
                if (neighbor.getBlock() == ObfuscationGuard.DIRT && neighbor.getValue(SpecialBlock.VARIANT) == Blocks.PODZOL) {
                    return resultC.select(side);
                }
                return drops;
            }
            return drops;
        }
        if (blocked) {
            if (!ruleSix) {
                return drops;
            }
            return resultD.select(side);
        }
        if (ruleThree) {
            return resultC.select(side);
        }
        return drops;
    }

    private static List filterWithSide(BlockGetter world, BlockState state, BlockPos pos, Direction side, List drops) {
        Block above = world.getBlockState(pos.up()).getBlock();
        boolean blocked = above == ObfuscationGuard.SNOW || above == ObfuscationGuard.SNOW_LAYER;
        if (ArrayUtil.isFancyMode()) {
            if (blocked) {
                if (!ruleFour) {
                    return drops;
                }
                Block neighbor = resolveMaterial(pos, side, world);
                if (neighbor != ObfuscationGuard.SNOW_LAYER) {
                    return drops;
                }
                return resultD.select(side);
            }
            if (!ruleOne) {
                return drops;
            }
            Block level2 = resolveMaterial(pos.down(), side, world);
            if (level2 != ObfuscationGuard.MYCELIUM) {
                return drops;
            }
            return resultA.select(side);
        }
        if (blocked) {
            if (!ruleFour) {
                return drops;
            }
            return resultD.select(side);
        }
        if (ruleOne) {
            return resultA.select(side);
        }
        return drops;
    }

    private static Block resolveMaterial(BlockPos pos, Direction side, BlockGetter world) {
        BlockPos adjacentPos = pos.offset(side);
        BlockState adjacentState = world.getBlockState(adjacentPos);
        return adjacentState.getBlock();
    }

    private static boolean readFlag(Properties props, String key, boolean defaultValue) {
        String stringValue = props.getProperty(key);
        if (stringValue != null) {
            return Boolean.parseBoolean(stringValue);
        }
        return defaultValue;
    }

    // Decodes one entry of the string table on first use and caches it
    private static String decodeString(int pre, int xor) {
        int tableIndex = (pre ^ 0xFFFF8BC6) & 0xFFFF;
        if (internCache[tableIndex] == null) {
            char[] hunChars = stringTable[tableIndex].toCharArray();
            int key = 0;
            switch (hunChars[0] & 0xFF) {
                case 0:   key = 41;   break;
                case 1:   key = 152;  break;
                case 2:   key = 252;  break;
                case 3:   key = 5;    break;
                case 4:   key = 167;  break;
                case 5:   key = 105;  break;
                case 6:   key = 137;  break;
                case 7:   key = 175;  break;
                case 8:   key = 149;  break;
                case 9:   key = 154;  break;
                case 10:  key = 50;   break;
                case 11:  key = 140;  break;
                case 12:  key = 201;  break;
                case 13:  key = 73;   break;
                case 14:  key = 79;   break;
                case 15:  key = 123;  break;
                case 16:  key = 61;   break;
                case 17:  key = 247;  break;
                case 18:  key = 83;   break;
                case 19:  key = 156;  break;
                case 20:  key = 28;   break;
                case 21:  key = 90;   break;
                case 22:  key = 208;  break;
                case 23:  key = 34;   break;
                case 24:  key = 157;  break;
                case 25:  key = 62;   break;
                case 26:  key = 35;   break;
                case 27:  key = 139;  break;
                case 28:  key = 0;    break;
                case 29:  key = 138;  break;
                case 30:  key = 91;   break;
                case 31:  key = 193;  break;
                case 32:  key = 212;  break;
                case 33:  key = 132;  break;
                case 34:  key = 173;  break;
                case 35:  key = 181;  break;
                case 36:  key = 188;  break;
                case 37:  key = 205;  break;
                case 38:  key = 244;  break;
                case 39:  key = 74;   break;
                case 40:  key = 197;  break;
                case 41:  key = 97;   break;
                case 42:  key = 235;  break;
                case 43:  key = 189;  break;
                case 44:  key = 9;    break;
                case 45:  key = 179;  break;
                case 46:  key = 119;  break;
                case 47:  key = 177;  break;
                case 48:  key = 178;  break;
                case 49:  key = 170;  break;
                case 50:  key = 36;   break;
                case 51:  key = 110;  break;
                case 52:  key = 249;  break;
                case 53:  key = 46;   break;
                case 54:  key = 108;  break;
                case 55:  key = 131;  break;
                case 56:  key = 136;  break;
                case 57:  key = 88;   break;
                case 58:  key = 200;  break;
                case 59:  key = 39;   break;
                case 60:  key = 232;  break;
                case 61:  key = 134;  break;
                case 62:  key = 207;  break;
                case 63:  key = 242;  break;
                case 64:  key = 127;  break;
                case 65:  key = 43;   break;
                case 66:  key = 203;  break;
                case 67:  key = 126;  break;
                case 68:  key = 155;  break;
                case 69:  key = 182;  break;
                case 70:  key = 10;   break;
                case 71:  key = 87;   break;
                case 72:  key = 12;   break;
                case 73:  key = 240;  break;
                case 74:  key = 89;   break;
                case 75:  key = 191;  break;
                case 76:  key = 186;  break;
                case 77:  key = 57;   break;
                case 78:  key = 184;  break;
                case 79:  key = 164;  break;
                case 80:  key = 64;   break;
                case 81:  key = 22;   break;
                case 82:  key = 144;  break;
                case 83:  key = 96;   break;
                case 84:  key = 38;   break;
                case 85:  key = 185;  break;
                case 86:  key = 195;  break;
                case 87:  key = 153;  break;
                case 88:  key = 125;  break;
                case 89:  key = 109;  break;
                case 90:  key = 19;   break;
                case 91:  key = 54;   break;
                case 92:  key = 255;  break;
                case 93:  key = 219;  break;
                case 94:  key = 248;  break;
                case 95:  key = 161;  break;
                case 96:  key = 148;  break;
                case 97:  key = 221;  break;
                case 98:  key = 233;  break;
                case 99:  key = 250;  break;
                case 100: key = 25;   break;
                case 101: key = 85;   break;
                case 102: key = 168;  break;
                case 103: key = 194;  break;
                case 104: key = 86;   break;
                case 105: key = 49;   break;
                case 106: key = 14;   break;
                case 107: key = 227;  break;
                case 108: key = 141;  break;
                case 109: key = 239;  break;
                case 110: key = 84;   break;
                case 111: key = 103;  break;
                case 112: key = 165;  break;
                case 113: key = 246;  break;
                case 114: key = 133;  break;
                case 115: key = 198;  break;
                case 116: key = 147;  break;
                case 117: key = 214;  break;
                case 118: key = 29;   break;
                case 119: key = 143;  break;
                case 120: key = 71;   break;
                case 121: key = 169;  break;
                case 122: key = 187;  break;
                case 123: key = 122;  break;
                case 124: key = 76;   break;
                case 125: key = 204;  break;
                case 126: key = 211;  break;
                case 127: key = 229;  break;
                case 128: key = 104;  break;
                case 129: key = 202;  break;
                case 130: key = 146;  break;
                case 131: key = 66;   break;
                case 132: key = 151;  break;
                case 133: key = 225;  break;
                case 134: key = 67;   break;
                case 135: key = 70;   break;
                case 136: key = 75;   break;
                case 137: key = 115;  break;
                case 138: key = 72;   break;
                case 139: key = 100;  break;
                case 140: key = 6;    break;
                case 141: key = 52;   break;
                case 142: key = 94;   break;
                case 143: key = 216;  break;
                case 144: key = 176;  break;
                case 145: key = 220;  break;
                case 146: key = 150;  break;
                case 147: key = 135;  break;
                case 148: key = 231;  break;
                case 149: key = 81;   break;
                case 150: key = 174;  break;
                case 151: key = 82;   break;
                case 152: key = 215;  break;
                case 153: key = 4;    break;
                case 154: key = 145;  break;
                case 155: key = 102;  break;
                case 156: key = 63;   break;
                case 157: key = 80;   break;
                case 158: key = 37;   break;
                case 159: key = 245;  break;
                case 160: key = 15;   break;
                case 161: key = 241;  break;
                case 162: key = 56;   break;
                case 163: key = 44;   break;
                case 164: key = 163;  break;
                case 165: key = 113;  break;
                case 166: key = 120;  break;
                case 167: key = 23;   break;
                case 168: key = 31;   break;
                case 169: key = 65;   break;
                case 170: key = 251;  break;
                case 171: key = 51;   break;
                case 172: key = 130;  break;
                case 173: key = 95;   break;
                case 174: key = 158;  break;
                case 175: key = 68;   break;
                case 176: key = 77;   break;
                case 177: key = 172;  break;
                case 178: key = 190;  break;
                case 179: key = 159;  break;
                case 180: key = 114;  break;
                case 181: key = 230;  break;
                case 182: key = 18;   break;
                case 183: key = 30;   break;
                case 184: key = 11;   break;
                case 185: key = 128;  break;
                case 186: key = 218;  break;
                case 187: key = 7;    break;
                case 188: key = 48;   break;
                case 189: key = 55;   break;
                case 190: key = 47;   break;
                case 191: key = 116;  break;
                case 192: key = 180;  break;
                case 193: key = 237;  break;
                case 194: key = 111;  break;
                case 195: key = 243;  break;
                case 196: key = 222;  break;
                case 197: key = 99;   break;
                case 198: key = 129;  break;
                case 199: key = 112;  break;
                case 200: key = 60;   break;
                case 201: key = 223;  break;
                case 202: key = 224;  break;
                case 203: key = 27;   break;
                case 204: key = 26;   break;
                case 205: key = 228;  break;
                case 206: key = 192;  break;
                case 207: key = 17;   break;
                case 208: key = 117;  break;
                case 209: key = 2;    break;
                case 210: key = 234;  break;
                case 211: key = 217;  break;
                case 212: key = 32;   break;
                case 213: key = 166;  break;
                case 214: key = 53;   break;
                case 215: key = 59;   break;
                case 216: key = 20;   break;
                case 217: key = 107;  break;
                case 218: key = 236;  break;
                case 219: key = 93;   break;
                case 220: key = 253;  break;
                case 221: key = 121;  break;
                case 222: key = 16;   break;
                case 223: key = 21;   break;
                case 224: key = 98;   break;
                case 225: key = 160;  break;
                case 226: key = 199;  break;
                case 227: key = 13;   break;
                case 228: key = 45;   break;
                case 229: key = 124;  break;
                case 230: key = 40;   break;
                case 231: key = 92;   break;
                case 232: key = 183;  break;
                case 233: key = 8;    break;
                case 234: key = 142;  break;
                case 235: key = 209;  break;
                case 236: key = 162;  break;
                case 237: key = 226;  break;
                case 238: key = 58;   break;
                case 239: key = 118;  break;
                case 240: key = 238;  break;
                case 241: key = 196;  break;
                case 242: key = 206;  break;
                case 243: key = 210;  break;
                case 244: key = 33;   break;
                case 245: key = 213;  break;
                case 246: key = 1;    break;
                case 247: key = 254;  break;
                case 248: key = 42;   break;
                case 249: key = 101;  break;
                case 250: key = 24;   break;
                case 251: key = 106;  break;
                case 252: key = 3;    break;
                case 253: key = 78;   break;
                case 254: key = 171;  break;
                default:  key = 0x45;
            }

            int expandedKey = (xor & 0xFF) - key;
            if (expandedKey < 0) {
                expandedKey += 0x100;
            }

            int expandedKey2 = (((xor & 0xFFFF) >>> 8) & 0xFF) - key;
            if (expandedKey2 < 0) {
                expandedKey2 += 0x100;
            }

            for (int i = 0; i < hunChars.length; i++) {
                if (i % 2 == 0) {
                    hunChars[i] ^= expandedKey;
                    expandedKey = hunChars[i] ^ ((expandedKey >>> 3) | (expandedKey << 5));
                    expandedKey &= 0xFF;
                } else {
                    hunChars[i] ^= expandedKey2;
                    expandedKey2 = hunChars[i] ^ ((expandedKey2 >>> 3) | (expandedKey2 << 5));
                    expandedKey2 &= 0xFF;
                }
            }

            internCache[tableIndex] = new String(hunChars).intern();
        }

        return internCache[tableIndex];
    }

    private static final String[] stringTable;
    private static final String[] internCache;

    static {
        String[] table = new String[0x24];
        String src = "";
        int segLen = "".length();
        char ch = 0x11;
        int segStart = -1;
        int idx = 0;
        int xorVal = 0x1B;
        boolean secondPart = false;
        // two length-prefixed blocks, each character masked with the block key and a seven-step pattern
        while (segLen > 0) {
            segStart = segStart + 1;
            char[] segment = src.substring(segStart, segStart + ch).toCharArray();
            for (int i = 0; i < segment.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:  mask = 108; break;
                    case 1:  mask = 96;  break;
                    case 2:  mask = 96;  break;
                    case 3:  mask = 92;  break;
                    case 4:  mask = 107; break;
                    case 5:  mask = 118; break;
                    default: mask = 82;  break;
                }
                segment[i] ^= xorVal ^ mask;
            }
            table[idx++] = new String(segment).intern();
            if ((segStart += ch) < segLen) {
                ch = src.charAt(segStart);
                continue;
            }
            if (secondPart) {
                break;
            }
            src = "";
            segLen = "".length();
            ch = 0x10;
            segStart = -1;
            xorVal = 0x6B;
            secondPart = true;
        }

        stringTable = table;
        internCache = new String[0x24];

        keyB = decodeString(-29760, 8887);
        keyA = decodeString(-29743, -19929);
        keyD = decodeString(-29723, -31085);
        keyC = decodeString(-29756, -1185);
        keyE = decodeString(-29741, 6376);

        ruleOne   = true;
        ruleTwo   = true;
        ruleThree = true;
        ruleFour  = true;
        ruleFive  = true;
        ruleSix   = true;
        ruleSeven = false;
        primaryLocation    = null;
        secondaryLocation  = null;
        tertiaryLocation   = null;
        quaternaryLocation = null;
        quinaryLocation    = null;
        loaded = false;
        resultA = null;
        resultB = null;
        resultC = null;
        resultD = null;
        ready   = false;
        buffer  = new byte[0];
    }
}
