/*
 * Tests whether a value found along a path through nested BN and BQ tags satisfies a text rule.
 * The constructor splits the path with d4.E into walking segments plus a final segment, then
 * parses the rule: an optional leading marker negates it, an optional prefix picks the matching
 * mode, and the rest is Java-unescaped into expectedValue. matchesTag wraps matchesPathIn with the
 * negation; matchesPathIn walks the segments through stepChild, and matchesValue turns the value
 * it reaches into text with valueToString before matchesText compares it by equality, wildcard or
 * regex. Strings and integer constants come from decodeString and decodeInt, whose tables the
 * static initializer fills before any instance can be built.
 */
package net;

import java.util.Arrays;
import java.util.regex.Pattern;

import net.minecraft.B4;
import net.minecraft.B6;
import net.minecraft.BG;
import net.minecraft.BN;
import net.minecraft.BQ;
import net.minecraft.BS;
import net.minecraft.BU;
import net.minecraft.BV;
import net.minecraft.BX;
import net.minecraft.Bl;
import net.minecraft.d4;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 标签路径匹配器
 *
 */
public class TagPathMatcher {

    /**
     * Every segment returned by d4.E except the last; each one is one step taken by stepChild
     * before the final value is reached.
     */
    private String[] pathSegments;
    /**
     * The final segment; when it equals EMPTY_TEXT, matchesPathIn searches the children of the
     * node it reached instead of stepping once more.
     */
    private String lastSegment;
    /**
     * Set when the rule text starts with the EMPTY_TEXT marker; matchesTag then inverts the result
     * of matchesPathIn.
     */
    private boolean negated;
    /**
     * Selects the branch in matchesText: 0 is exact equality, 1 wildcard, 2 wildcard on lowercased
     * text, 3 regex, 4 regex on lowercased text; any other value makes matchesText throw.
     */
    private int mode;
    /**
     * The rule after the negation marker and mode prefix are removed and Java escapes are
     * resolved; this is what each value's text is compared against.
     */
    private String expectedValue;
    /**
     * Passed to valueToString; 1 makes BX values render as padded hexadecimal instead of decimal,
     * and the constructor only sets it in exact mode.
     */
    private int formatFlag;

    private static final int FLAG_OFF = 0;
    private static final int FLAG_ON = 1;

    private static final String PREFIX_KEY;
    private static final String SUFFIX_KEY;
    private static final String SEPARATOR_KEY;
    private static final String PATTERN_KEY;

    /**
     * Used as the switch labels for modes 0 and 1 in matchesText: exact comparison and plain
     * wildcard.
     */
    private static final int SEARCH_FIRST = 0;
    private static final int SEARCH_LAST = 1;

    private static final String EMPTY_TEXT = "";

    /**
     * Tested against the decoded expected value in the constructor to decide whether BX values are
     * rendered in hex.
     */
    private static final Pattern INDEX_PATTERN;

    /**
     * Fields are reset first and then filled from path and ruleText; the order of the steps below
     * matters because each step strips text that the next one inspects.
     */
    public TagPathMatcher(String path, String ruleText) {
        pathSegments = null;
        lastSegment = null;
        negated = false;
        mode = 0;
        expectedValue = null;
        formatFlag = 0;

        // d4.E splits the path; the last element is kept apart so the walk stops one step short
        // and the final step can either look up a child or search all children. If d4.E returned
        // no elements, copyOfRange with a negative end would throw.
        String[] segments = d4.E(path, EMPTY_TEXT);
        pathSegments = Arrays.copyOfRange(segments, 0, segments.length - 1);
        lastSegment = segments[segments.length - 1];

        String remaining = ruleText;

        // The negation marker is checked before the mode prefixes, so a rule may carry both,
        // negation first; exactly one character is dropped here.
        if (remaining.startsWith(EMPTY_TEXT)) {
            negated = true;
            remaining = remaining.substring(1);
        }

        // Only the first matching prefix is taken, so the order of these tests decides the mode
        // when one prefix starts with another; a rule with none of them falls through to exact
        // mode.
        if (remaining.startsWith(decodeString(-7989, -15445))) {
            mode = 1;
            remaining = remaining.substring(decodeString(-7986, 29030).length());
        } else if (remaining.startsWith(decodeString(-8000, 18457))) {
            mode = decodeInt(4808, 4683774704215555435L);
            // Besides stripping its prefix, this branch lowercases the rest of the rule, so the
            // pattern is stored in lower case.
            remaining = remaining.substring(decodeString(-7999, 19198).length()).toLowerCase();
        } else if (remaining.startsWith(decodeString(-7998, -17856))) {
            mode = decodeInt(17291, 974972447809776685L);
            remaining = remaining.substring(decodeString(-7995, -30526).length());
        } else if (remaining.startsWith(decodeString(-7988, -26882))) {
            mode = decodeInt(16612, 3708915360067465028L);
            // Like the second branch, this one lowercases the remaining rule after removing its
            // prefix.
            remaining = remaining.substring(decodeString(-7985, -9241).length()).toLowerCase();
        } else {
            mode = 0;
        }

        // Commons Lang resolves Java escape sequences, so a rule written as backslash followed by
        // t holds a real tab character, and a doubled backslash becomes one.
        String decoded = StringEscapeUtils.unescapeJava(remaining);
        expectedValue = decoded;

        // Hex rendering is chosen only for exact mode and only when the whole decoded value
        // matches INDEX_PATTERN; wildcard and regex rules always compare decimal text.
        if (mode == 0 && INDEX_PATTERN.matcher(decoded).matches()) {
            formatFlag = 1;
        }
    }

