package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.i6;
import net.minecraft.rz;

@ModuleName("Chat Bypass")
@ModuleAliases({"chatbypass"})
public final class ChatBypass extends Module {

    @EventHandler(OutboundPacketEvent.class)
    public final void onOutboundPacket(OutboundPacketEvent event) {
        rz packet      = event.getPacket();
        if (!(packet instanceof i6))
            return;

        String message = ((i6) packet).a();

        if (message.startsWith(strings[0]))
            return;

        event.cancel();

        StringBuilder bypassed = new StringBuilder();
            for (char c : message.toCharArray())
                bypassed.append(c + strings[1]);

        mc.a_9().b(new i6(bypassed.toString().replaceFirst(strings[2], strings[3])));
    }

    private static String[] encoded;

    private static String[] strings;

    static {
        initInts();
        {
            {
                try {
                readEncoded();

                initStrings();
                } catch (RuntimeException hiddenStringsGone) {
                    strings = new String[ChatBypass.ints[4]];
                }
            }

            {
                deinit();
            }
        }
    }

    private static void initStrings() {
        strings = new String[ints[4]];

        strings[0] = blowfishDecode(encoded[0], encoded[1]);
        strings[1] = xorDecode(encoded[2], encoded[3]);
        strings[2] = blowfishDecode(encoded[4], encoded[5]);
        strings[3] = xorDecode(encoded[6], encoded[7]);
    }

    private static void readEncoded() {
        // the encoded strings are carried in the source file name between the marker characters
        StackTraceElement stackTraceElement = new Exception().getStackTrace()[0];

        final String fileName = stackTraceElement.getFileName();

        encoded = fileName.substring(fileName.indexOf("ä") + 1, fileName.lastIndexOf("ü")).split("ö");
    }

    private static void deinit() {
        encoded = null;
    }

    private static String xorDecode(String base64, String k) {
            base64 = new String(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder output = new StringBuilder();
              char[] key     = k.toCharArray();

        int o = 0;

        for (char bc : base64.toCharArray())
            output.append((char) (bc ^ key[o++ % key.length]));

        return output.toString();
    }

    private static String blowfishDecode(String base64, String k) {
        String output;
        try {
            final byte[] passkey16B = MessageDigest.getInstance("MD5").digest(k.getBytes(StandardCharsets.UTF_8));

            final Key key = new SecretKeySpec(passkey16B, "Blowfish");

            final Cipher    cipher = Cipher.getInstance("Blowfish");
                  cipher.init(ints[2], key);

            output = new String(cipher.doFinal(Base64.getDecoder().decode(
                    base64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            output = null;
        }

        return output;
    }

    private static int[] ints;
    private static void initInts() {
        ints = new int[8]; {

            ints[0] = 0;
            ints[1] = 1;
            ints[2] = 2;
            ints[3] = 3;
            ints[4] = 4;
            ints[5] = 5;
            ints[6] = 6;
            ints[7] = 7;

        }
    }
}
