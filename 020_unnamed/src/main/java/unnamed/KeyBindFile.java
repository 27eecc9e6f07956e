/*
 * Saves and restores each module's key binding, enabled state and notify setting as one text line
 * per module, after a header line. write emits the header, then for every module in the world
 * manager's list joins its lowercased name, enabled flag, key name and notify flag with a fixed
 * separator. read skips the header, splits each line on that same separator and applies the fields
 * to the module whose name matches ignoring case. Both methods close the stream they receive, and
 * read stops early when the shared Flags.flag is non-zero.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

import org.lwjgl.input.Keyboard;

public class KeyBindFile extends DataFile
{
    /**
     * Filled once by the static initializer; index 0 is the path passed to DataFile and index 1 is
     * the header line that write puts first.
     */
    private static final String[] strings;

    public KeyBindFile() {
        super(KeyBindFile.strings[0]);
    }
    
    @Override
    public void read(final BufferedReader reader) throws IOException {
        final int flag = Flags.flag;
        reader.readLine();
        String line;
        while ((line = reader.readLine()) != null) {
            // Fields by position are name, enabled, key name and notify, the order write appends
            // them; lines that don't yield exactly four fields are ignored.
            final String[] split = line.split("");
            if (flag != 0) {
                return;
            }
            if (split.length == 4) {
                Module module = null;
                // Linear search where the first case-insensitive match wins; write stores names
                // lowercased, so this comparison is what lets a saved line find a module whose
                // name has capitals.
                for (final Module module2 : ModCore.getInstance().getWorldManager().getList()) {
                    final boolean equalsIgnoreCase = module2.getName().equalsIgnoreCase(split[0]);
                    if (flag != 0) {
                        continue;
                    }
                    if (equalsIgnoreCase) {
                        module = module2;
                        break;
                    }
                }
                // A name with no matching module leaves module null, and the line is dropped
                // without any message.
                if (module != null) {
                    try {
                        try {
                            // The key name is uppercased before Keyboard.getKeyIndex looks it up,
                            // and Keyboard.getKeyName in write produces the name being read back
                            // here.
                            module.setKeyCode(Keyboard.getKeyIndex(split[2].toUpperCase()));
                        }
                        catch (Exception ex2) {
                            throw ex2;
                        }
                        // Modules in NONE or MISCELLANEOUS get only their key code restored; their
                        // notify and enabled fields are not applied.
                        if (module.getCategory() != Category.NONE) {
                            try {
                                if (module.getCategory() != Category.MISCELLANEOUS) {
                                    try {
                                        if (Boolean.parseBoolean(split[3])) {
                                            module.setNotify(true);
                                        }
                                        else {
                                            module.setNotify(false);
                                        }
                                    }
                                    catch (Exception ex3) {
                                        throw ex3;
                                    }
                                    try {
                                        if (Boolean.parseBoolean(split[1])) {
                                            try {
                                                // A saved true never switches a COMBAT module on at
                                                // load, but a saved false still disables it through
                                                // the else branch.
                                                if (module.getCategory() != Category.COMBAT) {
                                                    try {
                                                        module.enable();
                                                    }
                                                    catch (Exception ex) {
                                                        throw ex;
                                                    }
                                                }
                                            }
                                            catch (Exception ex4) {
                                                throw ex4;
                                            }
                                        }
                                        else {
                                            module.disable();
                                        }
                                    }
                                    catch (Exception ex5) {
                                        throw ex5;
                                    }
                                }
                            }
                            catch (Exception ex6) {
                                throw ex6;
                            }
                        }
                    }
                    catch (Exception exception) {
                        // An exception while applying one line is printed and reading goes on with
                        // the next line, so one bad entry doesn't stop the rest from loading.
                        exception.printStackTrace();
                    }
                }
            }
            if (flag != 0) {
                break;
            }
        }
        reader.close();
    }
    
    @Override
    public void write(final BufferedWriter writer) throws IOException {
        // The header must stay the first line, because read discards the first line without
        // checking it.
        writer.write(KeyBindFile.strings[1]);
        writer.newLine();
        for (final Module module : ModCore.getInstance().getWorldManager().getList()) {
            final StringBuilder sb = new StringBuilder();
            // The field order here must match the indexes read uses: 0 name, 1 enabled, 2 key
            // name, 3 notify.
            sb.append(module.getName().toLowerCase()).append("").append(module.isEnabled()).append("").append(Keyboard.getKeyName(module.getKeyCode())).append("").append(module.isNotify());
            writer.write(sb.toString());
            writer.newLine();
        }
        // Closing here means callers must not write to this writer after the call returns.
        writer.close();
    }
    
    static {
        // Each pass of the decode loop XORs one source string's characters with a key chosen by
        // position modulo 5, interns the result into table, and uses step to choose the next slot
        // or to publish strings.
        final String[] table = new String[2];
        int index = 0;
        String source = "";
        int next = -1;
    decode:
        while (true) {
            final int step = next;
            final char[] array = source.toCharArray();
            final int length = array.length;
            int pos = 0;
            int state;
            if (length == 1) {
                state = 0;
            }
            else {
                state = 1;
            }
            while (true) {
                if (state == 0) {
                    int at = pos;
                    while (true) {
                        final char c = array[at];
                        switch (pos % 5) {
                            case 0: {
                                array[at] = (char)(c ^ '\u001c');
                                break;
                            }
                            case 1: {
                                array[at] = (char)(c ^ '_');
                                break;
                            }
                            case 2: {
                                array[at] = (char)(c ^ '\u001a');
                                break;
                            }
                            case 3: {
                                array[at] = (char)(c ^ '^');
                                break;
                            }
                            default: {
                                array[at] = (char)(c ^ 'i');
                                break;
                            }
                        }
                        ++pos;
                        if (length != 0) {
                            break;
                        }
                        at = length;
                    }
                    state = 1;
                    continue;
                }
                if (length <= pos) {
                    final String intern = new String(array).intern();
                    switch (step) {
                        case 0: {
                            table[index] = intern;
                            strings = table;
                            break decode;
                        }
                        default: {
                            table[index] = intern;
                            index = 1;
                            source = "";
                            next = 0;
                            continue decode;
                        }
                    }
                }
                state = 0;
            }
        }
    }
}
