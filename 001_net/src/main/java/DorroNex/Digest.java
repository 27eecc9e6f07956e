/*
 * Computes message digests through java.security.MessageDigest, either as raw bytes or as
 * lowercase hex text, with each algorithm name taken from the string table s that the static
 * initializer fills. The fixed-name wrappers pass a table entry to hashTextWith or digest2, and
 * digest2 creates a fresh MessageDigest on every call, so no digest state is shared between calls
 * or threads. The hex form comes from toHex, which FileUtil also calls directly.
 */
package DorroNex;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Digest {
    private static final String[] s;

    public static String hashString(String solve) {
        return Digest.hashTextWith(solve, s[1]);
    }

    public static String hashStringSecond(String solve) {
        return Digest.hashTextWith(solve, s[4]);
    }

    public static String hashStringThird(String solve) {
        return Digest.hashTextWith(solve, s[6]);
    }

    /**
     * Encodes text with the charset named by s[2], digests it, then hex-encodes the result; a null
     * text or an unknown algorithm or charset surfaces as a RuntimeException that wraps the
     * original cause.
     */
    public static String hashTextWith(String text, String algorithm) {

        try {
            String hexHash = Digest.toHex(Digest.digest2(text.getBytes(s[2]), algorithm));
            return hexHash;

        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);

        }
    }

    public static String toHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; ++i) {
            // & binds tighter than |, so 0x100 forces a three-digit hex string and substring keeps
            // the last two digits: byte -1 gives 0x1FF, "1ff", "ff"; byte 5 gives 0x105, "105",
            // "05".
            sb.append(Integer.toHexString(0x100 | bytes[i] & 0xFF).substring(1, 3));
        }
        return sb.toString();
    }

    public static byte[] digestBytes(byte[] bytes) throws NoSuchAlgorithmException {
        return Digest.digest2(bytes, s[5]);
    }

    public static byte[] digestBytesSecond(byte[] bytes) throws NoSuchAlgorithmException {
        return Digest.digest2(bytes, s[0]);
    }

    public static byte[] digestBytesThird(byte[] bytes) throws NoSuchAlgorithmException {
        return Digest.digest2(bytes, s[3]);
    }


    public static byte[] digest2(byte[] data, String algorithm) throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException for a name the platform does not provide,
        // which the callers declare or wrap.
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        return messageDigest.digest(data);
    }

    // decodes the string table
    static {
        // Slots are pre-filled so any slot the loop does not reach holds a non-null string.
        String[] strings = new String[7]; java.util.Arrays.fill(strings, "");
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        int chunkLength = 5;
        int index = -1;
        int key = 4;
        boolean lastBlob = false;
        while (!blob.isEmpty()) {
            index++;
            // The first chunk starts at index 0; afterwards index points at a length character,
            // which the increment above steps past before the next chunk is read.
            char[] chars = blob.substring(index, index + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 98;
                        break;
                    case 1:
                        mask = 120;
                        break;
                    case 2:
                        mask = 63;
                        break;
                    case 3:
                        mask = 56;
                        break;
                    case 4:
                        mask = 117;
                        break;
                    case 5:
                        mask = 112;
                        break;
                    default:
                        mask = 2;
                        break;
                }
                // Each character is XORed with the current key combined with a mask chosen by its
                // position modulo 7, so the masks repeat every seven characters.
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            strings[count++] = new String(chars).intern();
            index += chunkLength;
            if (index < blobLength) {
                // The character just after a chunk gives the length of the next chunk.
                chunkLength = blob.charAt(index);
                continue;
            }
            if (lastBlob) {
                break;
            }
            // After the first blob is used up, the loop switches once to a second blob with its
            // own key and first chunk length; lastBlob makes the loop stop when that one ends.
            blob = "";
            blobLength = blob.length();
            chunkLength = 3;
            index = -1;
            key = 45;
            lastBlob = true;
        }
        s = strings;
    }
}
