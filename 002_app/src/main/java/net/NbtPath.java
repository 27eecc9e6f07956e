package net;

import java.util.Arrays;
import java.util.regex.Pattern;

import net.minecraft.ArrayUtil;
import net.minecraft.ArrayUtil2;
import net.minecraft.NBTBase;
import net.minecraft.NBTTagByte;
import net.minecraft.NBTTagCompound;
import net.minecraft.NBTTagDouble;
import net.minecraft.NBTTagFloat;
import net.minecraft.NBTTagInt;
import net.minecraft.NBTTagList;
import net.minecraft.NBTTagLong;
import net.minecraft.NBTTagShort;
import net.minecraft.NBTTagString;

import org.apache.commons.lang3.StringEscapeUtils;

public class NbtPath
{
    private String[] segments = null;
    private String lastKey = null;
    private boolean inverted = false;
    private int mode = MODE_NONE;
    private String pattern = null;
    private int strictFlag = 0;

    private static final int MODE_NONE = 0;
    private static final int MODE_INDEX = 1;

    private static final int DEFAULT_INDEX;
    private static final int TAG_PREFIX;
    private static final int TAG_SUFFIX;
    private static final String KEY_PREFIX;
    private static final String KEY_SUFFIX;
    private static final String REGEX_PREFIX;
    private static final String WILDCARD_PREFIX;

    private static final int MODE_ANY = 0;
    private static final int MODE_ALL = 1;

    private static final String EMPTY_KEY = "";

    private static final Pattern PATTERN_COMPILED;

    private static final String[] encryptedStrings;
    private static final String[] decodedStrings;
    private static final long[] encodedLongs;
    private static final Integer[] decodedInts;

