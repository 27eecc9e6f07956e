/*
 * Loads a texture image from a resource path, then reads an optional metadata JSON file next to it
 * through a serializer registry and uploads both. A static initializer first rebuilds a five-entry
 * string table, texts, from blobs held in this class's source file name. Those strings supply the
 * metadata suffix, the metadata type name and log or error prefixes. If rebuilding throws a
 * RuntimeException, every string in the table becomes empty.
 */
package dortevex;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.IOUtils;

public class TextureLoader extends net.minecraft.client.cn {
    private static final String[] texts;
    /**
     * Only lives during static initialization. It needs at least six entries, and
     * decodeAndLoadStrings sets it back to null.
     */
    private static String[] parts;
    private static String[] decoded;
    /**
     * Assigned after texts, since it is built once the string table exists.
     */
    private static final net.minecraft.client.b registry;
    private String path;

    static {
        // Order matters here. decodeAndLoadStrings reads parts and then clears it, and unpack
        // reads decoded[1] and decoded[2].
        // unpack the string table from the two decoded blobs
        String[] temp = new String[5];
        try {
        loadParts();
        decodeAndLoadStrings();

        // The first blob fills slots from 0 with a first chunk length of 7, and the returned next
        // free slot is where the second blob starts. Writing past the five slots throws, which the
        // catch below handles.
        int idx = unpack(decoded[1], 7, 113, temp, 0);
        unpack(decoded[2], 26, 12, temp, idx);
        } catch (RuntimeException hiddenStringsGone) {
            java.util.Arrays.fill(temp, "");
            decoded = new String[] { "", "", "" };
        }
        texts = temp;
        registry = createRegistry();
    }

    public TextureLoader(String path) {
        this.path = path;
    }

    // Each entry after the first is preceded by a char holding its length.
    private static int unpack(String packed, int firstLength, int key, String[] temp, int idx) {
        int step = firstLength;
        int i = 0;
        while (true) {
            temp[idx++] = decodeChunk(packed.substring(i, i + step), key);
            i += step;
            if (i >= packed.length()) {
                return idx;
            }
            step = packed.charAt(i);
            i++;
        }
    }

    /**
     * Each char is XORed with the key combined with one of seven constants, chosen by position mod
     * 7. For example, position 8 uses ch ^ 13. The result is interned.
     */
    private static String decodeChunk(String original, int ch) {
        char[] data = original.toCharArray();
        for (int m = 0; m < data.length; m++) {
            char c;
            switch (m % 7) {
                case 0:
                    c = (char) (data[m] ^ (ch ^ 50));
                    break;
                case 1:
                    c = (char) (data[m] ^ (ch ^ 13));
                    break;
                case 2:
                    c = (char) (data[m] ^ (ch ^ 33));
                    break;
                case 3:
                    c = (char) (data[m] ^ (ch ^ 23));
                    break;
                case 4:
                    c = (char) (data[m] ^ (ch ^ 64));
                    break;
                case 5:
                    c = (char) (data[m] ^ (ch ^ 54));
                    break;
                default:
                    c = (char) (data[m] ^ (ch ^ 110));
                    break;
            }
            data[m] = c;
        }
        return new String(data).intern();
    }

    @Override
    public void a(net.minecraft.client.aX rM) throws IOException {
        String marker = Item.marker();
        c();
        InputStream stream = GameSettings.openResource(path);
        // A missing resource is an error only when no marker is set.
        if (marker == null && stream == null) throw new FileNotFoundException(texts[3] + path);
        try {
            BufferedImage bufferedImage = net.minecraft.client.b9.a(stream);
            net.minecraft.client.TextureMetadata textureMetadata = loadMetadata();
            // Uploads the image to the texture id from a_3(), passing the metadata's two values.
            net.minecraft.client.b9.a(a_3(), bufferedImage, textureMetadata.b(), textureMetadata.a());
        } finally {
            IOUtils.closeQuietly(stream);
        }
    }

