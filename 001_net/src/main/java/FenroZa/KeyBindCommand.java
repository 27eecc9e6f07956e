/*
 * Binds a module, found by name, to a keyboard key given by its LWJGL key name and confirms the
 * result in gray chat. execute takes the module name and the key name as its first two arguments.
 * It calls Client.instance.refresh() before looking the module up through ModuleManager2, then
 * stores the key code with setKeyCode. Its message strings come from the table built in the static
 * initializer, which the constructor reads.
 */
package FenroZa;

import net.minecraft.a2;

import org.lwjgl.input.Keyboard;

import FenroZa.Util.ChatUtil;

public class KeyBindCommand extends Module2
{
    private static final String[] messages4;

    public KeyBindCommand() {
        super(KeyBindCommand.messages4[6], new String[] { "" }, "", KeyBindCommand.messages4[3]);
    }

    @Override
    public String execute(final String[] array) {
        // Fewer than two arguments get the usage text; any arguments after the second are ignored.
        if (array.length < 2) {
            ChatUtil.sendGrayMessage(KeyBindCommand.messages4[4]);
            return null;
        }
        Client.instance.refresh();
        final Module moduleByName = ModuleManager2.getModuleByName(array[0]);
        // An unknown module name is echoed in red between gray text, and nothing is bound.
        if (moduleByName == null) {
            ChatUtil.sendGrayMessage(new StringBuilder(KeyBindCommand.messages4[5]).append(a2.RED).append(array[0]).append(a2.GRAY).append(KeyBindCommand.messages4[0]).toString());
            return null;
        }
        // The key name is uppercased to match LWJGL's key names. An unknown name gives index 0,
        // which is still stored, so a mistyped key name clears the binding.
        final int getKeyIndex = Keyboard.getKeyIndex(array[1].toUpperCase());
        moduleByName.setKeyCode(getKeyIndex);
        final Object[] array2 = new Object[2];
        array2[0] = moduleByName.getName();
        // Index 0 is shown with a fixed label instead of the typed text, so the reply matches the
        // stored code.
        array2[1] = ((getKeyIndex == 0) ? KeyBindCommand.messages4[2] : array[1].toUpperCase());
        ChatUtil.sendGrayMessage(String.format(KeyBindCommand.messages4[1], array2));
        return null;
    }

    // Decodes the command's message strings
    static {
        final String[] decoded = new String[7]; java.util.Arrays.fill(decoded, ""); 
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        int chunkLength = 11;
        int pos = -1;
        int key = 111;
        boolean lastPart = false;
        // Uses the same chunked XOR decoding as FriendCommand's initializer, with its own masks,
        // keys and starting chunk lengths.
        while (!data.isEmpty()) {
            pos++;
            final char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 5;
                        break;
                    case 1:
                        mask = 78;
                        break;
                    case 2:
                        mask = 113;
                        break;
                    case 3:
                        mask = 92;
                        break;
                    case 4:
                        mask = 78;
                        break;
                    case 5:
                        mask = 7;
                        break;
                    default:
                        mask = 49;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = 12;
            pos = -1;
            key = 120;
            lastPart = true;
        }
        messages4 = decoded;
    }
}