    static {
        try {
            // Length-prefixed string chunks, stored in two parts with different xor keys
            final String[] strings = new String[16]; Arrays.fill(strings, "");
            int count = 0;
            String data = "";
            int dataLength = ""
                    .length();
            char chunkLength = '\u0007';
            int xorKey = 44;
            int offset = -1;
            boolean secondPart = false;
            while (dataLength > 0) {
                offset++;
                final char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
                int index = 0;
                while (index < chars.length) {
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 116;
                            break;
                        case 1:
                            mask = 98;
                            break;
                        case 2:
                            mask = 27;
                            break;
                        case 3:
                            mask = 92;
                            break;
                        case 4:
                            mask = 39;
                            break;
                        case 5:
                            mask = 58;
                            break;
                        default:
                            mask = 23;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
                    index++;
                }
                strings[count++] = new String(chars).intern();
                if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    continue;
                }
                if (secondPart) {
                    break;
                }
                secondPart = true;
                data = "";
                dataLength = ""
                        .length();
                chunkLength = '\u0006';
                xorKey = 120;
                offset = -1;
            }
            encryptedStrings = strings;
            decodedStrings = new String[16];
            KEY_PREFIX = decodeString(-695, 30171);
            KEY_SUFFIX = decodeString(-694, 18331);
            REGEX_PREFIX = decodeString(-691, -8980);
            WILDCARD_PREFIX = decodeString(-704, 23185);

            // 8-byte big-endian values, stored in two parts, all xored with the same key
            final long longKey = 6595398181525514873L;
            final long[] longs = new long[10];
            int longCount = 0;
            String longData = "";
            int longDataLength = ""
                    .length();
            int position = 0;
            boolean secondLongPart = false;
            while (longDataLength > 0) {
                final int start = position;
                position += 8;
                final byte[] bytes = longData.substring(start, position).getBytes("");
                final long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                longs[longCount++] = value ^ longKey;
                if (position < longDataLength) {
                    continue;
                }
                if (secondLongPart) {
                    break;
                }
                secondLongPart = true;
                longData = "";
                longDataLength = ""
                        .length();
                position = 0;
            }
            encodedLongs = longs;
            decodedInts = new Integer[10];
            TAG_PREFIX = decodeInt(5347, 6576150651490595737L);
            TAG_SUFFIX = decodeInt(4967, 6514045208037159955L);
            DEFAULT_INDEX = decodeInt(14656, 4279627398703963703L);
            PATTERN_COMPILED = Pattern.compile(decodeString(-689, -17689));
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public NbtPath(final String path, String options) {
        final String guardKey = IndexedSlots.getKey();
        final String[] parts = ArrayUtil.getIndex(path, EMPTY_KEY);
        try {
            this.segments = Arrays.copyOfRange(parts, 0, parts.length - 1);
            this.lastKey = parts[parts.length - 1];
            boolean isInverted = options.startsWith(EMPTY_KEY);
            if (guardKey == null) {
                if (isInverted) {
                    this.mode = decodeInt(1214, 7338672936418239439L);
                    options = options.substring(decodeString(-703, -2995).length()).toLowerCase();
                }
                this.mode = MODE_NONE;
            }
            else {
                if (isInverted) {
                    this.inverted = true;
                    options = options.substring(1);
                }
                if (options.startsWith(decodeString(-692, 3693))) {
                    this.mode = MODE_INDEX;
                    options = options.substring(decodeString(-701, -28).length());
                    if (guardKey == null) {
                        ArrayUtil2.setState(new int[4]);
                    }
                }
                else if (options.startsWith(decodeString(-702, -20613))) {
                    this.mode = decodeInt(1048, 1406644098958189422L);
                    options = options.substring(decodeString(-697, 12953).length()).toLowerCase();
                }
                else if (options.startsWith(decodeString(-699, 460))) {
                    this.mode = decodeInt(20336, 210853799642507266L);
                    options = options.substring(decodeString(-700, 8908).length());
                }
                else if (options.startsWith(decodeString(-693, -2875))) {
                    this.mode = decodeInt(1214, 7338672936418239439L);
                    options = options.substring(decodeString(-703, -2995).length()).toLowerCase();
                }
                else {
                    this.mode = MODE_NONE;
                }
            }
            final String unescaped = StringEscapeUtils.unescapeJava(options);
            if (guardKey != null && this.mode == MODE_NONE && NbtPath.PATTERN_COMPILED.matcher(unescaped).matches()) {
                this.strictFlag = 1;
            }
            this.pattern = unescaped;
        } catch (IllegalArgumentException e) { throw propagate(e); }
    }

    public boolean matchesNegatable(final NBTTagCompound root) {
        final String guardKey = IndexedSlots.getKey();
        try {
            boolean result = this.inverted;
            if (guardKey != null) {
                result = result != this.matches2(root);
            }
            return result;
        }
        catch (IllegalArgumentException e) {
            throw propagate(e);
        }
    }

    public boolean matches2(final NBTTagCompound root) {
        final String guardKey = IndexedSlots.getKey();
        try {
            if (guardKey != null && root == null) {
                return false;
            }
            NBTBase current = root;
            for (int i = 0; i < this.segments.length; ++i) {
                current = getChild(current, this.segments[i]);
                if (guardKey == null) {
                    break;
                }
                if (current == null) {
                    return false;
                }
            }
            final boolean wildcard = this.lastKey.equals(EMPTY_KEY);
            if (guardKey == null) {
                return wildcard;
            }
            if (wildcard) {
                return this.matchesAnyElement(current);
            }
            current = getChild(current, this.lastKey);
            if (current == null) {
                return false;
            }
            return this.matchesTag(current);
        }
        catch (IllegalArgumentException e) {
            throw propagate(e);
        }
    }

    private boolean matchesAnyElement(final NBTBase current) {
        final String guardKey = IndexedSlots.getKey();
        try {
            boolean match = (current instanceof NBTTagCompound);
            if (guardKey == null) {
                return match;
            }
            if (match) {
                final NBTTagCompound compound = (NBTTagCompound)current;
                for (final String key : compound.getKeySet()) {
                    final NBTBase child = compound.getTag(key);
                    if (this.matchesTag(child)) {
                        return true;
                    }
                }
            }
            match = (current instanceof NBTTagList);
            if (match) {
                final NBTTagList list = (NBTTagList)current;
                final int size = list.tagCount();
                for (int j = 0; j < size; ++j) {
                    final NBTBase child = list.get(j);
                    if (this.matchesTag(child)) {
                        return true;
                    }
                }
            }
            match = false;
            return match;
        }
        catch (IllegalArgumentException e) {
            throw propagate(e);
        }
    }

    private static NBTBase getChild(final NBTBase current, final String s) {
        final String guardKey = IndexedSlots.getKey();
        try {
            final boolean compound = current instanceof NBTTagCompound;
            if (guardKey != null) {
                if (compound) {
                    return ((NBTTagCompound)current).getTag(s);
                }
                if (!(current instanceof NBTTagList)) {
                    return null;
                }
            }
            else if (!compound) {
                return null;
            }
            final NBTTagList list = (NBTTagList)current;
            final boolean all = s.equals(decodeString(-696, 26741));
            int index;
            if (guardKey != null) {
                if (all) {
                    return new NBTTagInt(list.tagCount());
                }
                index = ArrayUtil.getIndex(s, -1);
                if (index < 0) {
                    return null;
                }
            }
            else {
                index = all ? 1 : 0;
            }
            if (index < list.tagCount()) {
                return list.get(index);
            }
            return null;
        }
        catch (IllegalArgumentException e) {
            throw propagate(e);
        }
    }

    public boolean matchesTag(final NBTBase tag) {
        final String guardKey = IndexedSlots.getKey();
        try {
            if (guardKey != null && tag == null) {
                return false;
            }
            return this.matchesString(valueAsString(tag, this.strictFlag));
        }
        catch (IllegalArgumentException e) {
            throw propagate(e);
        }
    }

    public boolean matchesString(final String inputString) {
        final String guardKey = IndexedSlots.getKey();
        try {
            if (inputString == null) {
                return false;
            }
            if (guardKey == null) {
                return (this.mode & 1) != 0;
            }
            switch (this.mode) {
                case 0: {
                    return inputString.equals(this.pattern);
                }
                case 1: {
                    return this.matchesGlob(inputString, this.pattern);
                }
                case 2: {
                    return this.matchesGlob(inputString.toLowerCase(), this.pattern);
                }
                case 3: {
                    return this.matchesRegex(inputString, this.pattern);
                }
                case 4: {
                    return this.matchesRegex(inputString.toLowerCase(), this.pattern);
                }
                default: {
                    throw new IllegalArgumentException(decodeString(-690, -19543) + this.mode);
                }
            }
        }
        catch (IllegalArgumentException e) {
            throw propagate(e);
        }
    }

    private boolean matchesGlob(final String value, final String mask) {
        return CallerInfo.matchesWildcard(value, mask, (char)decodeInt(32276, 7717925169776761191L), (char)decodeInt(9321, 5850664607236604700L));
    }

    private boolean matchesRegex(final String value, final String pattern) {
        return value.matches(pattern);
    }

    private static String valueAsString(final NBTBase tag, final int strictFlag) {
        final String guardKey = IndexedSlots.getKey();
        try {
            if (guardKey != null && tag == null) {
                return null;
            }
            boolean match = (tag instanceof NBTTagString);
            if (guardKey != null) {
                if (match) {
                    return ((NBTTagString)tag).getString();
                }
                if (tag instanceof NBTTagInt) {
                    final NBTTagInt intTag = (NBTTagInt)tag;
                    if (strictFlag == 1) {
                        return "" + CallerInfo.padLeft(Integer.toHexString(intTag.getInt()), decodeInt(11400, 3785871637924760568L), (char)decodeInt(12895, 3567418698057241892L));
                    }
                    return Integer.toString(intTag.getInt());
                }
                if (tag instanceof NBTTagByte) {
                    return Byte.toString(((NBTTagByte)tag).getByte());
                }
                if (tag instanceof NBTTagShort) {
                    return Short.toString(((NBTTagShort)tag).getShort());
                }
                if (tag instanceof NBTTagLong) {
                    return Long.toString(((NBTTagLong)tag).getLong());
                }
                if (tag instanceof NBTTagFloat) {
                    return Float.toString(((NBTTagFloat)tag).getFloat());
                }
                match = (tag instanceof NBTTagDouble);
            }
            if (match) {
                return Double.toString(((NBTTagDouble)tag).getDouble());
            }
            return tag.toString();
        }
        catch (IllegalArgumentException e) {
            throw propagate(e);
        }
    }

    @Override
    public String toString() {
        final String guardKey = IndexedSlots.getKey();
        try {
            final StringBuffer buffer = new StringBuffer();
            if (guardKey != null) {
                for (int i = 0; i < this.segments.length; ++i) {
                    final String s = this.segments[i];
                    if (i > 0) {
                        buffer.append(EMPTY_KEY);
                    }
                    buffer.append(s);
                }
                if (buffer.length() > 0) {
                    buffer.append(EMPTY_KEY);
                }
                buffer.append(this.lastKey);
                buffer.append(decodeString(-698, 7497));
                buffer.append(this.pattern);
            }
            final String string = buffer.toString();
            if (ArrayUtil2.getState() == null) {
                IndexedSlots.setKey(EMPTY_KEY);
            }
            return string;
        }
        catch (IllegalArgumentException e) {
            throw propagate(e);
        }
    }

	private static IllegalArgumentException propagate(final IllegalArgumentException e) {
		return e;
	}

    private static String decodeString(final int key, final int seed) {
        final int index = (key ^ 0xFFFFFD4B) & 0xFFFF;
        if (NbtPath.encryptedStrings[index].isEmpty()) return "";
        if (NbtPath.decodedStrings[index] == null) {
            final char[] chars = NbtPath.encryptedStrings[index].toCharArray();
            int shift;
            switch (chars[0] & 0xFF) {
                case 0:
                    shift = 240;
                    break;
                case 1:
                    shift = 72;
                    break;
                case 2:
                    shift = 32;
                    break;
                case 3:
                    shift = 48;
                    break;
                case 4:
                    shift = 158;
                    break;
                case 5:
                    shift = 23;
                    break;
                case 6:
                    shift = 122;
                    break;
                case 7:
                    shift = 162;
                    break;
                case 8:
                    shift = 245;
                    break;
                case 9:
                    shift = 111;
                    break;
                case 10:
                    shift = 84;
                    break;
                case 11:
                    shift = 191;
                    break;
                case 12:
                    shift = 154;
                    break;
                case 13:
                    shift = 172;
                    break;
                case 14:
                    shift = 20;
                    break;
                case 15:
                    shift = 175;
                    break;
                case 16:
                    shift = 200;
                    break;
                case 17:
                    shift = 192;
                    break;
                case 18:
                    shift = 17;
                    break;
                case 19:
                    shift = 248;
                    break;
                case 20:
                    shift = 183;
                    break;
                case 21:
                    shift = 3;
                    break;
                case 22:
                    shift = 179;
                    break;
                case 23:
                    shift = 42;
                    break;
                case 24:
                    shift = 50;
                    break;
                case 25:
                    shift = 116;
                    break;
                case 26:
                    shift = 188;
                    break;
                case 27:
                    shift = 195;
                    break;
                case 28:
                    shift = 159;
                    break;
                case 29:
                    shift = 37;
                    break;
                case 30:
                    shift = 118;
                    break;
                case 31:
                    shift = 224;
                    break;
                case 32:
                    shift = 28;
                    break;
                case 33:
                    shift = 9;
                    break;
                case 34:
                    shift = 33;
                    break;
                case 35:
                    shift = 108;
                    break;
                case 36:
                    shift = 249;
                    break;
                case 37:
                    shift = 234;
                    break;
                case 38:
                    shift = 24;
                    break;
                case 39:
                    shift = 29;
                    break;
                case 40:
                    shift = 226;
                    break;
                case 41:
                    shift = 169;
                    break;
                case 42:
                    shift = 255;
                    break;
                case 43:
                    shift = 81;
                    break;
                case 44:
                    shift = 38;
                    break;
                case 45:
                    shift = 53;
                    break;
                case 46:
                    shift = 152;
                    break;
                case 47:
                    shift = 102;
                    break;
                case 48:
                    shift = 68;
                    break;
                case 49:
                    shift = 57;
                    break;
                case 50:
                    shift = 253;
                    break;
                case 51:
                    shift = 112;
                    break;
                case 52:
                    shift = 39;
                    break;
                case 53:
                    shift = 92;
                    break;
                case 54:
                    shift = 91;
                    break;
                case 55:
                    shift = 239;
                    break;
                case 56:
                    shift = 60;
                    break;
                case 57:
                    shift = 117;
                    break;
                case 58:
                    shift = 209;
                    break;
                case 59:
                    shift = 242;
                    break;
                case 60:
                    shift = 178;
                    break;
                case 61:
                    shift = 241;
                    break;
                case 62:
                    shift = 197;
                    break;
                case 63:
                    shift = 205;
                    break;
                case 64:
                    shift = 93;
                    break;
                case 65:
                    shift = 31;
                    break;
                case 66:
                    shift = 164;
                    break;
                case 67:
                    shift = 121;
                    break;
                case 68:
                    shift = 196;
                    break;
                case 69:
                    shift = 46;
                    break;
                case 70:
                    shift = 207;
                    break;
                case 71:
                    shift = 190;
                    break;
                case 72:
                    shift = 222;
                    break;
                case 73:
                    shift = 215;
                    break;
                case 74:
                    shift = 187;
                    break;
                case 75:
                    shift = 11;
                    break;
                case 76:
                    shift = 181;
                    break;
                case 77:
                    shift = 52;
                    break;
                case 78:
                    shift = 101;
                    break;
                case 79:
                    shift = 51;
                    break;
                case 80:
                    shift = 252;
                    break;
                case 81:
                    shift = 36;
                    break;
                case 82:
                    shift = 232;
                    break;
                case 83:
                    shift = 247;
                    break;
                case 84:
                    shift = 202;
                    break;
                case 85:
                    shift = 126;
                    break;
                case 86:
                    shift = 214;
                    break;
                case 87:
                    shift = 80;
                    break;
                case 88:
                    shift = 87;
                    break;
                case 89:
                    shift = 221;
                    break;
                case 90:
                    shift = 49;
                    break;
                case 91:
                    shift = 44;
                    break;
                case 92:
                    shift = 161;
                    break;
                case 93:
                    shift = 237;
                    break;
                case 94:
                    shift = 97;
                    break;
                case 95:
                    shift = 75;
                    break;
                case 96:
                    shift = 63;
                    break;
                case 97:
                    shift = 69;
                    break;
                case 98:
                    shift = 167;
                    break;
                case 99:
                    shift = 136;
                    break;
                case 100:
                    shift = 228;
                    break;
                case 101:
                    shift = 166;
                    break;
                case 102:
                    shift = 227;
                    break;
                case 103:
                    shift = 19;
                    break;
                case 104:
                    shift = 107;
                    break;
                case 105:
                    shift = 148;
                    break;
                case 106:
                    shift = 155;
                    break;
                case 107:
                    shift = 99;
                    break;
                case 108:
                    shift = 86;
                    break;
                case 109:
                    shift = 193;
                    break;
                case 110:
                    shift = 156;
                    break;
                case 111:
                    shift = 128;
                    break;
                case 112:
                    shift = 98;
                    break;
                case 113:
                    shift = 236;
                    break;
                case 114:
                    shift = 115;
                    break;
                case 115:
                    shift = 229;
                    break;
                case 116:
                    shift = 157;
                    break;
                case 117:
                    shift = 77;
                    break;
                case 118:
                    shift = 238;
                    break;
                case 119:
                    shift = 95;
                    break;
                case 120:
                    shift = 198;
                    break;
                case 121:
                    shift = 4;
                    break;
                case 122:
                    shift = 78;
                    break;
                case 123:
                    shift = 176;
                    break;
                case 124:
                    shift = 217;
                    break;
                case 125:
                    shift = 45;
                    break;
                case 126:
                    shift = 177;
                    break;
                case 127:
                    shift = 76;
                    break;
                case 128:
                    shift = 25;
                    break;
                case 129:
                    shift = 184;
                    break;
                case 130:
                    shift = 140;
                    break;
                case 131:
                    shift = 160;
                    break;
                case 132:
                    shift = 235;
                    break;
                case 133:
                    shift = 13;
                    break;
                case 134:
                    shift = 163;
                    break;
                case 135:
                    shift = 142;
                    break;
                case 136:
                    shift = 212;
                    break;
                case 137:
                    shift = 67;
                    break;
                case 138:
                    shift = 85;
                    break;
                case 139:
                    shift = 201;
                    break;
                case 140:
                    shift = 254;
                    break;
                case 141:
                    shift = 251;
                    break;
                case 142:
                    shift = 103;
                    break;
                case 143:
                    shift = 210;
                    break;
                case 144:
                    shift = 134;
                    break;
                case 145:
                    shift = 131;
                    break;
                case 146:
                    shift = 150;
                    break;
                case 147:
                    shift = 64;
                    break;
                case 148:
                    shift = 43;
                    break;
                case 149:
                    shift = 171;
                    break;
                case 150:
                    shift = 7;
                    break;
                case 151:
                    shift = 219;
                    break;
                case 152:
                    shift = 89;
                    break;
                case 153:
                    shift = 147;
                    break;
                case 154:
                    shift = 109;
                    break;
                case 155:
                    shift = 130;
                    break;
                case 156:
                    shift = 30;
                    break;
                case 157:
                    shift = 21;
                    break;
                case 158:
                    shift = 125;
                    break;
                case 159:
                    shift = 186;
                    break;
                case 160:
                    shift = 14;
                    break;
                case 161:
                    shift = 133;
                    break;
                case 162:
                    shift = 189;
                    break;
                case 163:
                    shift = 74;
                    break;
                case 164:
                    shift = 104;
                    break;
                case 165:
                    shift = 26;
                    break;
                case 166:
                    shift = 185;
                    break;
                case 167:
                    shift = 203;
                    break;
                case 168:
                    shift = 173;
                    break;
                case 169:
                    shift = 233;
                    break;
                case 170:
                    shift = 124;
                    break;
                case 171:
                    shift = 225;
                    break;
                case 172:
                    shift = 55;
                    break;
                case 173:
                    shift = 106;
                    break;
                case 174:
                    shift = 79;
                    break;
                case 175:
                    shift = 113;
                    break;
                case 176:
                    shift = 204;
                    break;
                case 177:
                    shift = 6;
                    break;
                case 178:
                    shift = 139;
                    break;
                case 179:
                    shift = 34;
                    break;
                case 180:
                    shift = 40;
                    break;
                case 181:
                    shift = 137;
                    break;
                case 182:
                    shift = 18;
                    break;
                case 183:
                    shift = 244;
                    break;
                case 184:
                    shift = 16;
                    break;
                case 185:
                    shift = 145;
                    break;
                case 186:
                    shift = 58;
                    break;
                case 187:
                    shift = 35;
                    break;
                case 188:
                    shift = 56;
                    break;
                case 189:
                    shift = 165;
                    break;
                case 190:
                    shift = 223;
                    break;
                case 191:
                    shift = 105;
                    break;
                case 192:
                    shift = 218;
                    break;
                case 193:
                    shift = 123;
                    break;
                case 194:
                    shift = 246;
                    break;
                case 195:
                    shift = 250;
                    break;
                case 196:
                    shift = 12;
                    break;
                case 197:
                    shift = 62;
                    break;
                case 198:
                    shift = 119;
                    break;
                case 199:
                    shift = 141;
                    break;
                case 200:
                    shift = 61;
                    break;
                case 201:
                    shift = 182;
                    break;
                case 202:
                    shift = 94;
                    break;
                case 203:
                    shift = 135;
                    break;
                case 204:
                    shift = 231;
                    break;
                case 205:
                    shift = 88;
                    break;
                case 206:
                    shift = 1;
                    break;
                case 207:
                    shift = 27;
                    break;
                case 208:
                    shift = 243;
                    break;
                case 209:
                    shift = 127;
                    break;
                case 210:
                    shift = 66;
                    break;
                case 211:
                    shift = 208;
                    break;
                case 212:
                    shift = 149;
                    break;
                case 213:
                    shift = 54;
                    break;
                case 214:
                    shift = 206;
                    break;
                case 215:
                    shift = 174;
                    break;
                case 216:
                    shift = 132;
                    break;
                case 217:
                    shift = 216;
                    break;
                case 218:
                    shift = 230;
                    break;
                case 219:
                    shift = 110;
                    break;
                case 220:
                    shift = 168;
                    break;
                case 221:
                    shift = 5;
                    break;
                case 222:
                    shift = 90;
                    break;
                case 223:
                    shift = 41;
                    break;
                case 224:
                    shift = 120;
                    break;
                case 225:
                    shift = 82;
                    break;
                case 226:
                    shift = 199;
                    break;
                case 227:
                    shift = 180;
                    break;
                case 228:
                    shift = 70;
                    break;
                case 229:
                    shift = 220;
                    break;
                case 230:
                    shift = 47;
                    break;
                case 231:
                    shift = 213;
                    break;
                case 232:
                    shift = 71;
                    break;
                case 233:
                    shift = 65;
                    break;
                case 234:
                    shift = 211;
                    break;
                case 235:
                    shift = 138;
                    break;
                case 236:
                    shift = 96;
                    break;
                case 237:
                    shift = 15;
                    break;
                case 238:
                    shift = 0;
                    break;
                case 239:
                    shift = 143;
                    break;
                case 240:
                    shift = 153;
                    break;
                case 241:
                    shift = 144;
                    break;
                case 242:
                    shift = 129;
                    break;
                case 243:
                    shift = 59;
                    break;
                case 244:
                    shift = 170;
                    break;
                case 245:
                    shift = 151;
                    break;
                case 246:
                    shift = 100;
                    break;
                case 247:
                    shift = 2;
                    break;
                case 248:
                    shift = 10;
                    break;
                case 249:
                    shift = 146;
                    break;
                case 250:
                    shift = 114;
                    break;
                case 251:
                    shift = 83;
                    break;
                case 252:
                    shift = 73;
                    break;
                case 253:
                    shift = 194;
                    break;
                case 254:
                    shift = 22;
                    break;
                default:
                    shift = 8;
                    break;
            }
            final int offset = shift;
            int low = (seed & 0xFF) - offset;
            if (low < 0) {
                low += 256;
            }
            int high = ((seed & 0xFFFF) >>> 8) - offset;
            if (high < 0) {
                high += 256;
            }
            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] ^= low;
                    low = ((low >>> 3 | low << 5) ^ chars[i]) & 0xFF;
                }
                else {
                    chars[i] ^= high;
                    high = ((high >>> 3 | high << 5) ^ chars[i]) & 0xFF;
                }
            }
            NbtPath.decodedStrings[index] = new String(chars).intern();
        }
        return NbtPath.decodedStrings[index];
    }

    private static int decodeInt(int key, final long seed) {
        key = (key ^ (int)(seed & 0x7FFFL) ^ 0x6773);
        if (NbtPath.decodedInts[key] == null) {
            NbtPath.decodedInts[key] = (int)(NbtPath.encodedLongs[key] ^ seed);
        }
        return NbtPath.decodedInts[key];
    }

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T{
		throw (T)t;
	}

    // The name 001_net's item texture rules use.
    public boolean matches(final net.minecraft.ob tags) {
        return matches2(tags);
    }
}
