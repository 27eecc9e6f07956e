/*
 * Watches inbound packets and, when one of type pn matches, sends a string through mc.aq.c and
 * posts an INFO notice through VariableResolver. The static initializer runs initConstants,
 * initEncoded and initStrings, then unpacks two decrypted blobs into strings, which every later
 * lookup reads through constants indices. The handler first picks whether to inspect the chat
 * text, based on whether net.minecraft.h1.b_6() returns null and on GameState.isActive(). On a
 * match it always sends one string, then takes either the SOLO branch or the fallback branch, each
 * sending one more string and posting one notice.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.lg;
import net.minecraft.n3;
import net.minecraft.pn;
import net.minecraft.t_;

@Alias("autoplay")
@ModuleInfo("AutoPlay")
public final class AutoPlay extends Module
{
    /**
     * Up to nine unpacked strings, filled by the static initializer and never changed afterwards.
     */
    private static final String[] strings;
    public final EnumSetting mode;
    /**
     * Two decrypted blobs, one per unpacking phase.
     */
    private static String[] decoded;
    /**
     * Pieces cut from the file name; set to null after initStrings.
     */
    private static String[] encoded;
    /**
     * Index, size, mask and key table; initConstants must fill it before any other static code
     * runs.
     */
    private static int[] constants;
    
    public AutoPlay() {
        // strings[4] names the setting and SOLO is the value it is created with.
        this.mode = new EnumSetting(AutoPlay.strings[AutoPlay.constants[0]], PlayMode.SOLO);
        this.addSettings(new Setting[] { this.mode });
    }
    
    @EventHandler(InboundPacketEvent.class)
    public final void onInboundPacket(final InboundPacketEvent inboundPacketEvent) {
        if (!(inboundPacketEvent.getPacket() instanceof pn)) {
            return;
        }
        // Read before any check; whether it is null decides both the first gate and the branch
        // taken later.
        final t_[] entities = net.minecraft.h1.b_6();
        final pn chatPacket = (pn) inboundPacketEvent.getPacket();
        final String message = chatPacket.a().a();
        boolean matched;
        check: {
            n3 error;
            try {
                // With entities null, matched keeps the isActive() result and the message is not
                // read; otherwise an inactive state ends the handler here.
                matched = GameState.isActive();
                if (entities == null) {
                    break check;
                }
                if (!matched) {
                    return;
                }
            }
            catch (n3 ex) {
                // rethrow returns its argument, so each of these catches passes the same n3 on to
                // the caller.
                try {
                    throw rethrow(ex);
                }
                catch (n3 ex2) {
                    error = ex2;
                    throw rethrow(error);
                }
            }
            try {
                // Reached only with entities present and an active state; a match then needs the
                // message to contain strings[5].
                matched = message.contains(AutoPlay.strings[AutoPlay.constants[3]]);
                break check;
            }
            catch (n3 ex) {
                error = ex;
            }
            throw rethrow(error);
        }
        if (matched) {
            // Sent on every match, before either branch below.
            AutoPlay.mc.aq.c(AutoPlay.strings[AutoPlay.constants[4]]);
            // The Timer is created and not kept.
            new Timer();
            soloCheck: {
                try {
                    try {
                        // The SOLO branch runs only when entities is non-null and mode is SOLO; it
                        // sends strings[6], posts a notice from strings[7] and strings[8], then
                        // returns, skipping the fallback.
                        if (entities == null || this.mode.getValue() != PlayMode.SOLO) {
                            break soloCheck;
                        }
                    }
                    catch (n3 ex) {
                        throw rethrow(ex);
                    }
                    AutoPlay.mc.aq.c(AutoPlay.strings[AutoPlay.constants[5]]);
                    VariableResolver.add(AutoPlay.strings[AutoPlay.constants[6]], AutoPlay.strings[AutoPlay.constants[7]], Icon.INFO);
                    if (entities != null) {
                        return;
                    }
                }
                catch (n3 ex) {
                    try {
                        throw rethrow(ex);
                    }
                    catch (n3 ex2) {
                        throw rethrow(ex2);
                    }
                }
            }
            // Fallback when entities is null or mode is not SOLO: sends strings[0] and posts a
            // notice from strings[3] and strings[1].
            final lg player = AutoPlay.mc.aq;
            final String[] texts = AutoPlay.strings;
            player.c(texts[AutoPlay.constants[2]]);
            VariableResolver.add(texts[AutoPlay.constants[8]], texts[AutoPlay.constants[1]], Icon.INFO);
        }
    }
    
    /**
     * Returns the exception unchanged, so throw rethrow(ex) throws the original n3.
     */
    private static n3 rethrow(final n3 ex) {
        return ex;
    }
    
    private static void initStrings() {
        // Two slots: slot 0 from Blowfish on pieces 0 and 1, slot 1 from DES on pieces 2 and 3.
        AutoPlay.decoded = new String[AutoPlay.constants[4]];
        AutoPlay.decoded[AutoPlay.constants[2]] = decryptBlowfish(AutoPlay.encoded[AutoPlay.constants[2]], AutoPlay.encoded[AutoPlay.constants[1]]);
        AutoPlay.decoded[AutoPlay.constants[1]] = decryptDes(AutoPlay.encoded[AutoPlay.constants[4]], AutoPlay.encoded[AutoPlay.constants[8]]);
        AutoPlay.encoded = null;
    }
    
    private static void initEncoded() {
        // Frame 0 is initEncoded itself, whose file name is this class's recorded source file
        // name.
        final String fileName = new Exception().getStackTrace()[AutoPlay.constants[2]].getFileName();
        // Keeps the text between the first ä and the last ü and splits it on ö.
        AutoPlay.encoded = fileName.substring(fileName.indexOf("\u00e4") + AutoPlay.constants[1], fileName.lastIndexOf("\u00fc")).split("\u00f6");
    }
    
    static {
        initConstants();
        // Nine slots shared by both blobs, filled in order by count.
        final String[] parts = new String[AutoPlay.constants[9]];
        try {
        initEncoded();
        initStrings();
        // Unpacks two blobs of length-prefixed, XOR-masked chunks, each with its own mask
        int count = AutoPlay.constants[2];
        // Phase starts at -1, so reaching the end of this first blob loads the second blob instead
        // of stopping.
        String packed = AutoPlay.decoded[AutoPlay.constants[2]];
        int length = packed.length();
        // The first chunk of each blob has a fixed length, 20 here and 8 for the second; later
        // chunks are prefixed with their length char.
        int chunkLength = AutoPlay.constants[10];
        int offset = AutoPlay.constants[11];
        int mask = AutoPlay.constants[12];
        int phase = AutoPlay.constants[11];
        while (true) {
            // Skips the length char before every chunk after the first; the first step moves
            // offset from -1 to 0.
            ++offset;
            final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            for (int i = AutoPlay.constants[2]; i < chars.length; ++i) {
                int key;
                // Keys cycle by position; for i = 3 the key is 13, so the char is XORed with 40 ^
                // 13 = 37 in the first blob and 110 ^ 13 = 99 in the second.
                switch (i % AutoPlay.constants[6]) {
                    case 0:
                        key = AutoPlay.constants[14];
                        break;
                    case 1:
                        key = AutoPlay.constants[15];
                        break;
                    case 2:
                        key = AutoPlay.constants[16];
                        break;
                    case 3:
                        key = AutoPlay.constants[17];
                        break;
                    case 4:
                        key = AutoPlay.constants[18];
                        break;
                    case 5:
                        key = AutoPlay.constants[19];
                        break;
                    default:
                        key = AutoPlay.constants[20];
                        break;
                }
                chars[i] = (char)(chars[i] ^ (mask ^ key));
            }
            // count is not reset between blobs, so the second blob's chunks follow the first
            // blob's in parts.
            parts[count++] = new String(chars).intern();
            if ((offset += chunkLength) < length) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            // Phase 0 means the second blob is finished, so the loop ends.
            if (phase == 0) {
                break;
            }
            // Switches to the second blob with its own first-chunk length and mask 110, and sets
            // phase to 0.
            packed = AutoPlay.decoded[AutoPlay.constants[1]];
            length = packed.length();
            chunkLength = AutoPlay.constants[7];
            offset = AutoPlay.constants[11];
            mask = AutoPlay.constants[13];
            phase = AutoPlay.constants[2];
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        // Also assigned after a RuntimeException, in which case entries not reached stay null.
        strings = parts;
    }
    
    private static String decryptBlowfish(final String data, final String key) {
        try {
            // The key is the 16-byte MD5 digest of the key string's UTF-8 bytes.
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[4] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(AutoPlay.constants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            // Failure prints the stack trace and returns null, which initStrings stores unchanged.
            ex.printStackTrace();
            return null;
        }
    }
    
    private static String decryptDes(final String data, final String key) {
        try {
            // DES needs an 8-byte key, so the digest is cut to constants[7] = 8 bytes.
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), AutoPlay.constants[7]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(AutoPlay.constants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static void initConstants() {
        (AutoPlay.constants = new int[21])[0] = 4;
        AutoPlay.constants[1] = 1;
        AutoPlay.constants[2] = 0;
        AutoPlay.constants[3] = 5;
        AutoPlay.constants[4] = 2;
        AutoPlay.constants[5] = 6;
        AutoPlay.constants[6] = (0xC1 ^ 0xC6);
        AutoPlay.constants[7] = 8;
        AutoPlay.constants[8] = (0x17 ^ 0x14);
        AutoPlay.constants[9] = 9;
        AutoPlay.constants[10] = 20;
        AutoPlay.constants[11] = -1;
        AutoPlay.constants[12] = 40;
        AutoPlay.constants[13] = 110;
        AutoPlay.constants[14] = 53;
        AutoPlay.constants[15] = 37;
        AutoPlay.constants[16] = 90;
        AutoPlay.constants[17] = 13;
        AutoPlay.constants[18] = 118;
        AutoPlay.constants[19] = 67;
        AutoPlay.constants[20] = 123;
    }
}
