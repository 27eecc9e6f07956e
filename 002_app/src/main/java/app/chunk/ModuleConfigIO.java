/*
 * Restores and saves each module's enabled state, key and settings as text, using the module
 * manager, setting registry and setting-holder registry from Naven.getInstance(). read first marks
 * each module loaded and turns enabled modules off, then parses the stream line by line: state
 * lines set a module's key and enabled flag, and setting lines are routed by a type tag to
 * boolean, number, text or mode settings, while bad lines are logged and skipped. write emits one
 * formatted line per module and then one per registered setting. The static string table, which
 * the initializer sets to a four-slot array, decides which branches both methods take, and all
 * format strings and offsets come from lazily filled static caches built in that initializer.
 */
package app.chunk;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.ArrayUtil2;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import tech.NavenLoader.Naven;

public class ModuleConfigIO extends ConfigHandler {

    /**
     * Created as the last step of the static initializer; read and write log each skipped or
     * failed line through it, passing the offending text as a parameter.
     */
    private static final Logger log;

    /**
     * Uses a name from the static string cache, which the static initializer has filled before any
     * constructor can run.
     */
    public ModuleConfigIO() {
        super(decodeString(-8593, -31096));
    }

    /**
     * Passes the caller's name to the superclass unchanged.
     */
    public ModuleConfigIO(String name) {
        super(name);
    }

