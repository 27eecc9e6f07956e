package unnamed;

import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.NonNull;

public class ToggleCommand extends BaseCommand {
    private static final String[] messages;

    public ToggleCommand(@NonNull ClientContext context) {
        super(context, messages[5], messages[2], Arrays.asList(messages[6], ""));
    }

    /** 019's commands ask for the prefix their command words are typed with; 019's client sets it as it starts. */
    private static String prefix;

    public static void setPrefix(String value) {
        prefix = value;
    }

    public static String getPrefix() {
        return prefix;
    }

    @Override
    public void execute2(String[] args) {
        boolean hasLevel = NameHistoryCommand.requiredLevel() != 0;
        if (args.length == 1) {
            String name = args[0];
            Module module = DefaultHandler.getModuleManager().getByName(name);
            if (module == null) {
                this.logErrorDefault(messages[4] + name + messages[7]);
                return;
            }
            if (module.isHidden()) {
                module.setHidden(false);
                if (!hasLevel) {
                    module.setHidden(true);
                }
            } else {
                module.setHidden(true);
            }
            this.logError((module.isHidden() ? messages[0] : messages[1]) + " " + module.getName2());
            if (hasLevel) return;
        }
        this.logErrorDefault(messages[3]);
    }

    static {
        // Decodes the message table; the second segment uses a different key.
        String[] decoded = new String[8];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\u0006';
        int pos = -1;
        int key = 6;
        boolean secondSegment = false;
        java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
        while (dataLength > 0) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 17;
                        break;
                    case 1:
                        mask = 56;
                        break;
                    case 2:
                        mask = 34;
                        break;
                    case 3:
                        mask = 122;
                        break;
                    case 4:
                        mask = 49;
                        break;
                    case 5:
                        mask = 77;
                        break;
                    default:
                        mask = 104;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondSegment) {
                break;
            }
            data = "";
            dataLength = data.length();
            chunkLength = '\u0004';
            pos = -1;
            key = 48;
            secondSegment = true;
        }
        messages = decoded;
    }
}
