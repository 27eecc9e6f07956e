package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

public class MappingFile extends DataFile
{
    private static final String[] strings;

    public MappingFile() {
        super(MappingFile.strings[4]);
    }
    
    @Override
    public void read(final BufferedReader reader) throws IOException {
        final int flag = Flags.flag;
        try {
            ModCore.getInstance().getEntityCache().getList().clear();
            final BufferedReader read = new BufferedReader(new FileReader(this.getFile()));
            String line;
            while ((line = read.readLine()) != null) {
                if (flag != 0) {
                    return;
                }
                if (line.contains("\t")) {
                    line = line.replace("\t", MappingFile.strings[0]);
                }
                if (line.contains(MappingFile.strings[1])) {
                    final String[] split = line.split(MappingFile.strings[2]);
                    final String[] split2 = split[1].split("");
                    if (split2.length == 2) {
                        ModCore.getInstance().getEntityCache().getList().add(new Mapping(split2[0], split2[1], split[0]));
                        continue;
                    }
                    String string = split2[1];
                    for (int i = 2; i < split2.length; ++i) {
                        string = String.valueOf(String.valueOf(string)) + "" + split2[i];
                    }
                    ModCore.getInstance().getEntityCache().getList().add(new Mapping(split2[0], string, split[0]));
                    continue;
                }
                final String[] split3 = line.split("");
                if (split3.length == 1) {
                    ModCore.getInstance().getEntityCache().getList().add(new Mapping(split3[0], ""));
                }
                else if (split3.length == 2) {
                    ModCore.getInstance().getEntityCache().getList().add(new Mapping(split3[0], split3[1]));
                }
                else {
                    String string2 = split3[1];
                    for (int j = 2; j < split3.length; ++j) {
                        string2 = String.valueOf(String.valueOf(string2)) + "" + split3[j];
                    }
                    ModCore.getInstance().getEntityCache().getList().add(new Mapping(split3[0], string2));
                }
                if (flag != 0) {
                    break;
                }
            }
            read.close();
        }
        catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
        catch (IOException ex2) {
            ex2.printStackTrace();
        }
    }
    
    @Override
    public void write(final BufferedWriter writer) throws IOException {
        try {
            final PrintWriter printWriter = new PrintWriter(this.getFile());
            for (final Mapping mapping : ModCore.getInstance().getEntityCache().getList()) {
                if (mapping.getScope().equals("")) {
                    printWriter.println(mapping.getOriginal() + "" + mapping.getMapped());
                    continue;
                }
                printWriter.println(mapping.getScope() + MappingFile.strings[3] + mapping.getOriginal() + "" + mapping.getMapped());
            }
            printWriter.close();
        }
        catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
    }
    
    static {
        final String[] table = new String[5];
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
                                array[at] = (char)(c ^ '\b');
                                break;
                            }
                            case 1: {
                                array[at] = (char)(c ^ '`');
                                break;
                            }
                            case 2: {
                                array[at] = (char)(c ^ '\'');
                                break;
                            }
                            case 3: {
                                array[at] = (char)(c ^ '{');
                                break;
                            }
                            default: {
                                array[at] = (char)(c ^ '\u000b');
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
                            index = 4;
                            source = "";
                            next = 3;
                            continue decode;
                        }
                        case 3: {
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