    /**
     * Parses a whole stream, so call it with a BufferedReader positioned at the start of the saved
     * text; the reader is not closed here, and I/O errors from readLine propagate to the caller
     * while errors in a single line are only logged.
     */
    @Override
    public void read(Object[] args) throws IOException {
        BufferedReader reader = (BufferedReader) args[0];
        // Read once, so a setStringTable call made while this method runs does not change which
        // branches it takes; a non-null table selects the normal path of every check below.
        String[] privKey = getStringTable();
        ModuleManager moduleManager = Naven.getInstance().getModuleManager();
        HandlerRegistry valueManager = Naven.getInstance().getValueManager();
        HasValueManager hasValueManager = Naven.getInstance().getHasValueManager();

        // Marks each module loaded before any line is applied, then builds a fresh iterator
        // because the first one is exhausted and the disabling pass must start again from the
        // first module.
        Iterator iterator = moduleManager.getModules(new Object[0]).iterator();
        while (true) {
            if (iterator.hasNext()) {
                Module module = (Module) iterator.next();
                module.setLoaded(new Object[]{true});
                if (privKey == null)
                    break;
                continue;
            }
            iterator = moduleManager.getModules(new Object[0]).iterator();
            break;
        }
        // Turning off every enabled module here means that, with the table set, only modules whose
        // state line says true end up enabled after loading; a module missing from the file stays
        // off.
        while (iterator.hasNext()) {
            Module module = (Module) iterator.next();
            if (privKey == null || module.isEnabled(new Object[0]))
                module.setEnabled(new Object[]{false});
            if (privKey == null)
                break;
        }

        String s;

        // Each line is handled on its own inside the try below, so one bad line costs only that
        // line and reading goes on to the next.
        while ((s = reader.readLine()) != null) {
            try {
                if (privKey != null && s.startsWith(decodeString(-8601, -13658))) {
                    // decodeInt returns the length of the prefix to skip; the remainder is split
                    // into at most three fields, the last one keeping any further text.
                    String[] args2 = s.substring(decodeInt(29559, 8474696099142089477L)).split("", 3);
                    // A line that yields fewer than three fields is logged with its full text and
                    // otherwise ignored.
                    if (args2.length != 3) {
                        log.error(decodeString(-8599, -30799), s);
                    } else {
                        String module = args2[0];
                        // A non-numeric key throws NumberFormatException here, which the outer
                        // handler catches and logs with the line; Boolean.parseBoolean never
                        // throws and yields false for anything but a case-insensitive true.
                        int key = Integer.parseInt(args2[1]);
                        boolean enabled = Boolean.parseBoolean(args2[2]);

                        try {
                            // An unknown module name raises ModuleNotFoundException, caught right
                            // here so the name is logged instead of the line going through the
                            // generic handler.
                            Module m = moduleManager.getModuleByName(new Object[]{module});
                            m.setKey(new Object[]{key});
                            m.setEnabled(new Object[]{enabled});
                        } catch (ModuleNotFoundException e) {
                            log.error(decodeString(-8598, 26047), module);
                        }
                    }
                } else if (privKey != null ? s.startsWith(decodeString(-8595, -3670)) : s.startsWith(decodeString(-8601, -13658))) {
                    // Splits the remainder into four fields: type tag, holder name, setting name
                    // and value, with the value keeping any further text.
                    String[] args2 = s.substring(decodeInt(24277, 8032721863564170918L)).split("", 4);
                    if (privKey != null && args2.length != 4) {
                        log.error(decodeString(-8603, 24147), s);
                    } else {
                        String module = args2[0];
                        String name = args2[1];
                        String mod = args2[2];
                        String value = args2[3];
                        // The holder is looked up by the second field; each case below then finds
                        // the setting from that holder and the setting name.
                        ModuleHost hasValue = hasValueManager.getHolder(new Object[]{name});

                        int type = -1;
                        if (privKey == null) {
                            // without a string table the hash code itself is taken as the type index
                            type = module.hashCode();
                        } else {
                            // The hash narrows the tag to one candidate and equals confirms it, as
                            // a string switch does; a tag matching no case leaves type at -1, so
                            // the line reaches the default branch and its holder name is logged.
                            switch (module.hashCode()) {
                                case 66:
                                    if (module.equals(""))
                                        type = 0;
                                    break;
                                case 70:
                                    if (module.equals(""))
                                        type = 1;
                                    break;
                                case 83:
                                    if (module.equals(""))
                                        type = 2;
                                    break;
                                case 77:
                                    if (module.equals(""))
                                        type = 3;
                                    break;
                            }
                        }

                        // With the table set, every case that applies its value ends with continue
                        // and moves to the next input line, so no case runs into the one after it.
                        switch (type) {
                            case 0:
                                BooleanSetting bval = valueManager.findHandler(new Object[]{hasValue, mod}).asBoolean(new Object[0]);
                                // Boolean.parseBoolean accepts any text, so a malformed boolean
                                // value becomes false instead of being reported.
                                boolean boolean2 = Boolean.parseBoolean(value);
                                bval.setValue(new Object[]{boolean2});
                                if (privKey != null) {
                                    continue;
                                }
                            case 1:
                                SliderSetting fval = valueManager.findHandler(new Object[]{hasValue, mod}).asNumber(new Object[0]);
                                // Float.parseFloat throws NumberFormatException on bad text, which
                                // the outer handler logs along with the line.
                                float float2 = Float.parseFloat(value);
                                fval.setValue(new Object[]{float2});
                                if (privKey != null) {
                                    continue;
                                }
                            case 2:
                                // Text settings take the fourth field as it stands, with no
                                // parsing and so no failure for unusual content.
                                valueManager.findHandler(new Object[]{hasValue, mod}).asText(new Object[0]).setValue(new Object[]{value});
                                if (privKey != null) {
                                    continue;
                                }
                            case 3:
                                // Mode settings are saved as an option index rather than a name,
                                // so the value is parsed as an int and then checked against the
                                // number of options.
                                int integer = Integer.parseInt(value);
                                ConfigStore mval = valueManager.findHandler(new Object[]{hasValue, mod}).asMode(new Object[0]);
                                // The index must lie from 0 to the option count minus one: with
                                // three options, 0, 1 and 2 are applied, while 3 or -1 is logged
                                // and the line skipped.
                                if (privKey == null || integer >= 0 && integer < mval.getOptions(new Object[0]).length) {
                                    mval.setIndex(new Object[]{integer});
                                    if (privKey != null) {
                                        continue;
                                    }
                                } else {
                                    log.error(decodeString(-8597, 8200), s);
                                    // Skips the default branch, so an out-of-range index is
                                    // reported once, with its line, and not also as an unknown
                                    // type.
                                    continue;
                                }
                            default:
                                // Reached for an unrecognised type tag; the holder name is logged
                                // so the line can be traced.
                                log.error(decodeString(-8608, 3714), name);
                        }
                    }
                }
            } catch (Exception e) {
                // Catches parse failures, missing settings or out-of-range substrings for one line
                // and logs the line with the exception; with the table set, reading continues with
                // the next line.
                log.error(decodeString(-8605, 637), s, e);
                if (privKey == null)
                    break;
            }
        }
    }

