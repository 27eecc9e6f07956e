package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.iv;
import net.minecraft.n3;
import net.minecraft.client.fA;
import net.minecraft.client.v;
import net.minecraft.client.y;

public class ModelDump {

    /**
     * Holds 18 entries, filled once by the static block; every lookup goes through a CONSTANTS
     * entry rather than a literal index.
     */
    private static final String[] labels;

    private static String[] decrypted;
    private static String[] ENCODED;

    private static int[] CONSTANTS;

    static {
        // The order is fixed: every later step indexes through CONSTANTS, and decryptAll reads
        // ENCODED, which loadEncodedParts must fill first.
        initConstants();
        final String[] parts = new String[CONSTANTS[18]];
        Arrays.fill(parts, ""); // the table is emptied (no parts in the file name): its strings stay ""
        decrypted = new String[CONSTANTS[12]];
        Arrays.fill(decrypted, "");
        try {
        loadEncodedParts();
        decryptAll();

        // Splits the decrypted sources into length-prefixed parts and unmasks each one.
        // Parts are stored in order, so both sources together must yield exactly 18 parts, or the
        // array overflows or leaves null labels.
        int count = CONSTANTS[5];
        String source;
        int sourceLength = (source = ModelDump.decrypted[CONSTANTS[6]]).length();
        int partLength = CONSTANTS[11];
        // Each source starts with a 7-char part at index 0 with no prefix. After that, each part
        // is preceded by one char whose code is that part's length. Position starts at -1 because
        // the loop increments it before each substring.
        int position = CONSTANTS[19];
    decode:
        while (true) {
            // The first source is unmasked with one key; the second source switches to
            // CONSTANTS[21] below.
            int key = CONSTANTS[20];
            ++position;
            String part = source.substring(position, position + partLength);
            int stage = CONSTANTS[19];
            while (true) {
                final char[] chars = part.toCharArray();
                for (int charIndex = CONSTANTS[5]; charIndex < chars.length; charIndex++) {
                    final char c = chars[charIndex];
                    int mask;
                    // The index modulo 7 picks one of seven masks, so cases 0 to 5 plus default
                    // cover every position.
                    switch (charIndex % CONSTANTS[11]) {
                        case 0: {
                            mask = CONSTANTS[22];
                            break;
                        }
                        case 1: {
                            mask = CONSTANTS[23];
                            break;
                        }
                        case 2: {
                            mask = CONSTANTS[24];
                            break;
                        }
                        case 3: {
                            mask = CONSTANTS[25];
                            break;
                        }
                        case 4: {
                            mask = CONSTANTS[3];
                            break;
                        }
                        case 5: {
                            mask = CONSTANTS[26];
                            break;
                        }
                        default: {
                            mask = CONSTANTS[27];
                            break;
                        }
                    }
                    // XOR is its own inverse, so each char is restored by applying the same key
                    // and mask pair that produced it.
                    chars[charIndex] = (char) (c ^ (key ^ mask));
                }
                final String value = new String(chars).intern();
                // Stage starts at -1, which takes the default branch for the first source. Stage 0
                // marks the second source, and running out of that one ends decoding.
                switch (stage) {
                    case 0: {
                        parts[count++] = value;
                        if ((position += partLength) < sourceLength) {
                            partLength = source.charAt(position);
                            break;
                        }
                        break decode;
                    }
                    default: {
                        parts[count++] = value;
                        if ((position += partLength) < sourceLength) {
                            partLength = source.charAt(position);
                            continue decode;
                        }
                        // switch to the second source
                        sourceLength = (source = ModelDump.decrypted[CONSTANTS[14]]).length();
                        partLength = CONSTANTS[11];
                        position = CONSTANTS[19];
                        break;
                    }
                }
                // Reached only from stage 0 or right after switching sources, so every part of the
                // second source uses this key.
                key = CONSTANTS[21];
                ++position;
                part = source.substring(position, position + partLength);
                stage = CONSTANTS[5];
            }
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        labels = parts;
    }

    public static void dump(final fA model) {
        final boolean verbose = Platform.isVerbose();
        if (verbose) {
            if (model == null) {
                return;
            }
            try {
                Checks.log(labels[CONSTANTS[0]] + model + labels[CONSTANTS[1]] + model.b() + labels[CONSTANTS[2]]
                        + model.c() + labels[CONSTANTS[3]] + model.a_4() + labels[CONSTANTS[4]] + model.a_5());
            } catch (n3 ex) {
                // unwrap returns the same instance, so the exception is rethrown unchanged.
                throw unwrap(ex);
            }
        }
        final iv[] facings = iv.VALUES;
        int index = CONSTANTS[5];
        while (true) {
            if (index < facings.length) {
                final iv facing = facings[index];
                final List quads = model.a(facing);
                try {
                    final String facingName = facing.a();
                    final String prefix = labels[CONSTANTS[6]];
                    // Entry layout read back by logEntries: slot 0 is the name, slot 1 the quad
                    // list, slot 2 the prefix.
                    final Object[] entry = new Object[CONSTANTS[6]];
                    entry[CONSTANTS[3]] = prefix;
                    entry[CONSTANTS[7]] = quads;
                    entry[CONSTANTS[5]] = facingName;
                    logEntries(entry);
                    ++index;
                    // without verbose output only the first facing is logged
                    if (!verbose) {
                        // This break leaves the outer loop, so the general quads below are also
                        // skipped when not verbose.
                        break;
                    }
                    continue;
                } catch (n3 ex) {
                    throw unwrap(ex);
                }
            }
            // Reached only in verbose mode, after every facing in iv.VALUES has been logged.
            final List generalQuads = model.a_3();
            final String[] names = labels;
            final String generalName = names[CONSTANTS[5]];
            final String generalPrefix = names[CONSTANTS[8]];
            final Object[] entry = new Object[CONSTANTS[6]];
            entry[CONSTANTS[3]] = generalPrefix;
            entry[CONSTANTS[7]] = generalQuads;
            entry[CONSTANTS[5]] = generalName;
            logEntries(entry);
            break;
        }
    }

    /**
     * Unpacks the three-slot entry built in dump; a quad list holding anything but v fails with
     * ClassCastException.
     */
    private static void logEntries(final Object[] array) {
        final String name = (String) array[CONSTANTS[5]];
        final List list = (List) array[CONSTANTS[7]];
        final String prefix = (String) array[CONSTANTS[3]];
        for (final v quad : (List<v>) list) {
            logFace(name, quad, prefix);
        }
    }

    public static void logFace(final String facingName, final v quad, final String prefix) {
        final StringBuilder sb = new StringBuilder().append(prefix);
        final String[] names = ModelDump.labels;
        Checks.log(sb.append(names[CONSTANTS[9]]).append(quad.getClass().getName()).append(names[CONSTANTS[10]])
                .append(facingName).append(names[CONSTANTS[11]]).append(quad.a_5()).append(names[CONSTANTS[12]])
                .append(quad.a_4()).append(names[CONSTANTS[13]]).append(quad.a()).toString());
        // The vertex prefix is a label followed by the face prefix, so vertex lines nest under
        // their face.
        logVertices(quad.b(), names[CONSTANTS[8]] + prefix);
    }

    public static void logVertices(final int[] array, final String prefix) {
        // in compact mode only the first vertex is logged
        final boolean compact = Platform.isCompact();
        // The quad is treated as four vertices of equal stride; a 28-int array gives 7 ints per
        // vertex, and any remainder ints are ignored.
        final int vertexSize = array.length / CONSTANTS[14];
        final StringBuilder sb = new StringBuilder().append(prefix);
        final String[] names = ModelDump.labels;
        Checks.log(sb.append(names[CONSTANTS[14]]).append(array.length).append(names[CONSTANTS[15]])
                .append(vertexSize).toString());
        int vertex = CONSTANTS[5];
        while (vertex < CONSTANTS[14]) {
            // Uses slots 0 to 5 of each vertex, so an array shorter than 24 ints throws
            // ArrayIndexOutOfBoundsException.
            final int offset = vertex * vertexSize;
            final float x = Float.intBitsToFloat(array[offset + CONSTANTS[5]]);
            final float y = Float.intBitsToFloat(array[offset + CONSTANTS[7]]);
            final float z = Float.intBitsToFloat(array[offset + CONSTANTS[3]]);
            final int vertexColor = array[offset + CONSTANTS[6]];
            final float texU = Float.intBitsToFloat(array[offset + CONSTANTS[14]]);
            final float texV = Float.intBitsToFloat(array[offset + CONSTANTS[12]]);
            final StringBuilder line = new StringBuilder().append(prefix).append(vertex);
            final String[] vertexNames = ModelDump.labels;
            // The coordinate separators come from decrypted entries 0 to 2, not from labels.
            Checks.log(line.append(vertexNames[CONSTANTS[16]]).append(x).append(decrypted[CONSTANTS[5]])
                    .append(y).append(decrypted[CONSTANTS[7]]).append(z).append(vertexNames[CONSTANTS[17]])
                    .append(vertexColor).append(vertexNames[CONSTANTS[7]]).append(texU).append(decrypted[CONSTANTS[3]])
                    .append(texV).toString());
            ++vertex;
            if (compact) {
                break;
            }
        }
    }

    public static fA copyModel(final fA fa) {
        final List copies = copyFaces(fa.a_3());
        final iv[] values = iv.VALUES;
        final List list = new ArrayList<>();
        for (int n = CONSTANTS[5]; n < values.length; n++) {
            final iv direction = values[n];
            final List faces = fa.a(direction);
            final List faceCopies = copyFaces(faces);
            list.add(faceCopies);
        }
        // Per-facing lists are added in iv.VALUES order, which is the order model.a(facing) reads
        // them back from the copy.
        final y model = new y(copies, list, fa.b(), fa.c(), fa.a_5(), fa.a());
        return model;
    }

    public static List copyFaces(final List list) {
        final List list2 = new ArrayList<>();
        for (final v face : (List<v>) list) {
            final v copy = copyFace(face);
            list2.add(copy);
        }
        return list2;
    }

    public static v copyFace(final v face) {
        // The vertex array is cloned, so changing the copy's vertex data leaves the original quad
        // untouched.
        final v copy = new v(face.b().clone(), face.a_4(), face.a_5(), face.a());
        return copy;
    }

    private static n3 unwrap(final n3 ex) {
        return ex;
    }

    private static void decryptAll() {
        // Five entries are built from pairs of ENCODED parts, so ENCODED must hold at least ten
        // parts. Entries 3 and 4 feed labels; entries 0 to 2 are used directly as separators.
        ModelDump.decrypted = new String[CONSTANTS[12]];
        ModelDump.decrypted[CONSTANTS[5]] = decryptDes(ModelDump.ENCODED[CONSTANTS[5]], ModelDump.ENCODED[CONSTANTS[7]]);
        ModelDump.decrypted[CONSTANTS[7]] = decodeXor(ModelDump.ENCODED[CONSTANTS[3]], ModelDump.ENCODED[CONSTANTS[6]]);
        ModelDump.decrypted[CONSTANTS[3]] = decryptBlowfish(ModelDump.ENCODED[CONSTANTS[14]], ModelDump.ENCODED[CONSTANTS[12]]);
        ModelDump.decrypted[CONSTANTS[6]] = decodeXor(ModelDump.ENCODED[CONSTANTS[1]], ModelDump.ENCODED[CONSTANTS[11]]);
        ModelDump.decrypted[CONSTANTS[14]] = decryptDes(ModelDump.ENCODED[CONSTANTS[4]], ModelDump.ENCODED[CONSTANTS[10]]);
        // Dropped once decoded; calling decryptAll again would throw NullPointerException.
        ModelDump.ENCODED = null;
    }

    // The encoded parts are carried in the source file name between marker characters.
    private static void loadEncodedParts() {
        // Frame 0 is this method, so the name is this class's source-file attribute. If that
        // attribute is absent or holds no markers, the static block catches the throw.
        final String fileName = new Exception().getStackTrace()[CONSTANTS[5]].getFileName();
        ModelDump.ENCODED = fileName.substring(fileName.indexOf("\u00e4") + CONSTANTS[7], fileName.lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static String decryptDes(final String obj, final String key) {
        try {
            // DES takes an 8-byte key, so the MD5 digest is cut to its first 8 bytes.
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), CONSTANTS[4]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // The value 2 equals Cipher.DECRYPT_MODE.
            cipher.init(CONSTANTS[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            // Any failure yields null. A null label source leaves the labels "", while a
            // null separator is appended as the text "null".
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptBlowfish(final String obj, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(CONSTANTS[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String obj, final String key) {
        // The Base64 bytes are read as UTF-8 first, so the XOR below acts on chars, not bytes.
        obj = new String(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int n = CONSTANTS[5];
        final char[] chars = obj.toCharArray();
        final int length = chars.length;
        for (int index = CONSTANTS[5]; index < length; index++) {
            final char c = chars[index];
            // The key repeats cyclically; an empty key throws ArithmeticException once the input
            // is non-empty.
            sb.append((char) (c ^ keyChars[n % keyChars.length]));
            ++n;
        }
        return sb.toString();
    }

    private static void initConstants() {
        ModelDump.CONSTANTS = new int[28];
        // Derived values, e.g. index 0 is 1 << (1 << (1 << 1)) = 1 << 4 = 16, and index 3 is 1 <<
        // 1 = 2.
        ModelDump.CONSTANTS[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ModelDump.CONSTANTS[1] = "   ".length() << " ".length();
        ModelDump.CONSTANTS[2] = 63 + 149 - 98 + 39 ^ (0xa ^ 0x2f) << (" ".length() << " ".length());
        ModelDump.CONSTANTS[3] = " ".length() << " ".length();
        ModelDump.CONSTANTS[4] = " ".length() << "   ".length();
        // The value is x & ~x with x = 99, so it is always 0.
        ModelDump.CONSTANTS[5] = ((0xec ^ 0xbd) << " ".length() ^ 48 + 8 - -101 + 36)
                & (0x23 ^ 0x4a ^ (0xae ^ 0xab) << " ".length() ^ -" ".length());
        ModelDump.CONSTANTS[6] = "   ".length();
        ModelDump.CONSTANTS[7] = " ".length();
        ModelDump.CONSTANTS[8] = (0x5f ^ 0x68) << " ".length() ^ (0xfe ^ 0x9f);
        ModelDump.CONSTANTS[9] = 0x1d ^ 0x16;
        ModelDump.CONSTANTS[10] = 0x9e ^ 0x97;
        ModelDump.CONSTANTS[11] = 0x80 ^ 0x87;
        ModelDump.CONSTANTS[12] = 39 + 23 - -37 + 38 ^ (0x52 ^ 0x71) << (" ".length() << " ".length());
        ModelDump.CONSTANTS[13] = (0x2b ^ 0x5c ^ (0x2d ^ 0x2a) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        ModelDump.CONSTANTS[14] = " ".length() << (" ".length() << " ".length());
        ModelDump.CONSTANTS[15] = (0x82 ^ 0x87) << " ".length();
        ModelDump.CONSTANTS[16] = 0x17 ^ 6;
        ModelDump.CONSTANTS[17] = "   ".length() << (" ".length() << " ".length());
        ModelDump.CONSTANTS[18] = ((0x6b ^ 0x6c) << (" ".length() << (" ".length() << " ".length())) ^ (0x48 ^ 0x31))
                << " ".length();
        ModelDump.CONSTANTS[19] = -" ".length();
        ModelDump.CONSTANTS[20] = 91 + 164 - 244 + 192 ^ (0xb ^ 0x54) << " ".length();
        ModelDump.CONSTANTS[21] = ((0x81 ^ 0xb6) << " ".length() ^ (0x49 ^ 2)) << " ".length();
        ModelDump.CONSTANTS[22] = (0x8a ^ 0xa3) << " ".length();
        ModelDump.CONSTANTS[23] = 108 + 36 - 123 + 116 ^ (0x34 ^ 0x7f) << " ".length();
        ModelDump.CONSTANTS[24] = 0xdf ^ 0xb2;
        ModelDump.CONSTANTS[25] = (0x43 ^ 0x44) << (0x87 ^ 0x82) ^ 159 + 157 - 170 + 15;
        ModelDump.CONSTANTS[26] = (0x33 ^ 0x3c) << " ".length() ^ (0x85 ^ 0xae);
        ModelDump.CONSTANTS[27] = 0x63 ^ 0x44 ^ "   ".length() << (" ".length() << " ".length());
    }
}
