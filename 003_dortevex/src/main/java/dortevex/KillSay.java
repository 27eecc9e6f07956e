/*
 * Watches inbound chat packets and answers a matching one with the next entry of a rotating
 * message list, filled in with the first piece of the received text. Everything the handler
 * compares against is built once in the static initializer, in this order: the integer table, then
 * fragments cut from the source file name, then strings decrypted with DES, XOR and Blowfish, then
 * keywords unpacked from length-prefixed chunks, and finally messages made by reordering keywords.
 * The only state kept per instance is messageIndex, which advances by one per reply and wraps back
 * once it reaches the end of messages.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.lg;
import net.minecraft.h1;
import net.minecraft.pn;
import net.minecraft.rz;
import net.minecraft.t_;

@Name("Kill Say")
@Aliases({"killsay", "killsults"})
public final class KillSay
        extends Module {
    private int messageIndex;
    private static final String[] messages;
    private static final String[] keywords;
    private static String[] decoded;
    private static String[] fragments;
    private static int[] constants;

    @EventHandler(InboundPacketEvent.class)
    public final void onPacket(InboundPacketEvent event) {
        // The text filtering below only runs when this result is non-null; otherwise state keeps
        // the server-address flag and the reply is sent without checking the text.
        t_[] guard = h1.b_6();
        rz packet = event.getPacket();
        if (!(packet instanceof pn)) {
            return;
        }
        pn chatPacket = (pn) packet;
        String text = chatPacket.a().a();
        int state = Client.getServerInfo().address.contains(keywords[constants[0]]) ? 1 : 0;
        if (guard != null) {
            if (state != 0) {
                // On servers whose address contains the keyword, text is cut to start at the
                // separator so the name check ignores any prefix before it.
                int separator = text.indexOf(decoded[constants[1]]);
                if (separator >= 0) {
                    text = text.substring(separator);
                }
            }
            // The reply only goes out if the text holds the keyword joined directly to the value
            // returned by Client.player.a_3().
            state = text.contains(keywords[constants[2]] + Client.player.a_3()) ? 1 : 0;
            if (state == 0) {
                return;
            }
            state = this.messageIndex;
        }
        // Wraps messageIndex before it is read, so messages[messageIndex] stays in range.
        if (state >= messages.length) {
            this.messageIndex = constants[1];
        }
        lg player = Client.player;
        String format = messages[this.messageIndex];
        // constants[3] is 1, so the format string receives exactly one argument.
        Object[] arguments = new Object[constants[3]];
        // The argument is the piece at constants[1] of the text split on decoded[constants[3]].
        arguments[constants[1]] = text.split(decoded[constants[3]])[constants[1]];
        player.c(String.format(format, arguments));
        this.messageIndex += constants[3];
    }

    private static void initDecoded() {
        // Four slots are filled from the fragments, then fragments is released, so this must run
        // after initFragments and only once.
        KillSay.decoded = new String[constants[23]];
        KillSay.decoded[constants[1]] = KillSay.decryptDes(fragments[constants[1]], fragments[constants[3]]);
        KillSay.decoded[constants[3]] = KillSay.decryptDes(fragments[constants[5]], fragments[constants[9]]);
        KillSay.decoded[constants[5]] = KillSay.decryptXor(fragments[constants[23]], fragments[constants[21]]);
        // Unlike the other three slots, this one is decrypted from an inline literal rather than
        // from the fragments.
        KillSay.decoded[constants[9]] = KillSay.decryptBlowfish("5m92Yurs+vtewFfnx1iIFPW4RG4QXROLfAeUSfwn3U6UN1oVTn1456BtkpEaJ/hB334k0u0EmyR8aQGmEgonG0aPCHujYx4v6ZoANb7gen4=", "THTtN");
        fragments = null;
    }

    // The encrypted fragments are stored in the class's source file name
    private static void initFragments() {
        // getFileName can return null when no source file is recorded, and the resulting exception
        // is caught by the RuntimeException handler in the static block.
        String fileName = new Exception().getStackTrace()[constants[1]].getFileName();
        fragments = fileName.substring(fileName.indexOf("\u00e4") + constants[3], fileName.lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static String decryptDes(String data, String key) {
        try {
            // DES needs an 8-byte key, so only the first constants[2] (8) bytes of the 16-byte MD5
            // digest are kept; the cipher is initialized with mode 2, which is
            // Cipher.DECRYPT_MODE.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), constants[2]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            // Returns null on failure, which makes later string use in the static block throw and
            // land in its catch.
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];
        for (char character : data.toCharArray()) {
            // The key repeats cyclically; with a 3-character key, data characters 0, 3 and 6 all
            // use key character 0, and an empty key makes the modulo throw ArithmeticException.
            stringBuilder.append((char)(character ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return stringBuilder.toString();
    }

    private static String decryptBlowfish(String data, String key) {
        try {
            // Blowfish accepts the full 16-byte MD5 digest as its key, so no truncation is needed
            // here.
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static void initConstants() {
        // Every other member indexes this table, which is why the static block calls initConstants
        // first.
        KillSay.constants = new int[24];
        KillSay.constants[0] = "   ".length() << " ".length();
        KillSay.constants[1] = ((0x4C ^ 0x3D) << " ".length() ^ 144 + 40 - 181 + 196) & (64 + 50 - -26 + 7 ^ (0x7D ^ 0x26) << " ".length() ^ -" ".length());
        KillSay.constants[2] = " ".length() << "   ".length();
        KillSay.constants[3] = " ".length();
        KillSay.constants[4] = (0x2F ^ 0x72) << " ".length() ^ 64 + 115 - 139 + 137;
        KillSay.constants[5] = " ".length() << " ".length();
        KillSay.constants[6] = 0x61 ^ 0x7C;
        KillSay.constants[7] = -" ".length();
        KillSay.constants[8] = 0x49 ^ 0x10;
        KillSay.constants[9] = "   ".length();
        KillSay.constants[10] = 0xF ^ 0x3A ^ (0x70 ^ 0x77) << " ".length();
        KillSay.constants[11] = 0xE3 ^ 0xA0 ^ (0xC5 ^ 0x8C) & ~(0x45 ^ 0xC);
        KillSay.constants[12] = 3 ^ 4;
        KillSay.constants[13] = (3 ^ 0x12) << (" ".length() << " ".length());
        KillSay.constants[14] = " ".length() << ("   ".length() << " ".length());
        KillSay.constants[15] = (0x25 ^ 0x22) << " ".length() ^ (0x2A ^ 0x7B);
        KillSay.constants[16] = 0x3B ^ 0x76 ^ (0x1E ^ 0x19) << "   ".length();
        KillSay.constants[17] = 0x41 ^ 0x6C;
        KillSay.constants[18] = (0x2F ^ 0x68 ^ (0x92 ^ 0xBF) << " ".length()) << " ".length();
        KillSay.constants[19] = (0x19 ^ 0x3E ^ (0x9A ^ 0x8B) << " ".length()) << "   ".length();
        KillSay.constants[20] = 0x7F ^ 0x76;
        KillSay.constants[21] = 2 + 180 - 131 + 140 ^ (0xCB ^ 0x96) << " ".length();
        KillSay.constants[22] = (0x6D ^ 0x68) << " ".length();
        KillSay.constants[23] = " ".length() << (" ".length() << " ".length());
    }

    static {
        KillSay.initConstants();
        String[] strings = new String[constants[4]];
        try {
        KillSay.initFragments();
        KillSay.initDecoded();
        int count = constants[1];
        String source = decoded[constants[5]];
        int length = source.length();
        int chunkLength = constants[6];
        // Starting at -1 makes the first ++position land on 0; with a first chunk of length 3,
        // characters 0 to 2 are read, position becomes 3, the character there gives the next
        // length, and the next pass reads from 4.
        int position = constants[7];
        int key = constants[8];
        boolean lastSource = false;
        // Both sources hold length-prefixed chunks, XORed with a key and a position-based salt
        while (true) {
            ++position;
            char[] chars = source.substring(position, position + chunkLength).toCharArray();
            for (int index = constants[1]; index < chars.length; ++index) {
                int salt;
                // constants[12] is 7, so salts cycle over seven values, with index 6 taking the
                // default branch.
                switch (index % constants[12]) {
                    case 0: {
                        salt = constants[13];
                        break;
                    }
                    case 1: {
                        salt = constants[14];
                        break;
                    }
                    case 2: {
                        salt = constants[15];
                        break;
                    }
                    case 3: {
                        salt = constants[16];
                        break;
                    }
                    case 4: {
                        salt = constants[17];
                        break;
                    }
                    case 5: {
                        salt = constants[18];
                        break;
                    }
                    default: {
                        salt = constants[19];
                    }
                }
                // Each character is XORed with the key combined with its position salt.
                chars[index] = (char)(chars[index] ^ (key ^ salt));
            }
            // A chunk past the end of strings throws ArrayIndexOutOfBoundsException, which is also
            // handled by the catch below.
            strings[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < length) {
                chunkLength = source.charAt(position);
                continue;
            }
            if (lastSource) {
                break;
            }
            // Once the first source is used up, the same loop reads the second source with its own
            // initial chunk length and key; after that source ends the loop exits.
            source = decoded[constants[9]];
            length = source.length();
            chunkLength = constants[10];
            position = constants[7];
            key = constants[11];
            lastSource = true;
        }
        } catch (RuntimeException hiddenStringsGone) {
            // On failure decoded is replaced by four empty slots and keywords keeps only the
            // entries filled before the error, the rest staying null.
            decoded = new String[constants[23]];
        }
        keywords = strings;
        // messages is built by copying selected keywords entries into a new order, so it shares
        // those string instances.
        strings = new String[constants[20]];
        strings[constants[1]] = KillSay.keywords[constants[21]];
        strings[constants[3]] = KillSay.keywords[constants[22]];
        strings[constants[5]] = KillSay.keywords[constants[5]];
        strings[constants[9]] = KillSay.keywords[constants[1]];
        strings[constants[23]] = KillSay.keywords[constants[9]];
        strings[constants[21]] = KillSay.keywords[constants[23]];
        strings[constants[0]] = KillSay.keywords[constants[3]];
        strings[constants[12]] = KillSay.keywords[constants[12]];
        strings[constants[2]] = KillSay.keywords[constants[20]];
        messages = strings;
    }
}