    /**
     * Writes the current state of every module, then every registered setting, to a BufferedWriter
     * given as the first argument; the writer is neither flushed nor closed here, so the caller
     * must do that for the buffered text to reach its destination.
     */
    @Override
    public void write(Object[] args) throws IOException {
        BufferedWriter writer = (BufferedWriter) args[0];
        String[] privKey = getStringTable();
        ModuleManager moduleManager = Naven.getInstance().getModuleManager();
        HandlerRegistry valueManager = Naven.getInstance().getValueManager();

        // Iterates over a copy of the module list, so the loop walks a fixed snapshot even if the
        // manager's list changes while writing.
        Iterator iterator = new ArrayList<>(moduleManager.getModules(new Object[0])).iterator();
        while (true) {
            if (iterator.hasNext()) {
                Module module = (Module) iterator.next();
                try {
                    // Each module contributes its name, key and enabled flag, the three values
                    // read parses back from a state line; BufferedWriter.write adds no separator,
                    // so any line break has to come from the format string.
                    String line = String.format(decodeString(-8604, -30202), module.getName(), module.getKey(new Object[0]), module.isEnabled(new Object[0]));
                    writer.write(line);
                    if (privKey == null)
                        break;
                    if (privKey != null)
                        continue;
                } catch (Exception e) {
                    // A failure while writing a module is rethrown rather than logged, so it stops
                    // the whole save and propagates to the caller.
                    throw e;
                }
                // never reached: both branches above leave the iteration
                ArrayUtil2.process(new int[5]);
            }
            // Once modules are done, the same iterator variable is reused for the setting
            // registry, so every setting line follows all module lines.
            iterator = valueManager.getHandlers(new Object[0]).iterator();
            break;
        }
        while (iterator.hasNext()) {
            Setting value = (Setting) iterator.next();
            try {
                ValueType type = value.getValueType(new Object[0]);
                // without a string table writing starts at the number branch
                switch (privKey == null ? ValueType.NUMBER : type) {
                    case BOOLEAN:
                        // Every setting line carries the owning module's name, the setting's name
                        // and its value; mode settings further down store their selected index,
                        // which matches the index check in read.
                        String s = String.format(decodeString(-8594, -5539), value.getModule(new Object[0]).getName(), value.getName(), value.asBoolean(new Object[0]).getValue());
                        writer.write(s);
                        if (privKey != null)
                            break;
                    case NUMBER:
                        s = String.format(decodeString(-8600, 5635), value.getModule(new Object[0]).getName(), value.getName(), value.asNumber(new Object[0]).getValue(new Object[0]));
                        writer.write(s);
                        if (privKey != null)
                            break;
                    case TEXT:
                        s = String.format(decodeString(-8596, 21351), value.getModule(new Object[0]).getName(), value.getName(), value.asText(new Object[0]).getValue(new Object[0]));
                        writer.write(s);
                        if (privKey != null)
                            break;
                    case MODE:
                        s = String.format(decodeString(-8606, -27846), value.getModule(new Object[0]).getName(), value.getName(), value.asMode(new Object[0]).getIndex(new Object[0]));
                        writer.write(s);
                        if (privKey != null)
                            break;
                    default:
                        // A type outside the four known ones writes nothing and logs the owning
                        // module's name.
                        log.error(decodeString(-8602, 6356), value.getModule(new Object[0]).getName());
                }
            } catch (Exception e) {
                // An exception for one setting is logged with its module name and the loop moves
                // on, so one bad setting does not stop the rest from being saved.
                log.error(decodeString(-8607, 5635), value.getModule(new Object[0]).getName());
            }

            if (privKey == null)
                break;
        }
    }


    /**
     * Null until the static initializer sets it to a four-slot array; read and write test it for
     * null to choose their branches.
     */
    private static String[] stringTable = null;

