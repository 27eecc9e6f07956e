package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Watcher extends Check {
    private static final String[] table;
    private static String[] strings;
    private static String[] parts;
    private static int[] ints;

    @Override
    public void execute(final String[] args) {
        // A non-null result skips the argument and lookup checks
        final String[] flags = Checker.getFlags();
        // Without flags, exactly two arguments are required, and the name is taken from the
        // second.
        if (flags == null && args.length != Watcher.ints[2]) {
            this.printUsage();
            return;
        }
        final String name = args[Watcher.ints[1]];
        final Object module = Core.instance.modules.find(name);
        // With flags set, this toggles the lookup result even when no module was found, then
        // prints the message and usage.
        if (flags != null || module != null) {
            ((Module) module).toggle();
            if (flags == null) {
                return;
            }
        }
        Chat.print(Watcher.strings[Watcher.ints[1]] + name + Watcher.table[Watcher.ints[4]]);
        if (flags == null) {
            return;
        }
        this.printUsage();
    }
    
    private static void initStrings() {
        (Watcher.strings = new String[Watcher.ints[3]])[Watcher.ints[0]] = decryptDes(Watcher.parts[Watcher.ints[0]], Watcher.parts[Watcher.ints[1]]);
        Watcher.strings[Watcher.ints[1]] = decryptXor(Watcher.parts[Watcher.ints[2]], Watcher.parts[Watcher.ints[4]]);
        Watcher.strings[Watcher.ints[2]] = decryptDes(Watcher.parts[Watcher.ints[3]], Watcher.parts[Watcher.ints[5]]);
        Watcher.strings[Watcher.ints[4]] = decryptXor(Watcher.parts[Watcher.ints[6]], Watcher.parts[Watcher.ints[11]]);
        // Dropped once decrypted; initSource must run again before any further use.
        Watcher.parts = null;
    }
    
    // The encrypted parts are carried in the source file name recorded in the class file
    private static void initSource() {
        // Element 0 is this method's own frame, so the name read is this class's recorded source
        // file.
        final String fileName = new Exception().getStackTrace()[Watcher.ints[0]].getFileName();
        Watcher.parts = fileName.substring(fileName.indexOf("\u00e4") + Watcher.ints[1], fileName.lastIndexOf("\u00fc")).split("\u00f6");
    }
    
    private static String decryptDes(final String data, final String key) {
        try {
            // The MD5 digest is cut to its first ints[17] = 8 bytes, the key length DES requires.
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), Watcher.ints[17]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            final Cipher cipher = instance;
            // ints[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(Watcher.ints[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static String decryptXor(String data, final String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        final char[] dataChars;
        final int length = (dataChars = data.toCharArray()).length;
        final int start = Watcher.ints[0];
        int keyIndex = Watcher.ints[0];
        for (int i = start; i < length; ++i) {
            // The key repeats cyclically, so an empty key fails here with division by zero.
            sb.append((char)(dataChars[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex += Watcher.ints[1];
        }
        return sb.toString();
    }
    
    static {
        // Order matters: every step indexes ints, and initStrings consumes parts and then clears
        // them.
        initInts();
        final String[] result = new String[Watcher.ints[5]];
        try {
        initSource();
        initStrings();
        // Unpacks the length-prefixed, xor-masked strings from two decrypted blocks
        int index = Watcher.ints[0];
        String source;
        int sourceLength = (source = Watcher.strings[Watcher.ints[2]]).length();
        int chunkLength = Watcher.ints[6];
        // Starts at -1 so the first increment reads from 0; the first chunk has a fixed length of
        // 6, and each later one is preceded by one length char that the increment steps past.
        int position = Watcher.ints[7];
        int key = Watcher.ints[8];
        int mode = Watcher.ints[7];
    decode:
        while (true) {
            ++position;
            final char[] charArray = source.substring(position, position + chunkLength).toCharArray();
            for (int i = Watcher.ints[0]; charArray.length > i; ++i) {
                int salt;
                // ints[11] is 7, so the salt cycles over seven values: 525, 117, 2, 577, 240, 5,
                // and 80 for position 6.
                switch (i % Watcher.ints[11]) {
                    case 5: {
                        salt = Watcher.ints[5];
                        break;
                    }
                    case 3: {
                        salt = Watcher.ints[14];
                        break;
                    }
                    case 4: {
                        salt = Watcher.ints[15];
                        break;
                    }
                    case 0: {
                        salt = Watcher.ints[12];
                        break;
                    }
                    case 1: {
                        salt = Watcher.ints[13];
                        break;
                    }
                    case 2: {
                        salt = Watcher.ints[2];
                        break;
                    }
                    default: {
                        salt = Watcher.ints[16];
                        break;
                    }
                }
                charArray[i] = (char)(charArray[i] ^ (key ^ salt));
            }
            final String intern = new String(charArray).intern();
            // Mode -1 reads strings[2] with key 30; then the loop switches to strings[3] with key
            // 283, a first length of 18 and mode 0, which stops at its end.
            switch (mode) {
                default: {
                    result[index++] = intern;
                    position += chunkLength;
                    if (position < sourceLength) {
                        chunkLength = source.charAt(position);
                        continue decode;
                    }
                    source = Watcher.strings[Watcher.ints[4]];
                    sourceLength = source.length();
                    chunkLength = Watcher.ints[9];
                    position = Watcher.ints[7];
                    key = Watcher.ints[10];
                    mode = Watcher.ints[0];
                    continue decode;
                }
                case 0: {
                    result[index++] = intern;
                    position += chunkLength;
                    if (position < sourceLength) {
                        chunkLength = source.charAt(position);
                        continue decode;
                    }
                    break decode;
                }
            }
        }
        } catch (RuntimeException hiddenStringsGone) {
            strings = new String[Watcher.ints[3]];
        }
        table = result;
    }
    
    public Watcher() {
        super(Watcher.table[Watcher.ints[0]], Watcher.table[Watcher.ints[1]], Watcher.table[Watcher.ints[2]], new String[] { Watcher.table[Watcher.ints[3]], Watcher.strings[Watcher.ints[0]] });
    }
    
    private static void initInts() {
        (Watcher.ints = new int[18])[0] = ((0x3B ^ 0x62) & ~(0x2E ^ 0x77));
        Watcher.ints[1] = " ".length();
        Watcher.ints[2] = " ".length() << " ".length();
        Watcher.ints[3] = " ".length() << (" ".length() << " ".length());
        Watcher.ints[4] = "   ".length();
        Watcher.ints[5] = (67 + 38 - 65 + 101 ^ (0x1B ^ 0xA) << "   ".length());
        Watcher.ints[6] = "   ".length() << " ".length();
        Watcher.ints[7] = -" ".length();
        Watcher.ints[8] = (0x54 ^ 0x5B) << " ".length();
        Watcher.ints[9] = (0x51 ^ 0x58) << " ".length();
        Watcher.ints[10] = (0x5D ^ 0x76 ^ (0x25 ^ 0x36) << (" ".length() << " ".length()));
        Watcher.ints[11] = 0x5A ^ 0x5D;
        Watcher.ints[12] = ((0x75 ^ 0x5C) << (" ".length() << " ".length()) ^ 44 + 17 - 47 + 143);
        Watcher.ints[13] = 0xE6 ^ 0x93;
        Watcher.ints[14] = (205 + 113 - 274 + 197 ^ (0x82 ^ 0xA9) << (" ".length() << " ".length()));
        Watcher.ints[15] = (0x5F ^ 0x50) << (" ".length() << " ".length());
        Watcher.ints[16] = (0x14 ^ 0x11) << (" ".length() << (" ".length() << " ".length()));
        Watcher.ints[17] = " ".length() << "   ".length();
    }
}
