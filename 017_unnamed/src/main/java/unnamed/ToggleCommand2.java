package unnamed;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.stream.Collectors;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class ToggleCommand2 extends BaseCommand {
    private static final String[] messages;

    static {
        String[] encoded = new String[7];
        int count = 0;
        String encodedString = "";
        int length = encodedString.length();
        char partLength = '\u0007';
        int position = -1;
        int key = 109;

        // each part is prefixed by the length of the following part; a second source follows the first
        while (true) {
            if (length == 0) { // the table is empty: its strings stay ""
                java.util.Arrays.fill(encoded, "");
                break;
            }
            position++;
            encoded[count++] = decode(key, encodedString.substring(position, position + partLength));
            if ((position += partLength) < length) {
                partLength = encodedString.charAt(position);
            } else if (key == 109) {
                encodedString = "";
                length = encodedString.length();
                partLength = '\u000e';
                position = -1;
                key = 59;
            } else {
                break;
            }
        }

        messages = encoded;
    }

    private static String decode(int key, String encodedString) {
        char[] chars = encodedString.toCharArray();
        int idx = 0;
        do {
            chars[idx] = (char)(chars[idx] ^ key ^ switch(idx % 7) {
                case 0 -> 20;
                case 1 -> 8;
                case 2 -> 30;
                case 3 -> 97;
                case 4 -> 66;
                case 5 -> 70;
                default -> 100;
            });
            ++idx;
        } while (idx < chars.length);
        return new String(chars).intern();
    }

        public ToggleCommand2(@NonNull ClientContext context) {
            super(context, "", messages[5], messages[3]);
        }

        @Override
        public void execute2(String[] args) {

            int level = NameHistoryCommand.requiredLevel();

            if (args.length < 1){
                logErrorDefault(messages[2]);
            }

            else {

                for (int index = 0; index < args.length; ++index) {
                    String arg = args[index];
                    if (arg != null) {
                        Module module = ClientContext.getInstance().getModuleManager().getByName(arg);
                        if (module == null) {
                            logErrorDefault(((new StringBuilder()).append(messages[0]).append(arg).append(messages[1])).toString());
                            if (level != 0) {
                                continue;
                            }
                        }
                        logError(((new StringBuilder()).append(module.toggle() ? messages[4] : messages[6]).append(" ").append(module.getName2())).toString());
                    }
                    if (level == 0) {
                        break;
                    }
                }

            }
        }

    @Override
    public @NonNull List<String> tabComplete(@NonNull String[] args) {
        String current = args[args.length - 1].toLowerCase();

        return context.getModuleManager()
            .getEntries()
            .values()
            .stream()
            .map(NamedModule::getModule)
            .map(Module::getName2)
            .map(String::toLowerCase)
            .filter(x -> x.startsWith(current))
            .collect(Collectors.toCollection(ObjectArrayList::new));
    }
}