    /**
     * Falls back to metadata with two false flags and an empty list when the file is absent, when
     * parsing throws, or when no marker is set and the registry yields null.
     */
    private net.minecraft.client.TextureMetadata loadMetadata() {
        String s = path + texts[0];
        String marker = Item.marker();
        String typeString = texts[1];
        InputStream is = GameSettings.openResource(s);
        if (is != null) {
            net.minecraft.client.b regST = registry;
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            try {
                JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
                net.minecraft.client.TextureMetadata mData = (net.minecraft.client.TextureMetadata) regST.a(typeString, json);
                if (marker == null && mData == null) {
                    return new net.minecraft.client.TextureMetadata(false, false, new ArrayList<>());
                }
                return mData;
            } catch (RuntimeException e) {
                Checks.log(texts[4] + s);
                Checks.log(decoded[0] + e.getClass().getName() + texts[2] + e.getMessage());
                return new net.minecraft.client.TextureMetadata(false, false, new ArrayList<>());
            } finally {
                // The reader is closed before the stream it wraps. Both closes are quiet, so a
                // close failure cannot replace the returned value.
                IOUtils.closeQuietly(reader);
                IOUtils.closeQuietly(is);
            }
        }
        return new net.minecraft.client.TextureMetadata(false, false, new ArrayList<>());
    }

    /**
     * Registers five serializer and type pairs. The metadata lookup above asks for its type by the
     * name in texts[1].
     */
    private static net.minecraft.client.b createRegistry() {
        net.minecraft.client.b ST = new net.minecraft.client.b();
        ST.a(new net.minecraft.client.g2(), net.minecraft.client.TextureMetadata.class);
        ST.a(new net.minecraft.client.gX(), net.minecraft.client.iA.class);
        ST.a(new net.minecraft.client.gP(), net.minecraft.client.iB.class);
        ST.a(new net.minecraft.client.g_(), net.minecraft.client.jt.class);
        ST.a(new net.minecraft.client.gF(), net.minecraft.client.ig.class);
        return ST;
    }

    private static void decodeAndLoadStrings() {
        (decoded = new String[3])[0] = decryptDes(parts[0], parts[1]);
        decoded[1] = decryptDes(parts[2], parts[3]);
        decoded[2] = decodeXor(parts[4], parts[5]);
        parts = null;
    }

    // the encoded parts are stored in the source file name of this class
    private static void loadParts() {
        // Stack element 0 is this method, so its file name is this class's source file. The text
        // between the first ä and the last ü is split on ö.
        String fileName = new Exception().getStackTrace()[0].getFileName();
        fileName = fileName.substring(fileName.indexOf("ä") + 1, fileName.lastIndexOf("ü"));
        parts = fileName.split("ö");
    }

    /**
     * Decrypts a Base64 encoded DES message, keyed by the first 8 bytes of the MD5 digest of the key.
     *
     * @param message the Base64 encoded cipher text
     * @param key     the key used for deciphering
     * @return the deciphered string, or null if deciphering fails
     */
    private static String decryptDes(String message, String key) {

        try {

            // encode the key into bytes:
            byte[] bytesOfMessage = key.getBytes(StandardCharsets.UTF_8);
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] theDigest = md.digest(bytesOfMessage);
            // MD5 yields 16 bytes and a DES key takes 8, so the digest is truncated.
            byte[] key8 = Arrays.copyOf(theDigest, 8);
            SecretKeySpec key2 = new SecretKeySpec(key8, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key2);

            byte[] input = message.getBytes(StandardCharsets.UTF_8);
            Base64.Decoder decoder = Base64.getDecoder();
            input = decoder.decode(input);

            // decrypt the data
            byte[] recoveredBytes = cipher.doFinal(input);
            String recovered = new String(recoveredBytes, StandardCharsets.UTF_8);
            return recovered;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes the message as UTF-8 text, then XORs each char with the key, cycling through
     * its chars. For example, with a 3-char key, char 4 uses keyChars[1]. An empty key throws
     * ArithmeticException from the modulo.
     */
    private static String decodeXor(String message, String key) {
        message = new String(Base64.getDecoder().decode(message.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int r = 0;
        char[] data = message.toCharArray();
        int n = data.length;
        for (int i = 0; i < n; i++) {
            char c = data[i];
            builder.append((char) (c ^ keyChars[(r++) % keyChars.length]));
        }
        return builder.toString();
    }
}
