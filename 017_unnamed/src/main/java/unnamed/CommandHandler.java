package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.NonNull;

public class CommandHandler extends BaseCommand {

    private static final String[] strings;

    static {
        // Decodes the string table from two encoded blocks
        String[] decoded = new String[21];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '\u0017';
        int offset = -1;
        int key = 71;
        boolean lastBlock = false;
        while (true) {
            if (dataLength == 0) { // the table is empty: its strings stay ""
                java.util.Arrays.fill(decoded, "");
                strings = decoded;
                break;
            }
            offset++;
            char[] chars = data.substring(offset, offset + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 9;
                        break;
                    case 1:
                        mask = 117;
                        break;
                    case 2:
                        mask = 3;
                        break;
                    case 3:
                        mask = 51;
                        break;
                    case 4:
                        mask = 106;
                        break;
                    case 5:
                        mask = 105;
                        break;
                    default:
                        mask = 76;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += partLength) < dataLength) {
                partLength = data.charAt(offset);
                continue;
            }
            if (lastBlock) {
                strings = decoded;
                break;
            }
            data = "";
            dataLength = "".length();
            partLength = '\u000f';
            offset = -1;
            key = 66;
            lastBlock = true;
        }
    }

    public CommandHandler(@NonNull ClientContext context) {
        super(context, strings[2], strings[6], Arrays.asList(new String[]{strings[20], strings[1]}));
    }

    private void discontinueUsage() {
        sendFormatted(strings[19], strings[10], Builders.createFrom(strings[18], strings[14]), Builders.createFrom(strings[17], strings[5]));
    }

    @Override
    public void execute(String[] args) {
        int flag = NameHistoryCommand.Request();
        PositionStore positions = ClientContext.getInstance().getModules().get(PositionStore.class);
        if (args.length == 0) {
            discontinueUsage();
            return;
        }
        String command = args[0].toLowerCase();
        int action = -1;
        // Each matched case only stops here while the flag is set
        switch (command.hashCode()) {
            case 96417:
                if (!command.equals(strings[11])) {
                    break;
                }
                action = 0;
                if (flag != 0) {
                    break;
                }
            case -934610812:
                if (!command.equals(strings[13])) {
                    break;
                }
                action = 1;
                if (flag != 0) {
                    break;
                }
            case -1335458389:
                if (!command.equals(strings[7])) {
                    break;
                }
                action = 2;
                if (flag != 0) {
                    break;
                }
            case 99339:
                if (!command.equals(strings[12])) {
                    break;
                }
                action = 3;
                break;
            default:
                break;
        }

        switch (action) {
            case 0:
                if (args.length != 5) {
                    discontinueUsage();
                    return;
                }
                positions.add(NamedPosition.create(args[4], Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])));
                try {
                    positions.getStorage().save();
                    logAtLevel(new StringBuilder().append(strings[3]).append(args[4]).append(strings[8]).toString(), 5000);
                    return;
                } catch (IOException exception) {
                    ToastManager.show(strings[15], LogLevel.ERROR);
                    positions.getLogger().warn(strings[4], exception);
                    if (flag != 0) {
                        return;
                    }
                }
                // continues with the next case while the flag is unset
            case 1:
            case 2:
            case 3:
                if (args.length != 2) {
                    discontinueUsage();
                    return;
                }
                if (positions.remove(args[1])) {
                    logAtLevel(new StringBuilder().append(strings[16]).append(args[1]).append(strings[9]).toString(), 5000);
                    try {
                        positions.getStorage().save();
                        return;
                    } catch (IOException exception) {
                        ToastManager.show(strings[15], LogLevel.ERROR);
                        positions.getLogger().warn(strings[4], exception);
                        if (flag != 0) {
                            return;
                        }
                    }
                }
                logErrorAt(strings[0], 5000);
                return;
            default:
                return;
        }
    }
}
