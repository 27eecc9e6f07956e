package net;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ArrayUtil;

public class ExpressionEvaluator {
    private boolean active = true;
    private final Deque<Boolean> stateStack = new ArrayDeque<>();
    private final Deque<Boolean> resultStack = new ArrayDeque<>();
    private final Map<String, String> variables = new HashMap<>();
    private static final Pattern DIRECTIVE_PATTERN;
    private static final Pattern FIRST_SUBSTITUTION_PATTERN;
    private static final Pattern SECOND_SUBSTITUTION_PATTERN;
    private static final Pattern TOKEN_PATTERN;
    private static final String TEXT_12127;
    private static final String TEXT_12116;
    private static final String TEXT_12105;
    private static final String TEXT_12104;
    private static final String TEXT_12120;
    private static final String TEXT_12113;
    private static final String TEXT_12121;
    private static final String TEXT_12124;
    private static final List<String> KNOWN_COMMANDS;
    private static final String[] ENCRYPTED_STRINGS;
    private static final String[] DECRYPTED_STRINGS;
    private static final long[] ENCRYPTED_INTS;
    private static final Integer[] DECRYPTED_INTS;

    public boolean processLine(String line) {
        Matcher matcher = DIRECTIVE_PATTERN.matcher(line);
        if (!matcher.matches()) {
            return active;
        }

        String command = matcher.group(1);
        String argument = matcher.group(2);

        int commentIndex = argument.indexOf(decryptString(12098, 25073));
        if (commentIndex >= 0) {
            argument = argument.substring(0, commentIndex);
        }

        boolean previousState = active;

        handleCommand(command, argument);

        active = !stateStack.contains(false);

        // a directive line counts as active when the state before or after it is active
        return active || previousState;
    }

    public static boolean isReservedWord(String line) {
        Matcher matcher = DIRECTIVE_PATTERN.matcher(line);
        if (!matcher.matches()) {
            return false;
        }

        String command = matcher.group(1);
        return KNOWN_COMMANDS.contains(command);
    }

    private void handleCommand(String command, String argument) {
        StringTokenizer st = new StringTokenizer(argument, decryptString(12125, -27349));
        String firstToken = st.hasMoreTokens() ? st.nextToken() : "";
        String remainder = st.hasMoreTokens() ? st.nextToken("").trim() : "";

        if (command.equals(decryptString(12101, -24619))) {
            variables.put(firstToken, remainder);
        } else if (command.equals(decryptString(12096, 16982))) {
            variables.remove(firstToken);
        } else if (command.equals(decryptString(12100, -29477))) {
            boolean defined = variables.containsKey(firstToken);
            stateStack.add(defined);
            resultStack.add(defined);
        } else if (command.equals(decryptString(12131, -22333))) {
            boolean undefined = !variables.containsKey(firstToken);
            stateStack.add(undefined);
            resultStack.add(undefined);
        } else if (command.equals(decryptString(12109, -1575))) {
            boolean condition = expandAndEvaluate(argument);
            stateStack.add(condition);
            resultStack.add(condition);
        } else if (stateStack.isEmpty()) {
            // the remaining commands need an open block
        } else if (command.equals(decryptString(12119, -11806))) {
            stateStack.removeLast();
            boolean prevCondition = resultStack.removeLast();
            if (prevCondition) {
                stateStack.add(false);
                resultStack.add(prevCondition);
            } else {
                boolean condition = expandAndEvaluate(argument);
                stateStack.add(condition);
                resultStack.add(condition);
            }
        } else if (command.equals(decryptString(12111, 11571))) {
            stateStack.removeLast();
            boolean condition = !resultStack.removeLast();
            stateStack.add(condition);
            resultStack.add(true);
        } else if (command.equals(decryptString(12134, 21505))) {
            stateStack.removeLast();
            resultStack.removeLast();
        }
    }

