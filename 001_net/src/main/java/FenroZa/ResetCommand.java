/*
 * Saves the module configuration and confirms it in chat when run as a command. Its name, alias
 * and message texts come from a string table built once in the static initializer.
 */
package FenroZa;

import FenroZa.Util.ChatUtil;

public class ResetCommand extends Module2
{
    public ResetCommand() {
        super(strings[3], new String[] { "" }, "", strings[2]);
    }
    
    /**
     * Ignores its arguments, writes the config through the shared module manager, then sends a
     * two-part chat message. It returns null.
     */
    @Override
    public String execute(final String[] array) {
        Client.moduleManager.config.save();
        ChatUtil.sendChatMessage(strings[0], strings[1]);
        return null;
    }


    private static final String[] strings;
    // Decodes the string table in two passes, each chunk prefixed by its length.
    static {
        // Pre-filling keeps every slot non-null even if fewer chunks are decoded than the array
        // holds.
        final String[] decoded = new String[4]; java.util.Arrays.fill(decoded, ""); 
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int chunkLength = 6;
        int position = -1;
        int phase = -1;
        int key = 99;
        while (!data.isEmpty()) {
            ++position;
            // The increment above steps past the length character before each chunk, so the
            // substring starts at the chunk's first character.
            final char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                int j;
                switch (i % 7) {
                    case 0: {
                        j = 48;
                        break;
                    }
                    case 1: {
                        j = 108;
                        break;
                    }
                    case 2: {
                        j = 55;
                        break;
                    }
                    case 3: {
                        j = 40;
                        break;
                    }
                    case 4: {
                        j = 95;
                        break;
                    }
                    case 5: {
                        j = 113;
                        break;
                    }
                    default: {
                        j = 26;
                        break;
                    }
                }
                // Each character is XORed with the pass key combined with a value picked by its
                // index mod 7, so the mask repeats every seven characters.
                chars[i] = (char)(chars[i] ^ (key ^ j));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            // Once the second pass ends, decoding stops. Otherwise the state is reset for the
            // second pass, with its own key and first chunk length.
            if (phase == 0) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = 6;
            position = -1;
            phase = 0;
            key = 110;
        }
        strings = decoded;
    }
}