    /**
     * Stores the array reference itself, not a copy; read and write fetch it once at their start,
     * so a change affects only later calls.
     */
    public static void setStringTable(String[] stringTable) {
        ModuleConfigIO.stringTable = stringTable;
    }

    public static String[] getStringTable() {
        return ModuleConfigIO.stringTable;
    }

    /**
     * Parallel 16-slot caches indexed by decodeString: the first holds the stored forms, the
     * second the results handed to callers.
     */
    private static final String[] encodedStrings, decodedStrings;
    /**
     * Built from the third source in the initializer; decodeInt combines one entry with its
     * caller's key to produce an int.
     */
    private static final long[] keys;

    // decodes the string table and the key table
    static {
        try {
            // Sixteen slots, one per index decodeString can serve; more chunks than that would
            // overflow this array during class loading.
            String[] newStrings = new String[16];
            int index = 0;

            String source = "";
            int srcLen = source.length();
            // Length of the first chunk; after it, each chunk's length is read from the char just
            // before that chunk.
            char ch = '\u0019';
            setStringTable(new String[4]);

            int i = -1;
            // Base xor value for the first group; it is combined with a position-dependent value
            // for each char.
            int acc = 72;
            boolean secondGroup = false;

            while (srcLen > 0) {
                // The pre-increment runs first, so with i at -1 and ch at 25 this takes chars 0 to
                // 24; i then becomes 25, the char there gives the next length, and the next chunk
                // starts at 26.
                String substring = source.substring(++i, i + ch);

                char[] chars = substring.toCharArray();
                int len = chars.length;

                int state = 0;
                do {
                    int mod;

                    // The position modulo 7 picks one of seven values, so the mask repeats every
                    // seven chars; at position 8 the value is 32, and with acc at 72 the char is
                    // xored with 104.
                    switch (state % 7) {
                        case 0:
                            mod = 73;
                            break;
                        case 1:
                            mod = 32;
                            break;
                        case 2:
                            mod = 80;
                            break;
                        case 3:
                            mod = 116;
                            break;
                        case 4:
                            mod = 46;
                            break;

                        case 5:
                            mod = 108;
                            break;
                        default:
                            mod = 69;
                    }

                    chars[state] ^= acc ^ mod;
                } while (++state < len);

                // Interned so equal results share one instance.
                newStrings[index++] = new String(chars).intern();

                // Moves past the chunk; if chars remain, the one found there is the next chunk's
                // length and the loop repeats with it.
                if ((i += ch) < srcLen) {
                    ch = source.charAt(i);
                    continue;
                }

                // Two groups are processed in turn; finishing the second ends the loop.
                if (secondGroup)
                    break;

                // the second group has its own source and xor base
                source = "";
                srcLen = source.length();
                ch = '\u0011';
                i = -1;
                acc = 52;
                secondGroup = true;
            }

            // The decoded chunks become the stored forms that decodeString reads when a slot is
            // empty.
            encodedStrings = newStrings;
            decodedStrings = new String[16];
            java.util.Arrays.fill(decodedStrings, ""); // the emptied table: its strings load as empty strings

            index = 0;
            // Every 8-byte block of the key source is xored with this constant to form one table
            // entry.
            long key = 7651658148745076026L;

            // Two entries, matching the two slots of cachedInts that decodeInt fills from them.
            long[] keyTable = new long[2];
            source = "";

            srcLen = source.length();
            i = 0;

            while (i < srcLen) {
                // Takes eight chars at a time and converts them with the named charset; an
                // unsupported charset name throws here and ends initialization through the catch
                // below.
                byte[] bytes = source.substring(i, i += 8).getBytes("");

                // Assembles the eight bytes big-endian, byte 0 in the top eight bits; masking each
                // byte with 0xFF stops sign extension, so a byte of -1 adds 0xFF rather than all
                // ones.
                keyTable[index++] = (((((((bytes[0] & 0xFFL) << 56) |
                        ((long) (bytes[1] & 0xFF) << 48)) |
                        ((long) (bytes[2] & 0xFF) << 40)) |
                        ((long) (bytes[3] & 0xFF) << 32)) |
                        ((long) (bytes[4] & 0xFF) << 24)) |
                        ((bytes[5] & 0xFFL) << 16) |
                        ((long) (bytes[6] & 0xFF) << 8) | (bytes[7] & 0xFFL)) ^ key;
            }

            keys = keyTable;

            // Two slots, one per key-table entry, so decodeInt can cache one result for each key
            // slot.
            cachedInts = new Integer[2];
            // Set last in the block; no logging is needed before class initialization completes.
            log = LogManager.getLogger(ModuleConfigIO.class);
        } catch (UnsupportedEncodingException e) {
            // Wrapping the checked exception lets the static block fail class loading instead of
            // leaving final fields unset.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns the cached string for a slot, or decodes and caches it on first use; the slot comes
     * from the first argument and the two key bytes from the second.
     */
    private static String decodeString(int var, int key) {
        // XOR with the mask, then keep 16 bits: -8598 equals the mask and maps to slot 0, -8597
        // maps to slot 1, and any argument mapping past 15 throws ArrayIndexOutOfBoundsException.
        int index = ((var ^ 0xFFFFDE6A) & 0xFFFF);

        String val = decodedStrings[index];

        int v;

        // Decoding runs only for an empty slot and the result is stored back, so each slot is
        // decoded at most once.
        if (val == null) {
            char[] chars = encodedStrings[index].toCharArray();

            // The low byte of the first char selects a fixed base value from this 256-way table;
            // the same byte always gives the same base.
            switch (chars[0] & 0xFF) {
                case 0:
                    v = 11;
                    break;
                case 1:
                    v = 190;
                    break;
                case 2:
                    v = 122;
                    break;
                case 3:
                    v = 235;
                    break;
                case 4:
                    v = 91;
                    break;
                case 5:
                    v = 67;
                    break;
                case 6:
                    v = 17;
                    break;
                case 7:
                    v = 195;
                    break;
                case 8:
                    v = 177;
                    break;
                case 9:
                    v = 118;
                    break;
                case 10:
                    v = 90;
                    break;
                case 11:
                    v = 84;
                    break;
                case 12:
                    v = 224;
                    break;
                case 13:
                    v = 192;
                    break;
                case 14:
                    v = 249;
                    break;
                case 15:
                    v = 241;
                    break;
                case 16:
                    v = 0;
                    break;
                case 17:
                    v = 216;
                    break;
                case 18:
                    v = 227;
                    break;
                case 19:
                    v = 50;
                    break;
                case 20:
                    v = 147;
                    break;
                case 21:
                    v = 104;
                    break;
                case 22:
                    v = 152;
                    break;
                case 23:
                    v = 245;
                    break;
                case 24:
                    v = 229;
                    break;
                case 25:
                    v = 144;
                    break;
                case 26:
                    v = 231;
                    break;
                case 27:
                    v = 246;
                    break;
                case 28:
                    v = 95;
                    break;
                case 29:
                    v = 113;
                    break;
                case 30:
                    v = 217;
                    break;
                case 31:
                    v = 173;
                    break;
                case 32:
                    v = 162;
                    break;
                case 33:
                    v = 154;
                    break;
                case 34:
                    v = 123;
                    break;
                case 35:
                    v = 73;
                    break;
                case 36:
                    v = 244;
                    break;
                case 37:
                    v = 15;
                    break;
                case 38:
                    v = 101;
                    break;
                case 39:
                    v = 38;
                    break;
                case 40:
                    v = 186;
                    break;
                case 41:
                    v = 202;
                    break;
                case 42:
                    v = 141;
                    break;
                case 43:
                    v = 199;
                    break;
                case 44:
                    v = 239;
                    break;
                case 45:
                    v = 218;
                    break;
                case 46:
                    v = 242;
                    break;
                case 47:
                    v = 133;
                    break;
                case 48:
                    v = 47;
                    break;
                case 49:
                    v = 142;
                    break;
                case 50:
                    v = 181;
                    break;
                case 51:
                    v = 51;
                    break;
                case 52:
                    v = 248;
                    break;
                case 53:
                    v = 71;
                    break;
                case 54:
                    v = 151;
                    break;
                case 55:
                    v = 237;
                    break;
                case 56:
                    v = 46;
                    break;
                case 57:
                    v = 42;
                    break;
                case 58:
                    v = 130;
                    break;
                case 59:
                    v = 179;
                    break;
                case 60:
                    v = 201;
                    break;
                case 61:
                    v = 161;
                    break;
                case 62:
                    v = 253;
                    break;
                case 63:
                    v = 128;
                    break;
                case 64:
                    v = 53;
                    break;
                case 65:
                    v = 185;
                    break;
                case 66:
                    v = 169;
                    break;
                case 67:
                    v = 13;
                    break;
                case 68:
                    v = 22;
                    break;
                case 69:
                    v = 110;
                    break;
                case 70:
                    v = 97;
                    break;
                case 71:
                    v = 18;
                    break;
                case 72:
                    v = 21;
                    break;
                case 73:
                    v = 35;
                    break;
                case 74:
                    v = 234;
                    break;
                case 75:
                    v = 121;
                    break;
                case 76:
                    v = 114;
                    break;
                case 77:
                    v = 98;
                    break;
                case 78:
                    v = 150;
                    break;
                case 79:
                    v = 78;
                    break;
                case 80:
                    v = 16;
                    break;
                case 81:
                    v = 163;
                    break;
                case 82:
                    v = 157;
                    break;
                case 83:
                    v = 205;
                    break;
                case 84:
                    v = 30;
                    break;
                case 85:
                    v = 33;
                    break;
                case 86:
                    v = 135;
                    break;
                case 87:
                    v = 81;
                    break;
                case 88:
                    v = 64;
                    break;
                case 89:
                    v = 167;
                    break;
                case 90:
                    v = 252;
                    break;
                case 91:
                    v = 232;
                    break;
                case 92:
                    v = 60;
                    break;
                case 93:
                    v = 219;
                    break;
                case 94:
                    v = 165;
                    break;
                case 95:
                    v = 251;
                    break;
                case 96:
                    v = 254;
                    break;
                case 97:
                    v = 2;
                    break;
                case 98:
                    v = 221;
                    break;
                case 99:
                    v = 77;
                    break;
                case 100:
                    v = 236;
                    break;
                case 101:
                    v = 4;
                    break;
                case 102:
                    v = 149;
                    break;
                case 103:
                    v = 125;
                    break;
                case 104:
                    v = 14;
                    break;
                case 105:
                    v = 48;
                    break;
                case 106:
                    v = 105;
                    break;
                case 107:
                    v = 10;
                    break;
                case 108:
                    v = 203;
                    break;
                case 109:
                    v = 23;
                    break;
                case 110:
                    v = 197;
                    break;
                case 111:
                    v = 1;
                    break;
                case 112:
                    v = 140;
                    break;
                case 113:
                    v = 210;
                    break;
                case 114:
                    v = 85;
                    break;
                case 115:
                    v = 72;
                    break;
                case 116:
                    v = 88;
                    break;
                case 117:
                    v = 57;
                    break;
                case 118:
                    v = 79;
                    break;
                case 119:
                    v = 54;
                    break;
                case 120:
                    v = 188;
                    break;
                case 121:
                    v = 36;
                    break;
                case 122:
                    v = 220;
                    break;
                case 123:
                    v = 196;
                    break;
                case 124:
                    v = 158;
                    break;
                case 125:
                    v = 204;
                    break;
                case 126:
                    v = 247;
                    break;
                case 127:
                    v = 34;
                    break;
                case 128:
                    v = 80;
                    break;
                case 129:
                    v = 107;
                    break;
                case 130:
                    v = 69;
                    break;
                case 131:
                    v = 89;
                    break;
                case 132:
                    v = 183;
                    break;
                case 133:
                    v = 153;
                    break;
                case 134:
                    v = 45;
                    break;
                case 135:
                    v = 139;
                    break;
                case 136:
                    v = 29;
                    break;
                case 137:
                    v = 214;
                    break;
                case 138:
                    v = 52;
                    break;
                case 139:
                    v = 164;
                    break;
                case 140:
                    v = 61;
                    break;
                case 141:
                    v = 146;
                    break;
                case 142:
                    v = 223;
                    break;
                case 143:
                    v = 106;
                    break;
                case 144:
                    v = 27;
                    break;
                case 145:
                    v = 155;
                    break;
                case 146:
                    v = 12;
                    break;
                case 147:
                    v = 136;
                    break;
                case 148:
                    v = 182;
                    break;
                case 149:
                    v = 74;
                    break;
                case 150:
                    v = 175;
                    break;
                case 151:
                    v = 134;
                    break;
                case 152:
                    v = 233;
                    break;
                case 153:
                    v = 119;
                    break;
                case 154:
                    v = 59;
                    break;
                case 155:
                    v = 100;
                    break;
                case 156:
                    v = 172;
                    break;
                case 157:
                    v = 228;
                    break;
                case 158:
                    v = 68;
                    break;
                case 159:
                    v = 6;
                    break;
                case 160:
                    v = 31;
                    break;
                case 161:
                    v = 9;
                    break;
                case 162:
                    v = 209;
                    break;
                case 163:
                    v = 49;
                    break;
                case 164:
                    v = 3;
                    break;
                case 165:
                    v = 70;
                    break;
                case 166:
                    v = 180;
                    break;
                case 167:
                    v = 226;
                    break;
                case 168:
                    v = 7;
                    break;
                case 169:
                    v = 255;
                    break;
                case 170:
                    v = 117;
                    break;
                case 171:
                    v = 176;
                    break;
                case 172:
                    v = 194;
                    break;
                case 173:
                    v = 116;
                    break;
                case 174:
                    v = 92;
                    break;
                case 175:
                    v = 238;
                    break;
                case 176:
                    v = 112;
                    break;
                case 177:
                    v = 143;
                    break;
                case 178:
                    v = 120;
                    break;
                case 179:
                    v = 184;
                    break;
                case 180:
                    v = 206;
                    break;
                case 181:
                    v = 26;
                    break;
                case 182:
                    v = 178;
                    break;
                case 183:
                    v = 187;
                    break;
                case 184:
                    v = 168;
                    break;
                case 185:
                    v = 222;
                    break;
                case 186:
                    v = 19;
                    break;
                case 187:
                    v = 212;
                    break;
                case 188:
                    v = 243;
                    break;
                case 189:
                    v = 126;
                    break;
                case 190:
                    v = 131;
                    break;
                case 191:
                    v = 198;
                    break;
                case 192:
                    v = 148;
                    break;
                case 193:
                    v = 132;
                    break;
                case 194:
                    v = 129;
                    break;
                case 195:
                    v = 211;
                    break;
                case 196:
                    v = 63;
                    break;
                case 197:
                    v = 160;
                    break;
                case 198:
                    v = 96;
                    break;
                case 199:
                    v = 109;
                    break;
                case 200:
                    v = 115;
                    break;
                case 201:
                    v = 171;
                    break;
                case 202:
                    v = 37;
                    break;
                case 203:
                    v = 215;
                    break;
                case 204:
                    v = 166;
                    break;
                case 205:
                    v = 208;
                    break;
                case 206:
                    v = 5;
                    break;
                case 207:
                    v = 145;
                    break;
                case 208:
                    v = 87;
                    break;
                case 209:
                    v = 225;
                    break;
                case 210:
                    v = 102;
                    break;
                case 211:
                    v = 213;
                    break;
                case 212:
                    v = 32;
                    break;
                case 213:
                    v = 62;
                    break;
                case 214:
                    v = 82;
                    break;
                case 215:
                    v = 75;
                    break;
                case 216:
                    v = 56;
                    break;
                case 217:
                    v = 189;
                    break;
                case 218:
                    v = 124;
                    break;
                case 219:
                    v = 230;
                    break;
                case 220:
                    v = 8;
                    break;
                case 221:
                    v = 103;
                    break;
                case 222:
                    v = 207;
                    break;
                case 223:
                    v = 111;
                    break;
                case 224:
                    v = 93;
                    break;
                case 225:
                    v = 108;
                    break;
                case 226:
                    v = 28;
                    break;
                case 227:
                    v = 40;
                    break;
                case 228:
                    v = 41;
                    break;
                case 229:
                    v = 250;
                    break;
                case 230:
                    v = 24;
                    break;
                case 231:
                    v = 174;
                    break;
                case 232:
                    v = 191;
                    break;
                case 233:
                    v = 86;
                    break;
                case 234:
                    v = 58;
                    break;
                case 235:
                    v = 83;
                    break;
                case 236:
                    v = 240;
                    break;
                case 237:
                    v = 94;
                    break;
                case 238:
                    v = 138;
                    break;
                case 239:
                    v = 43;
                    break;
                case 240:
                    v = 159;
                    break;
                case 241:
                    v = 193;
                    break;
                case 242:
                    v = 55;
                    break;
                case 243:
                    v = 200;
                    break;
                case 244:
                    v = 137;
                    break;
                case 245:
                    v = 20;
                    break;
                case 246:
                    v = 76;
                    break;
                case 247:
                    v = 44;
                    break;
                case 248:
                    v = 99;
                    break;
                case 249:
                    v = 39;
                    break;
                case 250:
                    v = 65;
                    break;
                case 251:
                    v = 156;
                    break;
                case 252:
                    v = 66;
                    break;
                case 253:
                    v = 127;
                    break;
                case 254:
                    v = 170;
                    break;
                // The cases cover 0 to 254 and the switch value is masked to 0..255, so only a low
                // byte of 255 lands here.
                default:
                    v = 25;
            }

            // The key's low byte minus the base, wrapped into 0..255: with low byte 52 and base 25
            // the start is 27, and with low byte 10 it is 10 - 25 + 256 = 241.
            int u = v, shift = (key & 0xFF) - u;

            if (shift < 0) {
                shift += 256;
            }
            // Bits 8 to 15 of the key minus the base, wrapped the same way: key 0x1234 with base
            // 25 gives 18 - 25 + 256 = 249.
            int grow = ((key & 0xFFFF) >>> 8) - u;

            if (grow < 0) {
                grow += 256;
            }
            // Even positions use the first stream and odd positions the second, so the two keys
            // alternate along the string.
            for (int i = 0; i < chars.length; i++) {
                switch (i % 2) {
                    case 0:
                        chars[i] ^= shift;

                        // After each char, the stream value is rotated right by three within eight
                        // bits and mixed with the char just produced; 27 rotates to 99 before the
                        // char is mixed in, so each output depends on all earlier ones in its
                        // stream.
                        shift = ((shift >>> 3) | (shift << 5)) ^ chars[i];
                        shift &= 0xFF;
                        break;

                    default:
                        chars[i] ^= grow;

                        grow = ((grow >>> 3) | (grow << 5)) ^ chars[i];
                        grow &= 0xFF;
                }
            }

            // Stores and interns the result so the next call for the same slot returns it
            // directly.
            val = decodedStrings[index] = new String(chars).intern();
        }

        return val;
    }

    /**
     * Two lazily filled slots, one per key-table entry; decodeInt boxes each result once and
     * reuses it.
     */
    private static final Integer[] cachedInts;

    /**
     * The slot mixes the first argument with the key's low 15 bits and a constant; if the argument
     * xor those bits equals 0x4872 the slot is 0, and any result other than 0 or 1 throws.
     */
    private static int decodeInt(int var, long key) {
        int index = (var ^ (int) (key & 0x7FFF) ^ 0x4872);

        Integer object = cachedInts[index];

        if (object == null) {
            // The cast keeps only the low 32 bits of the long xor, so a result of 0x1_0000_0005
            // becomes 5.
            object = cachedInts[index] = (int) (keys[index] ^ key);
        }
        return object;
    }


    /**
     * Set and read only through the accessor pair below; setFlags keeps the caller's array itself,
     * so later changes to that array show through getFlags.
     */
    private static String[] flags;

    public static String[] getFlags() {
        return flags;
    }

    public static void setFlags(String[] value) {
        flags = value;
    }
}
