package dortevex;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.minecraft.pn;
import net.minecraft.rz;

@ModuleName("Spam")
@ModuleAliases({"spam", "killsults"})
public final class Spam extends Module {
    private int index;
    private static final String[] messages;

    @EventHandler(InboundPacketEvent.class)
    public final void onInboundPacket(InboundPacketEvent event) {
        rz packet      = event.getPacket();
        if (!(packet instanceof pn))
            return;

        String  message = ((pn) packet).a().a();

        if (Wrapper.mc.a_15().i.contains(parts[0]) && message.contains(strings[0]))
            message = message.substring(message.indexOf(strings[0]));

        if (!message.contains(parts[2] + Wrapper.mc.aq.a_3()))
            return;

        if (index >= messages.length)
            index = 0;

        Wrapper.mc.aq.c(String.format(messages[index], message.split(strings[1])[0]));

        index += 1;
    }

    private static final String[] parts;
    private static String[]       strings;

    private static String[]       encoded;

    private static int[]          ints;

    static {
        initInts();
        String[] read;
        try {
            {
                readEncoded();

                initStrings();
            }
            read = init();
        } catch (RuntimeException hiddenStringsGone) {
            read = new String[ints[3]];
        }
        {
            parts = read;
            messages = split();

            deinit();
        }
    }

    private static String[] init() {
        String[] result = new String[ints[3]];
        int      i      = ints[0];

        String s = strings[2];

        int c    = s.length();
        int ps   = ints[4];
        int salt = ints[6];

        boolean last = false;

        int off = ints[5];

        while (true) {
            result[i++] = unmask(s.substring(++off, off + ps), salt);
            if ((off += ps) < c) {
                // the character after a segment gives the length of the next one
                ps = s.charAt(off);
                continue;
            }

            if (last)
                return result;

            // go on with the second encoded block
            last = true;
            s = strings[3];

            c = s.length();
            ps = ints[8];
            salt = ints[2];

            off = ints[5];
        }
    }

    private static String unmask(String segment, int salt) {
        char[] chars = segment.toCharArray();

        for (int j = 0; j < chars.length; j++) {
            int key;
            switch (j % ints[9]) {
                case 0:
                    key = ints[10];
                    break;
                case 1:
                    key = ints[11];
                    break;
                case 2:
                    key = ints[12];
                    break;
                case 3:
                    key = ints[13];
                    break;
                case 4:
                    key = ints[14];
                    break;
                case 5:
                    key = ints[3];
                    break;
                default:
                    key = ints[15];
                    break;
            }
            chars[j] = (char) (chars[j] ^ (salt ^ key));
        }

        return new String(chars).intern();
    }

    private static String[] split() {
        String[] pts = new String[ints[7]];

        pts[0] = parts[3];
        pts[2] = parts[1];
        pts[1] = parts[4];

        return pts;
    }

    private static void initStrings() {
        strings = new String[ints[16]];

        strings[0] = decode(encoded[0], encoded[1]);
        strings[2] = decode(encoded[4], encoded[5]);
        strings[1] = decode(encoded[2], encoded[3]);
        strings[3] = decode(encoded[6], encoded[7]);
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

    private static String decode(String base64, String k) {
            base64 = new String(Base64.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder output = new StringBuilder();
              char[] key     = k.toCharArray();

        int o = 0;

        for (char bc : base64.toCharArray())
            output.append((char) (bc ^ key[o++ % key.length]));

        return output.toString();
    }

    private static void initInts() {
        ints = new int[18];

        ints[0] = 0;
        ints[1] = 2;
        ints[2] = 1;
        ints[3] = 5;
        ints[4] = 8;
        ints[5] = -1;
        ints[6] = 65;
        ints[7] = 3;
        ints[8] = 33;
        ints[9] = 7;

        ints[10] = 39;

        ints[11] = 126;

        ints[12] = 76;

        ints[13] = 75;

        ints[14] = 49;

        ints[15] = 38;

        ints[16] = 4;
        ints[17] = 6;
    }
}