    private boolean expandAndEvaluate(String expression) {
        expression = FIRST_SUBSTITUTION_PATTERN.matcher(expression).replaceAll(decryptString(12126, 20764));
        expression = SECOND_SUBSTITUTION_PATTERN.matcher(expression).replaceAll(decryptString(12114, -28299));

        int replacements = 0;
        boolean changed;
        do {
            changed = false;
            Matcher matcher = TOKEN_PATTERN.matcher(expression);
            while (matcher.find()) {
                String word = matcher.group();
                if (word.length() <= 0) {
                    continue;
                }
                if (!Character.isLetter(word.charAt(0))
                        && word.charAt(0) != decryptInt(23558, 3698160057968476581L)) {
                    continue;
                }
                if (!variables.containsKey(word)) {
                    continue;
                }

                String value = variables.get(word);
                if (value == null) {
                    value = "";
                }
                int start = matcher.start();
                int end = matcher.end();
                expression = expression.substring(0, start) + " " + value + " " + expression.substring(end);
                changed = true;
                replacements++;
                // the text changed, so scanning starts over on the new expression
                break;
            }
        } while (changed && replacements < decryptInt(14788, 8775592507300324453L));

        if (replacements >= decryptInt(6584, 462466230847177754L)) {
            ArrayUtil.log(decryptString(12115, -28185) + replacements + decryptString(12097, -23913) + expression);
            return true;
        }

        try {
            ExpressionParser parser = new ExpressionParser(new MapResolver(variables));
            Expression root = parser.parse(expression);
            if (root.getType() == DataType.BOOL) {
                return ((BooleanExpression) root).evaluate();
            }
            if (root.getType() != DataType.FLOAT) {
                throw new ResourceException(decryptString(12102, -10981) + root.getType());
            }
            return ((FloatSource) root).getAmount() != 0.0F;
        } catch (ResourceException | NetException e) {
            ArrayUtil.log(decryptString(12099, 22454) + expression);
            ArrayUtil.log(decryptString(12110, 23185) + e.getMessage());
            return false;
        }
    }

