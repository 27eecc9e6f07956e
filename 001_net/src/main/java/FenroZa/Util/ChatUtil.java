/*
 * Static chat helpers that format and send lines to the in-game chat, plus a check of the current
 * server's name. The static initializer builds the shared prefix and sets the client and font
 * fields when the class first loads, so the methods below can use them. sendChatMessage places
 * that prefix between the feature name and the message.
 */
package FenroZa.Util;

import net.minecraft.a2;
import net.minecraft.s6;

public class ChatUtil {
    public static net.minecraft.client.K minecraft;
    public static FenroZa.FontRenderer fontRenderer;

    public static void sendGrayMessage(String message) {
        new TextBuilder(true, true).setText(message).setColor(a2.GRAY).build().send();
    }

    /**
     * The line reads as the feature name in yellow, then the prefix and the message in white; for
     * example, feature "Fly" and message "on" give YELLOW + "Fly" + WHITE + prefix + "on".
     */
    public static void sendChatMessage(String feature, String message) {
        net.minecraft.client.K.N().R.e().a(new s6(a2.YELLOW + feature + a2.WHITE + prefix + message));
    }

    /**
     * If ClientStrings.get() returns null, the method returns minecraft.T() unchanged; otherwise a
     * true T() gives false, and only then is the name compared.
     */
    public static boolean isOnServer(String server) {
        String clientString = ClientStrings.get();

        if (clientString == null)
            return minecraft.T();

        if (minecraft.T())
            return false;

        // Only the stored name is lowercased, so the argument must be lowercase to match: "Hub"
        // never matches, while "hub" does.
        return minecraft.R().b.toLowerCase().contains(server);
    }

    public static void sendMessage(String message) {
        net.minecraft.client.K.N().R.e().a(new s6(message));
    }
    private static final String prefix;
    static {

        // XOR-decodes the stored string with a rotating key
        char[] chars = "".toCharArray();
        int length = chars.length;
        int secret = 24;


        // Each char is XORed with secret ^ key, and the key cycles every seven positions by i % 7;
        // index 8, for example, takes the case-1 key.
        for (int i = 0; length > i; i++) {

            final char[] charArray = chars;
            final int savedLength = length;
            final int savedSecret = secret;
            final int index = i;
            final char c = charArray[index];
            char newKey = 0;

            switch (i % 7) {
                case 0 -> newKey = 'h';
                case 1 -> newKey = '=';
                case 2 -> newKey = 'l';
                case 3 -> newKey = 'S';
                case 4 -> newKey = 'y';
                case 5 -> newKey = 's';
                default -> newKey = '<';
            }

            charArray[index] = (char) (c ^ (savedSecret ^ newKey));
            length = savedLength;
            secret = savedSecret;
            chars = charArray;
        }


        prefix = new String(chars).intern();
        minecraft = net.minecraft.client.K.N();
        fontRenderer = FenroZa.Client.fonts.FontSet.defaultFont;
    }
}
