/*
 * Config handler that stores the ChatBlockList names as plain text, one name per line. Its handler
 * name is computed once in the static block and passed to the ConfigHandler constructor. read adds
 * every line back to the list, and write emits the list's current names.
 */
package app.chunk;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Iterator;

public class TextStorage extends ConfigHandler {

    private static final String nameKey;

    static {
        // XOR-decodes the config name
        char[] chars = "".toCharArray();
        int index = 0;
        while (index < chars.length) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 56;
                    break;
                case 1:
                    mask = 94;
                    break;
                case 2:
                    mask = 103;
                    break;
                case 3:
                    mask = 81;
                    break;
                case 4:
                    mask = 105;
                    break;
                case 5:
                    mask = 81;
                    break;
                default:
                    mask = 77;
                    break;
            }
            // The key for each char is 49 combined with the mask chosen by index % 7, so position
            // 0 uses 49 ^ 56 = 9.
            chars[index] = (char) (chars[index] ^ (49 ^ mask));
            index++;
        }
        nameKey = new String(chars).intern();
    }

    public TextStorage() {
        super(nameKey);
    }

    @Override
    public void read(BufferedReader reader) throws IOException {
        String[] table = ModuleConfigIO.getStringTable();
        String line;
        // Each line read is added as a name until readLine returns null at the end of the stream.
        // If getStringTable returned null, the loop stops after the first line.
        while((line = reader.readLine()) != null) {
            ChatBlockList.addName(line);
            if(table == null) {
                break;
            }
        }

    }

    @Override
    public void write(BufferedWriter writer) throws IOException {
        String[] table = ModuleConfigIO.getStringTable();
        Iterator iterator = ChatBlockList.getNames().iterator();

        while(iterator.hasNext()) {
            // Each name is written with a trailing newline. When the string table is null, only
            // the first name is written.
            String name = (String)iterator.next();
            writer.write(name + "\n");
            if(table == null) {
                break;
            }
        }

    }
}