    /**
     * Negation is applied to the full path result, so with negation on, a missing path or a null
     * tag counts as a match.
     */
    public boolean matchesTag(BN tag) {
        if (negated) {
            return !matchesPathIn(tag);
        }
        return matchesPathIn(tag);
    }

    /**
     * Returns false as soon as any step finds no child, so a partly missing path never reaches the
     * comparison.
     */
    public boolean matchesPathIn(BN tag) {
        if (tag == null) {
            return false;
        }

        BU current = tag;
        // Each step replaces current with its child; a BN step looks up a key, a BQ step takes an
        // index or the size, and any other node type ends the walk with null.
        for (int index = 0; index < pathSegments.length; index++) {
            current = stepChild(current, pathSegments[index]);
            if (current == null) {
                return false;
            }
        }

        // An EMPTY_TEXT final segment means "any child": searchDescendants checks the node's
        // direct children in place of a single lookup.
        if (lastSegment.equals(EMPTY_TEXT)) {
            return searchDescendants(current);
        }

        current = stepChild(current, lastSegment);
        if (current == null) {
            return false;
        }

        // The final value is compared through matchesValue, which also turns a null into false.
        return matchesValue(current);
    }

    /**
     * Checks only one level: the entries of a BN or the elements of a BQ, returning true at the
     * first child whose text matches. Grandchildren are not visited, and a node of any other type,
     * or an empty one, gives false.
     */
    private boolean searchDescendants(BU current) {
        if (current instanceof BN) {
            BN compound = (BN) current;
            for (String key : compound.I()) {
                BU child = compound.m(key);
                if (matchesValue(child)) {
                    return true;
                }
            }
        } else if (current instanceof BQ) {
            BQ list = (BQ) current;
            // The size p() is read once before the loop; indices run from 0 to size minus 1, read
            // through w.
            for (int index = 0, size = list.p(); index < size; index++) {
                BU element = list.w(index);
                if (matchesValue(element)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Moves one step down from parent. For a BN the segment is a key passed to m; for a BQ it is
     * either the size keyword or an index; any other parent gives null.
     */
    private static BU stepChild(BU parent, String segment) {
        if (parent instanceof BN) {
            BN compound = (BN) parent;
            return compound.m(segment);
        }

        if (!(parent instanceof BQ)) {
            return null;
        }

        BQ list = (BQ) parent;
        // The size keyword makes the step yield a new BX holding the list's p() instead of an
        // element, so a rule can test a list's length.
        boolean sizeSegment = segment.equals(decodeString(-7990, -18720));
        if (sizeSegment) {
            // 该段返回列表长度
            return new BX(list.p());
        }

        // d4.m turns the segment into an index, with -1 passed in as its second argument; a
        // negative result is treated as "not an index" and ends the walk.
        int index = d4.m(segment, -1);
        if (index < 0) {
            return null;
        }

        // Upper bound check: for a BQ whose p() is 3, index 3 gives null while index 2 returns
        // w(2), so w is never called out of range here.
        if (index >= list.p()) {
            return null;
        }

        return list.w(index);
    }

    /**
     * Renders the value with the formatFlag chosen by the constructor, so the same matcher always
     * formats BX values the same way.
     */
    public boolean matchesValue(BU value) {
        if (value == null) {
            return false;
        }
        String text = valueToString(value, formatFlag);
        return matchesText(text);
    }

    /**
     * A null text never matches; otherwise the stored mode decides the comparison. The lowercasing
     * cases lower only the value text, and expectedValue is used as stored.
     */
    public boolean matchesText(String text) {
        if (text == null) {
            return false;
        }

        switch (mode) {
            case SEARCH_FIRST:
                // Exact mode is case-sensitive String.equals, so "Abc" does not match "abc".
                return text.equals(expectedValue);
            case SEARCH_LAST:
                return wildcardMatch(text, expectedValue);
            case 2:
                return wildcardMatch(text.toLowerCase(), expectedValue);
            case 3:
                return regexMatch(text, expectedValue);
            case 4:
                return regexMatch(text.toLowerCase(), expectedValue);
            default:
                // Any mode outside 0 to 4 is rejected with an IllegalArgumentException whose
                // message ends with the mode number.
                throw new IllegalArgumentException(decodeString(-7997, -27536) + mode);
        }
    }

    /**
     * Delegates to StringPool.matchesWildcard, passing two characters obtained from decodeInt as
     * the wildcard symbols.
     */
    private boolean wildcardMatch(String text, String pattern) {
        return StringPool.matchesWildcard(text, pattern,
                (char) decodeInt(17426, 6351767785699847093L),
                (char) decodeInt(24494, 4976386224200560645L));
    }

    /**
     * String.matches compiles the pattern on each call and must match the whole text, so "ab" does
     * not match "xaby"; an invalid pattern throws PatternSyntaxException from here.
     */
    private boolean regexMatch(String text, String pattern) {
        return text.matches(pattern);
    }

    /**
     * Turns a tag value into the text that rules compare against. Each handled type is read
     * through its own getter and printed with the matching Java toString; any other type falls
     * back to its own toString.
     */
    private static String valueToString(BU value, int format) {
        if (value == null) {
            return null;
        }

        if (value instanceof BG) {
            return ((BG) value).H();
        }

        if (value instanceof BX) {
            BX intValue = (BX) value;
            // With format 1 the BX value is printed as hex without sign, padded by StringPool.pad
            // to a width and fill character from decodeInt; negative values come out as their full
            // 32-bit two's-complement hex.
            if (format == 1) {
                String hex = Integer.toHexString(intValue.k());
                String padded = StringPool.pad(hex, decodeInt(12084, 6629165274811449489L), (char) decodeInt(1360, 3009649582962633457L));
                return EMPTY_TEXT + padded;
            }
            // Without the hex flag, the value of k() is printed in plain decimal.
            return Integer.toString(intValue.k());
        }

        if (value instanceof B6) {
            return Byte.toString(((B6) value).p());
        }

        if (value instanceof BV) {
            return Short.toString(((BV) value).D());
        }

        if (value instanceof Bl) {
            return Long.toString(((Bl) value).Q());
        }

        if (value instanceof B4) {
            return Float.toString(((B4) value).I());
        }

        if (value instanceof BS) {
            return Double.toString(((BS) value).j());
        }

        // Types not matched above, such as BN and BQ themselves, are compared through their own
        // toString, so a rule can match a whole compound or list.
        return value.toString();
    }

    @Override
    public String toString() {
        // Rebuilds a readable form: walking segments joined with EMPTY_TEXT, then EMPTY_TEXT again
        // only when anything came before, then the last segment, a separator from decodeString and
        // the expected value. Negation and mode are not shown.
        StringBuffer builder = new StringBuffer();
        for (int index = 0; index < pathSegments.length; index++) {
            String segment = pathSegments[index];
            if (index > 0) {
                builder.append(EMPTY_TEXT);
            }
            builder.append(segment);
        }

        if (builder.length() > 0) {
            builder.append(EMPTY_TEXT);
        }
        builder.append(lastSegment);
        builder.append(decodeString(-7992, 15678));
        builder.append(expectedValue);

        String result = builder.toString();

        return result;
    }

    /** 
     * 运行时解码字符串 
     */
    private static String decodeString(int idx, int key) {
        // Maps idx to a slot by XOR with a fixed mask and keeping the low 16 bits; for example
        // -7989 is 0xFFFFE0CB, and XOR with 0xFFFFE0C1 leaves slot 10.
        int slot = (idx ^ 0xffffe0c1) & 0xffff;
        // A slot is decoded once; later calls with the same idx return the cached string and
        // ignore their key argument.
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            // XOR密钥
            int xorVal;
            // The low byte of the first encoded character picks one of 256 table values; any value
            // above 254 uses the default.
            switch (chars[0] & 0xff) {
                case 0:
                    xorVal = 22;
                    break;
                case 1:
                    xorVal = 172;
                    break;
                case 2:
                    xorVal = 39;
                    break;
                case 3:
                    xorVal = 184;
                    break;
                case 4:
                    xorVal = 128;
                    break;
                case 5:
                    xorVal = 243;
                    break;
                case 6:
                    xorVal = 220;
                    break;
                case 7:
                    xorVal = 66;
                    break;
                case 8:
                    xorVal = 56;
                    break;
                case 9:
                    xorVal = 228;
                    break;
                case 10:
                    xorVal = 49;
                    break;
                case 11:
                    xorVal = 147;
                    break;
                case 12:
                    xorVal = 152;
                    break;
                case 13:
                    xorVal = 5;
                    break;
                case 14:
                    xorVal = 98;
                    break;
                case 15:
                    xorVal = 241;
                    break;
                case 16:
                    xorVal = 2;
                    break;
                case 17:
                    xorVal = 218;
                    break;
                case 18:
                    xorVal = 36;
                    break;
                case 19:
                    xorVal = 254;
                    break;
                case 20:
                    xorVal = 182;
                    break;
                case 21:
                    xorVal = 234;
                    break;
                case 22:
                    xorVal = 208;
                    break;
                case 23:
                    xorVal = 9;
                    break;
                case 24:
                    xorVal = 47;
                    break;
                case 25:
                    xorVal = 125;
                    break;
                case 26:
                    xorVal = 171;
                    break;
                case 27:
                    xorVal = 180;
                    break;
                case 28:
                    xorVal = 90;
                    break;
                case 29:
                    xorVal = 129;
                    break;
                case 30:
                    xorVal = 8;
                    break;
                case 31:
                    xorVal = 27;
                    break;
                case 32:
                    xorVal = 187;
                    break;
                case 33:
                    xorVal = 211;
                    break;
                case 34:
                    xorVal = 188;
                    break;
                case 35:
                    xorVal = 17;
                    break;
                case 36:
                    xorVal = 101;
                    break;
                case 37:
                    xorVal = 72;
                    break;
                case 38:
                    xorVal = 71;
                    break;
                case 39:
                    xorVal = 153;
                    break;
                case 40:
                    xorVal = 247;
                    break;
                case 41:
                    xorVal = 127;
                    break;
                case 42:
                    xorVal = 206;
                    break;
                case 43:
                    xorVal = 79;
                    break;
                case 44:
                    xorVal = 94;
                    break;
                case 45:
                    xorVal = 34;
                    break;
                case 46:
                    xorVal = 196;
                    break;
                case 47:
                    xorVal = 168;
                    break;
                case 48:
                    xorVal = 123;
                    break;
                case 49:
                    xorVal = 143;
                    break;
                case 50:
                    xorVal = 131;
                    break;
                case 51:
                    xorVal = 73;
                    break;
                case 52:
                    xorVal = 164;
                    break;
                case 53:
                    xorVal = 229;
                    break;
                case 54:
                    xorVal = 77;
                    break;
                case 55:
                    xorVal = 197;
                    break;
                case 56:
                    xorVal = 115;
                    break;
                case 57:
                    xorVal = 166;
                    break;
                case 58:
                    xorVal = 141;
                    break;
                case 59:
                    xorVal = 88;
                    break;
                case 60:
                    xorVal = 87;
                    break;
                case 61:
                    xorVal = 126;
                    break;
                case 62:
                    xorVal = 139;
                    break;
                case 63:
                    xorVal = 30;
                    break;
                case 64:
                    xorVal = 144;
                    break;
                case 65:
                    xorVal = 181;
                    break;
                case 66:
                    xorVal = 108;
                    break;
                case 67:
                    xorVal = 240;
                    break;
                case 68:
                    xorVal = 76;
                    break;
                case 69:
                    xorVal = 248;
                    break;
                case 70:
                    xorVal = 44;
                    break;
                case 71:
                    xorVal = 96;
                    break;
                case 72:
                    xorVal = 215;
                    break;
                case 73:
                    xorVal = 170;
                    break;
                case 74:
                    xorVal = 173;
                    break;
                case 75:
                    xorVal = 226;
                    break;
                case 76:
                    xorVal = 7;
                    break;
                case 77:
                    xorVal = 33;
                    break;
                case 78:
                    xorVal = 93;
                    break;
                case 79:
                    xorVal = 212;
                    break;
                case 80:
                    xorVal = 200;
                    break;
                case 81:
                    xorVal = 112;
                    break;
                case 82:
                    xorVal = 68;
                    break;
                case 83:
                    xorVal = 35;
                    break;
                case 84:
                    xorVal = 132;
                    break;
                case 85:
                    xorVal = 149;
                    break;
                case 86:
                    xorVal = 23;
                    break;
                case 87:
                    xorVal = 52;
                    break;
                case 88:
                    xorVal = 10;
                    break;
                case 89:
                    xorVal = 45;
                    break;
                case 90:
                    xorVal = 207;
                    break;
                case 91:
                    xorVal = 37;
                    break;
                case 92:
                    xorVal = 202;
                    break;
                case 93:
                    xorVal = 121;
                    break;
                case 94:
                    xorVal = 148;
                    break;
                case 95:
                    xorVal = 48;
                    break;
                case 96:
                    xorVal = 97;
                    break;
                case 97:
                    xorVal = 179;
                    break;
                case 98:
                    xorVal = 251;
                    break;
                case 99:
                    xorVal = 154;
                    break;
                case 100:
                    xorVal = 58;
                    break;
                case 101:
                    xorVal = 199;
                    break;
                case 102:
                    xorVal = 95;
                    break;
                case 103:
                    xorVal = 114;
                    break;
                case 104:
                    xorVal = 122;
                    break;
                case 105:
                    xorVal = 53;
                    break;
                case 106:
                    xorVal = 3;
                    break;
                case 107:
                    xorVal = 252;
                    break;
                case 108:
                    xorVal = 221;
                    break;
                case 109:
                    xorVal = 192;
                    break;
                case 110:
                    xorVal = 161;
                    break;
                case 111:
                    xorVal = 213;
                    break;
                case 112:
                    xorVal = 176;
                    break;
                case 113:
                    xorVal = 91;
                    break;
                case 114:
                    xorVal = 246;
                    break;
                case 115:
                    xorVal = 244;
                    break;
                case 116:
                    xorVal = 20;
                    break;
                case 117:
                    xorVal = 238;
                    break;
                case 118:
                    xorVal = 4;
                    break;
                case 119:
                    xorVal = 177;
                    break;
                case 120:
                    xorVal = 0;
                    break;
                case 121:
                    xorVal = 26;
                    break;
                case 122:
                    xorVal = 21;
                    break;
                case 123:
                    xorVal = 67;
                    break;
                case 124:
                    xorVal = 50;
                    break;
                case 125:
                    xorVal = 245;
                    break;
                case 126:
                    xorVal = 55;
                    break;
                case 127:
                    xorVal = 46;
                    break;
                case 128:
                    xorVal = 116;
                    break;
                case 129:
                    xorVal = 151;
                    break;
                case 130:
                    xorVal = 185;
                    break;
                case 131:
                    xorVal = 59;
                    break;
                case 132:
                    xorVal = 11;
                    break;
                case 133:
                    xorVal = 43;
                    break;
                case 134:
                    xorVal = 15;
                    break;
                case 135:
                    xorVal = 111;
                    break;
                case 136:
                    xorVal = 250;
                    break;
                case 137:
                    xorVal = 232;
                    break;
                case 138:
                    xorVal = 99;
                    break;
                case 139:
                    xorVal = 54;
                    break;
                case 140:
                    xorVal = 1;
                    break;
                case 141:
                    xorVal = 24;
                    break;
                case 142:
                    xorVal = 80;
                    break;
                case 143:
                    xorVal = 85;
                    break;
                case 144:
                    xorVal = 137;
                    break;
                case 145:
                    xorVal = 227;
                    break;
                case 146:
                    xorVal = 210;
                    break;
                case 147:
                    xorVal = 75;
                    break;
                case 148:
                    xorVal = 62;
                    break;
                case 149:
                    xorVal = 135;
                    break;
                case 150:
                    xorVal = 42;
                    break;
                case 151:
                    xorVal = 169;
                    break;
                case 152:
                    xorVal = 203;
                    break;
                case 153:
                    xorVal = 124;
                    break;
                case 154:
                    xorVal = 38;
                    break;
                case 155:
                    xorVal = 222;
                    break;
                case 156:
                    xorVal = 223;
                    break;
                case 157:
                    xorVal = 92;
                    break;
                case 158:
                    xorVal = 74;
                    break;
                case 159:
                    xorVal = 217;
                    break;
                case 160:
                    xorVal = 104;
                    break;
                case 161:
                    xorVal = 100;
                    break;
                case 162:
                    xorVal = 113;
                    break;
                case 163:
                    xorVal = 32;
                    break;
                case 164:
                    xorVal = 239;
                    break;
                case 165:
                    xorVal = 51;
                    break;
                case 166:
                    xorVal = 201;
                    break;
                case 167:
                    xorVal = 158;
                    break;
                case 168:
                    xorVal = 157;
                    break;
                case 169:
                    xorVal = 136;
                    break;
                case 170:
                    xorVal = 31;
                    break;
                case 171:
                    xorVal = 109;
                    break;
                case 172:
                    xorVal = 186;
                    break;
                case 173:
                    xorVal = 231;
                    break;
                case 174:
                    xorVal = 82;
                    break;
                case 175:
                    xorVal = 193;
                    break;
                case 176:
                    xorVal = 165;
                    break;
                case 177:
                    xorVal = 140;
                    break;
                case 178:
                    xorVal = 102;
                    break;
                case 179:
                    xorVal = 16;
                    break;
                case 180:
                    xorVal = 242;
                    break;
                case 181:
                    xorVal = 70;
                    break;
                case 182:
                    xorVal = 130;
                    break;
                case 183:
                    xorVal = 64;
                    break;
                case 184:
                    xorVal = 160;
                    break;
                case 185:
                    xorVal = 13;
                    break;
                case 186:
                    xorVal = 237;
                    break;
                case 187:
                    xorVal = 40;
                    break;
                case 188:
                    xorVal = 225;
                    break;
                case 189:
                    xorVal = 209;
                    break;
                case 190:
                    xorVal = 14;
                    break;
                case 191:
                    xorVal = 19;
                    break;
                case 192:
                    xorVal = 29;
                    break;
                case 193:
                    xorVal = 89;
                    break;
                case 194:
                    xorVal = 6;
                    break;
                case 195:
                    xorVal = 60;
                    break;
                case 196:
                    xorVal = 159;
                    break;
                case 197:
                    xorVal = 117;
                    break;
                case 198:
                    xorVal = 205;
                    break;
                case 199:
                    xorVal = 195;
                    break;
                case 200:
                    xorVal = 194;
                    break;
                case 201:
                    xorVal = 233;
                    break;
                case 202:
                    xorVal = 18;
                    break;
                case 203:
                    xorVal = 41;
                    break;
                case 204:
                    xorVal = 191;
                    break;
                case 205:
                    xorVal = 134;
                    break;
                case 206:
                    xorVal = 230;
                    break;
                case 207:
                    xorVal = 142;
                    break;
                case 208:
                    xorVal = 190;
                    break;
                case 209:
                    xorVal = 236;
                    break;
                case 210:
                    xorVal = 86;
                    break;
                case 211:
                    xorVal = 224;
                    break;
                case 212:
                    xorVal = 138;
                    break;
                case 213:
                    xorVal = 145;
                    break;
                case 214:
                    xorVal = 155;
                    break;
                case 215:
                    xorVal = 175;
                    break;
                case 216:
                    xorVal = 105;
                    break;
                case 217:
                    xorVal = 255;
                    break;
                case 218:
                    xorVal = 162;
                    break;
                case 219:
                    xorVal = 84;
                    break;
                case 220:
                    xorVal = 103;
                    break;
                case 221:
                    xorVal = 163;
                    break;
                case 222:
                    xorVal = 133;
                    break;
                case 223:
                    xorVal = 204;
                    break;
                case 224:
                    xorVal = 167;
                    break;
                case 225:
                    xorVal = 189;
                    break;
                case 226:
                    xorVal = 178;
                    break;
                case 227:
                    xorVal = 120;
                    break;
                case 228:
                    xorVal = 25;
                    break;
                case 229:
                    xorVal = 81;
                    break;
                case 230:
                    xorVal = 146;
                    break;
                case 231:
                    xorVal = 110;
                    break;
                case 232:
                    xorVal = 156;
                    break;
                case 233:
                    xorVal = 150;
                    break;
                case 234:
                    xorVal = 183;
                    break;
                case 235:
                    xorVal = 216;
                    break;
                case 236:
                    xorVal = 119;
                    break;
                case 237:
                    xorVal = 107;
                    break;
                case 238:
                    xorVal = 253;
                    break;
                case 239:
                    xorVal = 214;
                    break;
                case 240:
                    xorVal = 78;
                    break;
                case 241:
                    xorVal = 249;
                    break;
                case 242:
                    xorVal = 63;
                    break;
                case 243:
                    xorVal = 118;
                    break;
                case 244:
                    xorVal = 106;
                    break;
                case 245:
                    xorVal = 12;
                    break;
                case 246:
                    xorVal = 83;
                    break;
                case 247:
                    xorVal = 65;
                    break;
                case 248:
                    xorVal = 219;
                    break;
                case 249:
                    xorVal = 28;
                    break;
                case 250:
                    xorVal = 235;
                    break;
                case 251:
                    xorVal = 61;
                    break;
                case 252:
                    xorVal = 174;
                    break;
                case 253:
                    xorVal = 198;
                    break;
                case 254:
                    xorVal = 57;
                    break;
                default:
                    xorVal = 69;
                    break;
            }
            // 密钥字节
            int keyLo = (key & 0xff) - xorVal;
            if (keyLo < 0) keyLo += 256;
            int keyHi = ((key & 0xffff) >>> 8) - xorVal;
            if (keyHi < 0) keyHi += 256;
            // Even positions use the low key byte and odd ones the high byte; after each character
            // the key is rotated left by 5 bits within a byte and XORed with the character just
            // produced, so each output depends on all earlier ones of its parity.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ keyLo);
                    keyLo = ((keyLo << 5 | keyLo >>> 3) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ keyHi);
                    keyHi = ((keyHi << 5 | keyHi >>> 3) ^ chars[i]) & 0xff;
                }
            }
            // The result is interned and stored so later calls are plain array reads.
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

    /**
     * 运行时解码整数常量
     */
    private static int decodeInt(int idx, long keySeed) {
        // The cache index mixes idx, the low 15 bits of keySeed and a fixed mask; it must land
        // inside keyTable and intCache, which both hold 10 entries.
        int cacheIdx = idx ^ (int) (keySeed & 0x7fffL) ^ 0x6fa3;
        if (intCache[cacheIdx] == null) {
            // The stored long is XORed with the full keySeed and cut to an int by the cast; the
            // boxed result is cached so each slot is computed once.
            intCache[cacheIdx] = new Integer((int) (keyTable[cacheIdx] ^ keySeed));
        }
        return intCache[cacheIdx].intValue();
    }

    /**
     * 原样抛出任意异常，不做包装
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets this rethrow any Throwable, checked ones included, without
        // declaring or wrapping it; the RuntimeException return type lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }

    // ========== 编码数据 ==========
    private static final int FIRST_CODE;
    /**
     * SECOND_CODE and THIRD_CODE, like FIRST_CODE, are filled from decodeInt at class load.
     */
    private static final int SECOND_CODE;
    private static final int THIRD_CODE;
    /**
     * The raw string table read by decodeString; decodedStrings is its per-slot cache at the same
     * indices.
     */
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    /**
     * Longs read by decodeInt, paired with intCache, which caches each computed int at the same
     * index.
     */
    private static final long[] keyTable;
    private static final Integer[] intCache;

    static {
        // Builds the tables in a fixed order: encoded strings, their cache, the string constants,
        // the long table, its cache, then the int constants and the index pattern, since each
        // later step calls decoders that read the earlier arrays.
        try {
            String[] encoded = new String[16];
            int encIdx = 0;
            String src = "";
            int len = src.length();
            int off = -1;
            // The first segment's length is given here; every later segment's length is the single
            // character right before it, which the off++ at the top of the loop skips.
            char block = (char) 9;
            int state = 17;
            boolean secondSource = false;
            while (len > 0) {
                // 每段前有一个长度字符
                off++;
                String part = src.substring(off, off + block);
                // 解码：字符 XOR 循环密钥
                char[] dataArr = part.toCharArray();
                int pos = 0;
                do {
                    // Each character is XORed with state combined with one of seven values cycling
                    // by position modulo 7.
                    dataArr[pos] = (char) (dataArr[pos] ^ (state ^ (pos % 7 != 0 ?
                            (pos % 7 != 1 ? (pos % 7 != 2 ? (pos % 7 != 3 ? (pos % 7 != 4 ?
                                    (pos % 7 != 5 ? 117 : 57) : 31) : 8) : 104) : 85) : 54)));
                    pos++;
                } while (pos < dataArr.length);
                // 存入解码后的字符串
                String result = new String(dataArr).intern();
                encoded[encIdx++] = result;
                off += block;
                // Another segment follows, so its length character is read and the loop continues;
                // once the first source is used up, the loop switches once to a second source with
                // its own first length and state, and stops after it.
                if (off < len) {
                    block = src.charAt(off);
                    continue;
                }
                if (secondSource) {
                    break;
                }
                src = "";
                len = src.length();
                off = -1;
                block = (char) 7;
                state = 118;
                secondSource = true;
            }

            encodedStrings = encoded;
            decodedStrings = new String[16];
            Arrays.fill(decodedStrings, ""); // the emptied table: its strings load as empty strings
            // These constants can only be resolved here, after encodedStrings and decodedStrings
            // are assigned, since decodeString reads both.
            PREFIX_KEY = decodeString(-7987, 467);
            SEPARATOR_KEY = decodeString(-7994, -4624);
            PATTERN_KEY = decodeString(-7993, -7809);
            SUFFIX_KEY = decodeString(-7991, -22602);

            // 8 字节一组组成 long，再与掩码异或
            long magic = 8392585227923806401L;
            long[] tmp = new long[10];
            int tmpIdx = 0;
            String bs = "";
            int bn = bs.length();
            int bp = 0;
            boolean secondTable = false;
            while (bn > 0) {
                // Each eight-character group is turned into bytes and packed big-endian, the first
                // byte becoming the top 8 bits of the long, before XOR with magic.
                byte[] bb = bs.substring(bp, bp + 8).getBytes("");
                bp += 8;
                tmp[tmpIdx++] = ((bb[0] & 0xffL) << 56
                        | (bb[1] & 0xffL) << 48
                        | (bb[2] & 0xffL) << 40
                        | (bb[3] & 0xffL) << 32
                        | (bb[4] & 0xffL) << 24
                        | (bb[5] & 0xffL) << 16
                        | (bb[6] & 0xffL) << 8
                        | bb[7] & 0xffL)
                        ^ magic;
                // Like the string loader, this reads a second source once the first is exhausted
                // and then stops.
                if (bp < bn) {
                    continue;
                }
                if (secondTable) {
                    break;
                }
                bs = "";
                bn = bs.length();
                bp = 0;
                secondTable = true;
            }

            keyTable = tmp;
            intCache = new Integer[10];
            // These calls need keyTable and intCache assigned just above, or decodeInt would read
            // null arrays.
            FIRST_CODE = decodeInt(8297, 8569258668202577867L);
            THIRD_CODE = decodeInt(139, 2903040964904087343L);
            SECOND_CODE = decodeInt(31899, 2424124397229118257L);
            // Compiled last with a pattern text from decodeString; constructors use it, and class
            // loading finishes before any instance is built.
            INDEX_PATTERN = Pattern.compile(decodeString(-7996, 3612));
        } catch (Throwable e) {
            // Any failure while loading the class is rethrown as it is, so the class fails to load
            // rather than keeping half-filled tables.
            throw sneakyThrow(e);
        }
    }

}
