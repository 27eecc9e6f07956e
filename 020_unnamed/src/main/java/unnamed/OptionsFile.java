/*
 * Persists three global settings as three lines in a fixed order: the ModCore.active flag, the
 * watermark value as an integer, and the ModCore.visible flag. read parses them back in the same
 * order, and write emits them. Each method closes the stream it is given. The two methods also
 * pass state to each other through Flags.flag and id.au_2.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

import net.minecraft.id;

public class OptionsFile extends DataFile
{
    /**
     * This is the path passed to DataFile, built by the static initializer below by XORing each
     * character with a key chosen by its index modulo 5.
     */
    private static final String path;
    
    public OptionsFile() {
        super(OptionsFile.path);
    }
    
    @Override
    public void read(final BufferedReader reader) throws IOException {
        int flag = Flags.flag;
        try {
            ModCore.active = Boolean.parseBoolean(reader.readLine());
            // Integer.parseInt throws NumberFormatException on a missing or non-numeric second
            // line, after active has already been set; that exception is not an IOException, so it
            // leaves this method directly.
            ModCore.getInstance().watermark.setValue(Integer.parseInt(reader.readLine()));
            ModCore.visible = Boolean.parseBoolean(reader.readLine());
            reader.close();
            // When id.au_2 is true, the shared Flags.flag is incremented, and the flag checks in
            // the other files' read and write methods then take their early exits.
            if (id.au_2) {
                ++flag;
                Flags.flag = flag;
            }
        }
        catch (IOException ex) {
            throw ex;
        }
    }
    
    @Override
    public void write(final BufferedWriter writer) throws IOException {
        final int flag = Flags.flag;
        try {
            writer.write(ModCore.active + "");
            writer.newLine();
            // The value is written as an int so that read's Integer.parseInt can parse it back.
            writer.write((int)ModCore.getInstance().watermark.getValue() + "");
            writer.newLine();
            writer.write(ModCore.visible + "");
            writer.newLine();
            writer.close();
            // Once a write has succeeded, a non-zero Flags.flag flips id.au_2.
            if (flag != 0) {
                id.au_2 = !id.au_2;
            }
        }
        catch (IOException ex2) {
            try {
                throw ex2;
            }
            catch (IOException ex) {
                throw ex;
            }
        }
    }
    
    static {
        final char[] array = "".toCharArray();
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
                            array[at] = (char)(c ^ '\u0018');
                            break;
                        }
                        case 1: {
                            array[at] = (char)(c ^ '1');
                            break;
                        }
                        case 2: {
                            array[at] = (char)(c ^ '(');
                            break;
                        }
                        case 3: {
                            array[at] = (char)(c ^ '?');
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
                path = new String(array).intern();
                break;
            }
            state = 0;
        }
    }
}
