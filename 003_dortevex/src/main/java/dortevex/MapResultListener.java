package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stores a task's outcome in a shared map and wakes every thread waiting on that map, so the map
 * is both the result store and the lock.
 */
final class MapResultListener implements ResultCallback
{
    final Map results;
    private static final String[] STRINGS;
    private static String[] DECRYPTED;
    private static String[] PARTS;
    private static int[] CONSTS;
    
    @Override
    public void onSuccess(final Task result, final TaskStatus status) {
        synchronized (this.results) {
            // Success goes under STRINGS[1] and failure under STRINGS[0], because CONSTS[0] is 1
            // and CONSTS[1] is 0.
            this.results.put(MapResultListener.STRINGS[MapResultListener.CONSTS[0]], status);
            // Waiters must lock this same map before calling wait, or the notification is missed.
            this.results.notifyAll();
        }
    }
    
    @Override
    public void onFailure(final Task result, final Exception exception) {
        synchronized (this.results) {
            this.results.put(MapResultListener.STRINGS[MapResultListener.CONSTS[1]], exception);
            this.results.notifyAll();
        }
    }
    
    MapResultListener(final Map results) {
        this.results = results;
    }
    
    private static void decryptPackedStrings() {
        final String[] array = new String[MapResultListener.CONSTS[0]];
        array[MapResultListener.CONSTS[1]] = decrypt(MapResultListener.PARTS[MapResultListener.CONSTS[1]], MapResultListener.PARTS[MapResultListener.CONSTS[0]]);
        MapResultListener.DECRYPTED = array;
        // The parts are needed only once, so they are dropped after decryption.
        MapResultListener.PARTS = null;
    }
    
    // The encrypted data and its key are embedded in the source file name
    private static void readFileNameParts() {
        // Frame 0 is this method, so this yields the source file name of this class.
        final String s = new Exception().getStackTrace()[MapResultListener.CONSTS[1]].getFileName();
        // The text between the first "ä" (the +1 skips it) and the last "ü" splits on "ö" into
        // PARTS[0], the ciphertext, and PARTS[1], the key text.
        MapResultListener.PARTS = s.substring(s.indexOf("ä") + MapResultListener.CONSTS[0], s.lastIndexOf("ü")).split("ö");
    }
    
    private static String decrypt(final String data, final String keyText) {
        try {
            // MD5 gives 16 bytes, and only the first 8 (CONSTS[14]) are kept because a DES key is
            // 8 bytes.
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(keyText.getBytes(StandardCharsets.UTF_8)), MapResultListener.CONSTS[14]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            // CONSTS[2] is 2, the value of Cipher.DECRYPT_MODE.
            instance.init(MapResultListener.CONSTS[2], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // A null result makes the static initializer fail when packed.length() is read.
            return null;
        }
    }
    
    private static void initConstants() {
        (MapResultListener.CONSTS = new int[15])[0] = " ".length();
        MapResultListener.CONSTS[1] = (0x36 ^ 0x53 ^ (0xBC ^ 0x85) << " ".length()) & (0x37 ^ 0x4C ^ (0x23 ^ 0x38) << (" ".length() << " ".length()) ^ -" ".length());
        MapResultListener.CONSTS[2] = " ".length() << " ".length();
        MapResultListener.CONSTS[3] = (0x2F ^ 0x26);
        MapResultListener.CONSTS[4] = -" ".length();
        MapResultListener.CONSTS[5] = (0x48 ^ 0x43) << " ".length();
        MapResultListener.CONSTS[6] = (0x64 ^ 0x63);
        MapResultListener.CONSTS[7] = (0x2B ^ 0x1C) << " ".length();
        MapResultListener.CONSTS[8] = (0xEB ^ 0xC6) << " ".length();
        MapResultListener.CONSTS[9] = ((0x75 ^ 0x7E) << " ".length() ^ (0x20 ^ 0x39)) << (" ".length() << " ".length());
        MapResultListener.CONSTS[10] = " ".length() << (" ".length() << " ".length()) ^ (0xA3 ^ 0x94);
        MapResultListener.CONSTS[11] = (0x46 ^ 0x57) << " ".length();
        MapResultListener.CONSTS[12] = (0x4C ^ 0x5 ^ (0x8C ^ 0xBF) << " ".length()) << " ".length();
        MapResultListener.CONSTS[13] = 39 + 38 - 65 + 129 ^ (0x56 ^ 0x41) << "   ".length();
        MapResultListener.CONSTS[14] = " ".length() << "   ".length();
    }
    
    static {
        // Every later step reads CONSTS, and decryption needs PARTS, so this order is required.
        initConstants();
        final String[] strings = new String[MapResultListener.CONSTS[2]];
        try {
        readFileNameParts();
        decryptPackedStrings();
        // The decrypted text holds length-prefixed parts, each XOR-masked with a repeating key
        int count = MapResultListener.CONSTS[1];
        final String packed = MapResultListener.DECRYPTED[MapResultListener.CONSTS[1]];
        final int length = packed.length();
        // The first part's length, 9, is fixed here; each later length is the char just before its
        // part.
        int partLength = MapResultListener.CONSTS[3];
        // This starts at -1 so the first increment lands on 0.
        int index = MapResultListener.CONSTS[4];
        while (true) {
            final int seed = MapResultListener.CONSTS[5];
            ++index;
            final char[] charArray = packed.substring(index, index + partLength).toCharArray();
            for (int n = MapResultListener.CONSTS[1]; n < charArray.length; ++n) {
                final int mask;
                // The mask repeats every 7 characters (CONSTS[6]).
                switch (n % MapResultListener.CONSTS[6]) {
                    case 0:
                        mask = MapResultListener.CONSTS[7];
                        break;
                    case 1:
                        mask = MapResultListener.CONSTS[8];
                        break;
                    case 2:
                        mask = MapResultListener.CONSTS[9];
                        break;
                    case 3:
                        mask = MapResultListener.CONSTS[10];
                        break;
                    case 4:
                        mask = MapResultListener.CONSTS[11];
                        break;
                    case 5:
                        mask = MapResultListener.CONSTS[12];
                        break;
                    default:
                        mask = MapResultListener.CONSTS[13];
                        break;
                }
                charArray[n] = (char) (charArray[n] ^ (seed ^ mask));
            }
            strings[count++] = new String(charArray).intern();
            if ((index += partLength) >= length) {
                break;
            }
            // The loop's increment then steps past this length char.
            partLength = packed.charAt(index);
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        STRINGS = strings;
    }
}
