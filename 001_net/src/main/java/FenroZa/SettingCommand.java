/*
 * Handles a chat command that changes one setting of a named module. It requires exactly three
 * arguments, looks the module up by name, then takes the first setting whose description matches
 * and parses the value by the setting's type. Enum settings take an option name, object settings
 * take one of two table words meaning true or false, and number settings take any text
 * Double.parseDouble accepts. Every outcome is reported in chat, and execute returns null. Message
 * texts come from a string table decoded in the static initializer.
 */
package FenroZa;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.a2;
import FenroZa.Util.ChatUtil;

public class SettingCommand extends Module2
{
    public static List commands;
    
    public SettingCommand() {
        super(strings[20], new String[0], "", strings[1]);
    }
    
    @Override
    public String execute(final String[] array) {
        // The expected order is module name, setting description, then value. Any other count
        // prints a message and stops.
        if (array.length != 3) {
            ChatUtil.sendGrayMessage(a2.WHITE + strings[11]);
            return null;
        }
        final String s = array[0];
        final String s2 = array[1];
        final String s3 = array[2];
        Client.moduleManager.refresh();
        final Module module = ModuleManager2.getModuleByName(s);
        // An unknown module name ends the command with an error message and changes nothing.
        if (module == null) {
            ChatUtil.sendGrayMessage(a2.RED + strings[16] + a2.WHITE + strings[9]);
            return null;
        }
        final Iterator iterator = module.getComponents().iterator();
        while (iterator.hasNext()) {
            final Setting setting = (Setting)iterator.next();
            // Matching ignores case and surrounding spaces on both sides. Only the first match is
            // handled, because every branch below returns.
            if (setting.getDescription().toLowerCase().trim().equals(s2.toLowerCase().trim())) {
                if (setting instanceof EnumSetting) {
                    final EnumSetting enumSetting = (EnumSetting)setting;
                    int n = 0;
                    int index = 0;
                    final Enum[] options = enumSetting.getOptions();
                    // The index counts the options passed before a match, so it ends at the
                    // matched option's position. The value is lowercased but not trimmed, so
                    // "Fast" matches an option named FAST while " fast" does not.
                    for (int length = options.length, i = 0; i < length; ++i) {
                        if (options[i].name().toLowerCase().equals(s3.toLowerCase())) {
                            n = 1;
                            break;
                        }
                        ++index;
                    }
                    // n stays 0 only when no option name matched, and the setting is then left
                    // unchanged.
                    if (n == 0) {
                        ChatUtil.sendGrayMessage(a2.WHITE + strings[3]);
                        return null;
                    }
                    setting.setValue(enumSetting.getOptions()[index]);
                    ChatUtil.sendGrayMessage(a2.WHITE + strings[10] + a2.GREEN + s3 + a2.WHITE + "");
                    return null;
                }
                else if (setting instanceof ObjectSetting) {
                    // The value is trimmed and lowercased before it is compared with the two table
                    // words. Any other text prints a help message and leaves the setting
                    // unchanged.
                    if (s3.toLowerCase().trim().equals(strings[18])) {
                        setting.setValue(true);
                        ChatUtil.sendGrayMessage(a2.WHITE + strings[22] + a2.GREEN + strings[17]);
                        return null;
                    }
                    if (s3.toLowerCase().trim().equals(strings[5])) {
                        setting.setValue(false);
                        ChatUtil.sendGrayMessage(a2.WHITE + strings[24] + a2.RED + strings[15]);
                        return null;
                    }
                    ChatUtil.sendGrayMessage(a2.WHITE + strings[14] + a2.RED + strings[21] + a2.WHITE + strings[19] + a2.BLUE + strings[6] + a2.WHITE + strings[23]);
                    return null;
                }
                else {
                    // A matching setting of any other type ends the command silently, without
                    // searching the remaining settings.
                    if (!(setting instanceof NumberSetting)) {
                        return null;
                    }
                    if (isNumber(s3)) {
                        // isNumber already accepted this text, so the parse does not throw. For
                        // example, "2.5" stores 2.5 and "1e3" stores 1000.0.
                        setting.setValue(Double.parseDouble(s3));
                        ChatUtil.sendGrayMessage(a2.WHITE + strings[24] + a2.GREEN + s3 + a2.WHITE + "");
                        return null;
                    }
                    ChatUtil.sendGrayMessage(a2.WHITE + strings[8] + a2.RED + strings[7] + a2.WHITE + strings[0] + a2.BLUE + strings[13] + a2.WHITE + strings[2]);
                    return null;
                }
            }
        }
        // Reached only when no setting description matched the second argument.
        ChatUtil.sendGrayMessage(a2.RED + strings[12] + a2.WHITE + strings[4]);
        return null;
    }
    
    /**
     * Returns whether Double.parseDouble accepts the text, which allows surrounding whitespace and
     * exponents. Any exception, including one thrown for null, yields false.
     */
    public boolean isNumber(final String s) {
        try {
            Double.parseDouble(s);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }


    private static final String[] strings;
    // Decodes the string table in two passes, each chunk prefixed by its length.
    static {
        final String[] decoded = new String[25]; java.util.Arrays.fill(decoded, ""); 
        int count = 0;
        String data = "";
        int dataLength = "".length();
        // This uses the same two-pass, length-prefixed scheme as ResetCommand. Each pass sets its
        // own first chunk length and key: here for the first pass, and below for the second.
        int chunkLength = 3;
        int position = -1;
        int phase = -1;
        int key = 120;
        while (!data.isEmpty()) {
            ++position;
            final char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                int j;
                switch (i % 7) {
                    case 0: {
                        j = 45;
                        break;
                    }
                    case 1: {
                        j = 21;
                        break;
                    }
                    case 2: {
                        j = 28;
                        break;
                    }
                    case 3: {
                        j = 2;
                        break;
                    }
                    case 4: {
                        j = 24;
                        break;
                    }
                    case 5: {
                        j = 82;
                        break;
                    }
                    default: {
                        j = 50;
                        break;
                    }
                }
                // The mask is the pass key XORed with a per-index value that repeats every seven
                // characters.
                chars[i] = (char)(chars[i] ^ (key ^ j));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (phase == 0) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = 7;
            position = -1;
            phase = 0;
            key = 124;
        }
        strings = decoded;
        // The shared commands list is created empty here, after the string table has been
        // assigned.
        commands = new ArrayList<>();
    }
}
