package unnamed;

import java.util.Arrays;

import net.minecraft.ln;

import org.checkerframework.checker.nullness.qual.NonNull;

/**
 * Allows players to modify the suffix of a module <code>name</code> with <code>suffix</code>.
 * If the previous suffix of module <code>name</code> also contains a secondary word, then this word will be kept.
 */
public final class SetTagCommand extends BaseCommand
{
    public SetTagCommand(@NonNull ClientContext context)
    {
        super(context, SetTagCommand.strings[4], SetTagCommand.strings[5], Arrays.asList(new String[]{SetTagCommand.strings[1], SetTagCommand.strings[1]}));
    }

    private static final String[] strings;

    // Decodes the string table.
    static
    {
        String[] decoded = new String[6];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0007';
        int offset = -1;
        outer:
        while (true)
        {
            if (packedLength == 0) { // the table is empty: its strings stay ""
                java.util.Arrays.fill(decoded, "");
                strings = decoded;
                break;
            }
            int key = 97;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int pass = -1;
            while (true)
            {
                int currentPass = pass;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                int limit = charCount;
                char[] buffer = chars;
                int passKey = key;
                int checkDone;
                if (charCount <= 1)
                {
                    checkDone = 0;
                }
                else
                {
                    checkDone = 1;
                }
                while (true)
                {
                    if (checkDone != 0)
                    {
                        if (limit <= index)
                        {
                            String value = new String(buffer).intern();
                            switch (currentPass)
                            {
                                case 0:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < packedLength)
                                    {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    strings = decoded;
                                    break outer;
                                default:
                                    decoded[count++] = value;
                                    if ((offset += chunkLength) < packedLength)
                                    {
                                        chunkLength = packed.charAt(offset);
                                        continue outer;
                                    }
                                    packed = "";
                                    packedLength = "".length();
                                    chunkLength = '\u0006';
                                    offset = -1;
                                    break;
                            }
                            key = 21;
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            pass = 0;
                            break;
                        }
                        checkDone = 0;
                        continue;
                    }
                    int xorKey = passKey;
                    char[] target = buffer;
                    int position = index;
                    while (true)
                    {
                        char current = target[position];
                        int mask;
                        switch (index % 7)
                        {
                            case 0:
                                mask = 122;
                                break;
                            case 1:
                                mask = 25;
                                break;
                            case 2:
                                mask = 78;
                                break;
                            case 3:
                                mask = 46;
                                break;
                            case 4:
                                mask = 81;
                                break;
                            case 5:
                                mask = 83;
                                break;
                            default:
                                mask = 26;
                                break;
                        }
                        target[position] = (char) (current ^ (xorKey ^ mask));
                        index++;
                        if (passKey != 0)
                        {
                            checkDone = 1;
                            break;
                        }
                        xorKey = passKey;
                        target = buffer;
                        position = passKey;
                    }
                }
            }
        }
    }

    @Override
    public void execute2(String[] args) {
        int requiredLevel = NameHistoryCommand.requiredLevel();
        if (args.length < 2) {
            this.logErrorDefault(SetTagCommand.strings[3]);
            return;
        }
        String name = args[0];
        String suffix = args[1];
        Module module = DefaultHandler.getModuleManager().findModule(name);
        if (module == null) {
            this.logErrorDefault(SetTagCommand.strings[0] + name + SetTagCommand.strings[2]);
            return;
        }
        module.setSuffixLocked(true);
        String[] secondaryWord = module.getSuffix().split(" ");
        if (secondaryWord.length != 1) {
            module.setSuffix(suffix + ln.GRAY + " " + secondaryWord[1]);
            if (requiredLevel != 0) {
                return;
            }
        }
        module.setSuffix(suffix);
    }
}
