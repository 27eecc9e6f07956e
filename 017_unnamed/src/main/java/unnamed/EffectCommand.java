package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.awa;
import net.minecraft.ln;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

/**
 * Allows users to change the binding of a module via commands.
 */
public final class EffectCommand extends BaseCommand
{
    private static final String[] strings;

    private static final Map<String, Integer> nameToId;

    public EffectCommand(@NonNull ClientContext context)
    {
        super(context, EffectCommand.strings[13], EffectCommand.strings[14], Arrays.asList("", EffectCommand.strings[10], EffectCommand.strings[15], EffectCommand.strings[18], EffectCommand.strings[5]));
    }

    @Override
    public void execute2(String[] args) {
        int depth = NameHistoryCommand.getDepth();
        if (args.length < 2) {
            this.sendFormatted(EffectCommand.strings[9], EffectCommand.strings[8], Builders.createFrom(EffectCommand.strings[11], EffectCommand.strings[2]));
            clearChat();
            this.sendComponent(Builders.createAt(EffectCommand.strings[19], ln.GRAY).append(EffectCommand.strings[12]).append(EffectCommand.strings[3], ln.YELLOW).append(EffectCommand.strings[16]));
            return;
        }
        String name = args[0];
        String arg1Upper = args[1].toUpperCase();
        Integer keyCode = EffectCommand.nameToId.getOrDefault(arg1Upper, null);
        if (keyCode == null) {
            this.logErrorDefault(EffectCommand.strings[17]);
            return;
        }
        Module module = DefaultHandler.getModuleManager().findModule(name);
        if (module == null) {
            this.logErrorDefault(EffectCommand.strings[1] + name + EffectCommand.strings[0]);
            return;
        }
        JsonValue arg;
        if (keyCode >= 0) {
            arg = IntHolder.of(keyCode);
            if (depth != 0) {
                arg = ThrottleTimer.of(-keyCode);
            }
        } else {
            arg = ThrottleTimer.of(-keyCode);
        }
        this.applyEffect(module, arg);
        this.logError(EffectCommand.strings[1] + module.getName2() + EffectCommand.strings[4] + (keyCode != 0 ? EffectCommand.strings[7] + arg1Upper : EffectCommand.strings[6]));
        if (awa.aA()) {
            depth++;
            NameHistoryCommand.setDepth(depth);
        }
    }

    @Override
    public @Nullable List<String> tabComplete(@NonNull String[] args) {
        return switch (args.length)
                {
                    case 1 -> this.filterStartsWith(DefaultHandler.getModuleManager().getModuleMap().values().stream().map(v -> v.getModule()).map(Module::getName2), args[0], true);
                    case 2 -> this.filterStartsWith(EffectCommand.nameToId.keySet(), args[1], true);
                    default -> null;
                };
    }

    public void applyEffect(@NonNull Module module, JsonValue value)
    {
        module.setBind(value);
        DefaultHandler.getModuleManager().getSaver().save();
    }

    // Decodes the string table.
    static
    {
        String[] decoded = new String[20];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u000b';
        int offset = -1;
        outer:
        while (true)
        {
            if (packedLength == 0) { // the table is empty: its strings stay ""
                java.util.Arrays.fill(decoded, "");
                strings = decoded;
                nameToId = new KeyCodeMap();
                break;
            }
            int key = 72;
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
                                    nameToId = new KeyCodeMap();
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
                                    chunkLength = '\u0007';
                                    offset = -1;
                                    break;
                            }
                            key = 51;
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
                                mask = 53;
                                break;
                            case 1:
                                mask = 63;
                                break;
                            case 2:
                                mask = 60;
                                break;
                            case 3:
                                mask = 117;
                                break;
                            case 4:
                                mask = 50;
                                break;
                            case 5:
                                mask = 113;
                                break;
                            default:
                                mask = 50;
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
}
