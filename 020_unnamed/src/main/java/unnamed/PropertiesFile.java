/*
 * Stores the key-value pairs held by ModCore's getModules() object, one pair per line. write walks
 * the keys of its map and writes each key, adding the separator and value when the value is
 * non-null. read puts the first two fields of each line that contains the separator back into the
 * same object. Both methods close the stream they receive.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

public class PropertiesFile extends DataFile
{
    /**
     * This is the path passed to DataFile, built by the static initializer's per-position XOR.
     */
    private static final String path;
    
    public PropertiesFile() {
        super(PropertiesFile.path);
    }
    
    @Override
    public void read(final BufferedReader reader) throws IOException {
        String line;
        while (true) {
            line = reader.readLine();
            if (line == null) {
                break;
            }
            // Lines without the separator are skipped, so keys that write saved without a value
            // are not restored on read.
            if (!line.contains("")) {
                continue;
            }
            final String[] split = line.split("");
            // Only the first two fields are used, and anything after a further separator is
            // dropped.
            ModCore.getInstance().getModules().put(split[0], split[1]);
        }
        reader.close();
    }
    
    @Override
    public void write(final BufferedWriter writer) throws IOException {
        final int flag = Flags.flag;
        for (final String s : ModCore.getInstance().getModules().getMap().keySet()) {
            try {
                // With a non-zero Flags.flag the method returns before writing anything and
                // without closing the writer.
                if (flag != 0) {
                    return;
                }
                // A null value makes the line hold the key alone, with no separator.
                if (ModCore.getInstance().getModules().get(s) == null) {
                    writer.write(s);
                }
                else {
                    writer.write(s + "" + ModCore.getInstance().getModules().get(s));
                }
                writer.newLine();
                if (flag != 0) {
                    break;
                }
                continue;
            }
            catch (IOException ex) {
                throw ex;
            }
        }
        writer.close();
    }
    
    static {
        // Each character is XORed with one of five key characters chosen by its index modulo 5,
        // and the result is interned as path.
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
                            array[at] = (char)(c ^ 'Q');
                            break;
                        }
                        case 1: {
                            array[at] = (char)(c ^ 'l');
                            break;
                        }
                        case 2: {
                            array[at] = (char)(c ^ '[');
                            break;
                        }
                        case 3: {
                            array[at] = (char)(c ^ 'A');
                            break;
                        }
                        default: {
                            array[at] = (char)(c ^ 'j');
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