    static {
        try {
            // string table: two segments of length-prefixed parts, each char masked with the segment's key
            String[] strings = new String[37];
            int stringCount = 0;
            String data = "";
            int dataLength = data.length();
            char partLength = '\u0002';
            int position = -1;
            int key = 99;
            boolean lastSegment = false;
            while (dataLength > 0) {
                position++;
                char[] chars = data.substring(position, position + partLength).toCharArray();
                int index = 0;
                while (index < chars.length) {
                    int mask;
                    switch (index % 7) {
                        case 0: mask = 19; break;
                        case 1: mask = 123; break;
                        case 2: mask = 73; break;
                        case 3: mask = 54; break;
                        case 4: mask = 73; break;
                        case 5: mask = 73; break;
                        default: mask = 15; break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                }
                strings[stringCount++] = new String(chars).intern();
                if ((position += partLength) < dataLength) {
                    partLength = data.charAt(position);
                    continue;
                }
                if (lastSegment) {
                    break;
                }
                data = "";
                dataLength = data.length();
                partLength = '\u0005';
                position = -1;
                key = 100;
                lastSegment = true;
            }

            ENCRYPTED_STRINGS = strings;
            DECRYPTED_STRINGS = new String[37]; if (dataLength == 0) java.util.Arrays.fill(DECRYPTED_STRINGS, ""); // the emptied table
            TEXT_12104 = decryptString(12104, 32628);
            TEXT_12105 = decryptString(12105, 13087);
            TEXT_12124 = decryptString(12124, 13825);
            TEXT_12120 = decryptString(12120, 21995);
            TEXT_12121 = decryptString(12121, -21889);
            TEXT_12127 = decryptString(12127, -11690);
            TEXT_12113 = decryptString(12113, 7637);
            TEXT_12116 = decryptString(12116, -5823);

            // number table: big-endian 8-byte blocks xored with a fixed key, also in two segments
            long xorKey = 1559793997475769373L;
            long[] longs = new long[6];
            int longCount = 0;
            String longData = "";
            int longDataLength = longData.length();
            int offset = 0;
            boolean lastLongSegment = false;
            while (longDataLength > 0) {
                int blockStart = offset;
                offset += 8;
                byte[] bytes = longData.substring(blockStart, offset).getBytes("");
                long value = (bytes[0] & 0xffL) << 56 |
                        (bytes[1] & 0xffL) << 48 |
                        (bytes[2] & 0xffL) << 40 |
                        (bytes[3] & 0xffL) << 32 |
                        (bytes[4] & 0xffL) << 24 |
                        (bytes[5] & 0xffL) << 16 |
                        (bytes[6] & 0xffL) << 8 |
                        (bytes[7] & 0xffL);
                longs[longCount++] = value ^ xorKey;
                if (offset < longDataLength) {
                    continue;
                }
                if (lastLongSegment) {
                    break;
                }
                longData = "";
                longDataLength = longData.length();
                offset = 0;
                lastLongSegment = true;
            }

            ENCRYPTED_INTS = longs;
            DECRYPTED_INTS = new Integer[6];
            DIRECTIVE_PATTERN = Pattern.compile(decryptString(12117, 337));
            FIRST_SUBSTITUTION_PATTERN = Pattern.compile(decryptString(12122, -18985));
            SECOND_SUBSTITUTION_PATTERN = Pattern.compile(decryptString(12128, -19792));
            TOKEN_PATTERN = Pattern.compile(decryptString(12112, -8142));

            String[] commands = new String[8]; // the list's own order gives its size and places: the number table is emptied
            commands[0] = decryptString(12123, -1715);
            commands[1] = decryptString(12107, -21501);
            commands[2] = decryptString(12108, -22305);
            commands[3] = decryptString(12118, 29133);
            commands[4] = decryptString(12106, 10715);
            commands[5] = decryptString(12130, 4559);
            commands[6] = decryptString(12103, 2693);
            commands[7] = decryptString(12129, -18681);
            KNOWN_COMMANDS = Arrays.asList(commands);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String decryptString(int id, int key) {
        id = (id ^ 12098) & 0xFFFF;
        if (DECRYPTED_STRINGS[id] == null) {
            char[] chars = ENCRYPTED_STRINGS[id].toCharArray();

            int seed;

            switch (chars[0] & 0xFF) {
                case 0: seed = 11; break;
                case 1: seed = 75; break;
                case 2: seed = 14; break;
                case 3: seed = 211; break;
                case 4: seed = 67; break;
                case 5: seed = 48; break;
                case 6: seed = 125; break;
                case 7: seed = 243; break;
                case 8: seed = 106; break;
                case 9: seed = 129; break;
                case 10: seed = 37; break;
                case 11: seed = 112; break;
                case 12: seed = 80; break;
                case 13: seed = 210; break;
                case 14: seed = 114; break;
                case 15: seed = 147; break;
                case 16: seed = 98; break;
                case 17: seed = 157; break;
                case 18: seed = 86; break;
                case 19: seed = 228; break;
                case 20: seed = 232; break;
                case 21: seed = 219; break;
                case 22: seed = 181; break;
                case 23: seed = 84; break;
                case 24: seed = 213; break;
                case 25: seed = 216; break;
                case 26: seed = 207; break;
                case 27: seed = 90; break;
                case 28: seed = 81; break;
                case 29: seed = 38; break;
                case 30: seed = 21; break;
                case 31: seed = 170; break;
                case 32: seed = 218; break;
                case 33: seed = 124; break;
                case 34: seed = 167; break;
                case 35: seed = 113; break;
                case 36: seed = 132; break;
                case 37: seed = 4; break;
                case 38: seed = 107; break;
                case 39: seed = 241; break;
                case 40: seed = 172; break;
                case 41: seed = 178; break;
                case 42: seed = 6; break;
                case 43: seed = 198; break;
                case 44: seed = 161; break;
                case 45: seed = 65; break;
                case 46: seed = 19; break;
                case 47: seed = 74; break;
                case 48: seed = 248; break;
                case 49: seed = 25; break;
                case 50: seed = 171; break;
                case 51: seed = 200; break;
                case 52: seed = 103; break;
                case 53: seed = 177; break;
                case 54: seed = 252; break;
                case 55: seed = 139; break;
                case 56: seed = 155; break;
                case 57: seed = 122; break;
                case 58: seed = 208; break;
                case 59: seed = 163; break;
                case 60: seed = 196; break;
                case 61: seed = 192; break;
                case 62: seed = 254; break;
                case 63: seed = 202; break;
                case 64: seed = 76; break;
                case 65: seed = 154; break;
                case 66: seed = 15; break;
                case 67: seed = 238; break;
                case 68: seed = 144; break;
                case 69: seed = 45; break;
                case 70: seed = 18; break;
                case 71: seed = 188; break;
                case 72: seed = 138; break;
                case 73: seed = 145; break;
                case 74: seed = 27; break;
                case 75: seed = 220; break;
                case 76: seed = 158; break;
                case 77: seed = 149; break;
                case 78: seed = 184; break;
                case 79: seed = 168; break;
                case 80: seed = 70; break;
                case 81: seed = 229; break;
                case 82: seed = 128; break;
                case 83: seed = 44; break;
                case 84: seed = 40; break;
                case 85: seed = 43; break;
                case 86: seed = 153; break;
                case 87: seed = 68; break;
                case 88: seed = 223; break;
                case 89: seed = 50; break;
                case 90: seed = 162; break;
                case 91: seed = 239; break;
                case 92: seed = 93; break;
                case 93: seed = 141; break;
                case 94: seed = 96; break;
                case 95: seed = 34; break;
                case 96: seed = 2; break;
                case 97: seed = 23; break;
                case 98: seed = 104; break;
                case 99: seed = 121; break;
                case 100: seed = 13; break;
                case 101: seed = 173; break;
                case 102: seed = 47; break;
                case 103: seed = 164; break;
                case 104: seed = 33; break;
                case 105: seed = 190; break;
                case 106: seed = 0; break;
                case 107: seed = 212; break;
                case 108: seed = 108; break;
                case 109: seed = 201; break;
                case 110: seed = 17; break;
                case 111: seed = 174; break;
                case 112: seed = 1; break;
                case 113: seed = 29; break;
                case 114: seed = 133; break;
                case 115: seed = 9; break;
                case 116: seed = 175; break;
                case 117: seed = 246; break;
                case 118: seed = 182; break;
                case 119: seed = 63; break;
                case 120: seed = 234; break;
                case 121: seed = 166; break;
                case 122: seed = 36; break;
                case 123: seed = 240; break;
                case 124: seed = 24; break;
                case 125: seed = 237; break;
                case 126: seed = 235; break;
                case 127: seed = 205; break;
                case 128: seed = 39; break;
                case 129: seed = 5; break;
                case 130: seed = 247; break;
                case 131: seed = 82; break;
                case 132: seed = 191; break;
                case 133: seed = 16; break;
                case 134: seed = 227; break;
                case 135: seed = 203; break;
                case 136: seed = 102; break;
                case 137: seed = 123; break;
                case 138: seed = 224; break;
                case 139: seed = 231; break;
                case 140: seed = 242; break;
                case 141: seed = 140; break;
                case 142: seed = 46; break;
                case 143: seed = 187; break;
                case 144: seed = 206; break;
                case 145: seed = 135; break;
                case 146: seed = 127; break;
                case 147: seed = 78; break;
                case 148: seed = 111; break;
                case 149: seed = 169; break;
                case 150: seed = 255; break;
                case 151: seed = 136; break;
                case 152: seed = 77; break;
                case 153: seed = 101; break;
                case 154: seed = 120; break;
                case 155: seed = 105; break;
                case 156: seed = 66; break;
                case 157: seed = 236; break;
                case 158: seed = 57; break;
                case 159: seed = 221; break;
                case 160: seed = 72; break;
                case 161: seed = 193; break;
                case 162: seed = 130; break;
                case 163: seed = 10; break;
                case 164: seed = 60; break;
                case 165: seed = 22; break;
                case 166: seed = 49; break;
                case 167: seed = 88; break;
                case 168: seed = 143; break;
                case 169: seed = 58; break;
                case 170: seed = 245; break;
                case 171: seed = 249; break;
                case 172: seed = 209; break;
                case 173: seed = 51; break;
                case 174: seed = 189; break;
                case 175: seed = 54; break;
                case 176: seed = 150; break;
                case 177: seed = 217; break;
                case 178: seed = 110; break;
                case 179: seed = 79; break;
                case 180: seed = 100; break;
                case 181: seed = 199; break;
                case 182: seed = 12; break;
                case 183: seed = 61; break;
                case 184: seed = 55; break;
                case 185: seed = 186; break;
                case 186: seed = 20; break;
                case 187: seed = 118; break;
                case 188: seed = 7; break;
                case 189: seed = 222; break;
                case 190: seed = 41; break;
                case 191: seed = 85; break;
                case 192: seed = 42; break;
                case 193: seed = 26; break;
                case 194: seed = 64; break;
                case 195: seed = 148; break;
                case 196: seed = 180; break;
                case 197: seed = 99; break;
                case 198: seed = 183; break;
                case 199: seed = 146; break;
                case 200: seed = 160; break;
                case 201: seed = 126; break;
                case 202: seed = 119; break;
                case 203: seed = 152; break;
                case 204: seed = 176; break;
                case 205: seed = 59; break;
                case 206: seed = 95; break;
                case 207: seed = 137; break;
                case 208: seed = 3; break;
                case 209: seed = 69; break;
                case 210: seed = 109; break;
                case 211: seed = 28; break;
                case 212: seed = 233; break;
                case 213: seed = 117; break;
                case 214: seed = 244; break;
                case 215: seed = 159; break;
                case 216: seed = 91; break;
                case 217: seed = 226; break;
                case 218: seed = 204; break;
                case 219: seed = 32; break;
                case 220: seed = 215; break;
                case 221: seed = 194; break;
                case 222: seed = 165; break;
                case 223: seed = 30; break;
                case 224: seed = 230; break;
                case 225: seed = 142; break;
                case 226: seed = 73; break;
                case 227: seed = 197; break;
                case 228: seed = 214; break;
                case 229: seed = 115; break;
                case 230: seed = 31; break;
                case 231: seed = 131; break;
                case 232: seed = 83; break;
                case 233: seed = 251; break;
                case 234: seed = 134; break;
                case 235: seed = 8; break;
                case 236: seed = 225; break;
                case 237: seed = 52; break;
                case 238: seed = 253; break;
                case 239: seed = 250; break;
                case 240: seed = 185; break;
                case 241: seed = 71; break;
                case 242: seed = 94; break;
                case 243: seed = 151; break;
                case 244: seed = 156; break;
                case 245: seed = 195; break;
                case 246: seed = 179; break;
                case 247: seed = 89; break;
                case 248: seed = 62; break;
                case 249: seed = 56; break;
                case 250: seed = 53; break;
                case 251: seed = 87; break;
                case 252: seed = 97; break;
                case 253: seed = 35; break;
                case 254: seed = 116; break;
                default: seed = 92; break;
            }
            int evenKey = (key & 255) - seed;
            if (evenKey < 0) evenKey += 256;
            int oddKey = ((key & 65535) >>> 8) - seed;
            if (oddKey < 0) oddKey += 256;
            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] = (char)(chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] = (char)(chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
                }
            }
            DECRYPTED_STRINGS[id] = new String(chars).intern();
        }
        return DECRYPTED_STRINGS[id];
    }

    private static int decryptInt(int id, long key) {
        id = (id ^ (int) (key & 32767)) ^ 7586;
        if (DECRYPTED_INTS[id] == null) {
            DECRYPTED_INTS[id] = (int) (ENCRYPTED_INTS[id] ^ key);
        }
        return DECRYPTED_INTS[id];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
