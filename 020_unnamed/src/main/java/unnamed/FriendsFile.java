package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Iterator;

public class FriendsFile extends DataFile
{
    private static final String[] strings;

    public FriendsFile() {
        super(FriendsFile.strings[0]);
    }
    
    @Override
    public void read(final BufferedReader bufferedReader) throws IOException {
        bufferedReader.close();
    }
    
    @Override
    public void write(final BufferedWriter writer) throws IOException {
        final int flag = Flags.flag;
        final Iterator iterator = Command.getRegistry().iterator();
        while (iterator.hasNext()) {
            final Command command = (Command)iterator.next();
            writer.write(FriendsFile.strings[1] + command.getUsage() + FriendsFile.strings[2] + command.getName());
            writer.newLine();
            if (flag != 0) {
                return;
            }
            if (command.getAliases().length <= 0) {
                continue;
            }
            final String[] aliases = command.getAliases();
            for (int length = aliases.length, i = 0; i < length; ++i) {
                final String str = aliases[i];
                try {
                    if (str != command.getUsage()) {
                        writer.write(FriendsFile.strings[3] + str);
                        writer.newLine();
                    }
                }
                catch (IOException ex) {
                    throw ex;
                }
            }
            if (flag != 0) {
                break;
            }
        }
        writer.close();
    }
    
    static {
        final String[] table = new String[4];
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
                                array[at] = (char)(c ^ '\u000b');
                                break;
                            }
                            case 1: {
                                array[at] = (char)(c ^ '\u007f');
                                break;
                            }
                            case 2: {
                                array[at] = (char)(c ^ 'T');
                                break;
                            }
                            case 3: {
                                array[at] = (char)(c ^ 'J');
                                break;
                            }
                            default: {
                                array[at] = (char)(c ^ 'e');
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
                            index = 2;
                            source = "";
                            next = 1;
                            continue decode;
                        }
                        case 1: {
                            table[index] = intern;
                            index = 3;
                            source = "";
                            next = 2;
                            continue decode;
                        }
                        case 2: {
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
