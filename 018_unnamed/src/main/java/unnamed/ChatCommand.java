package unnamed;

import net.minecraft.ce;
import net.minecraft.nv;

public class ChatCommand extends BaseCommand {
    boolean active = false;
    public static boolean bypass;
    private static final String[] strings = decrypt(
            "", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", "",
            "", "", "", "", "",
            "", "", ""
    );

    // Each entry is XOR-decoded with a repeating five-value key
    private static String[] decrypt(String... encoded) {
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 123;
                        break;
                    case 1:
                        key = 35;
                        break;
                    case 2:
                        key = 63;
                        break;
                    case 3:
                        key = 55;
                        break;
                    default:
                        key = 113;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            decoded[n] = new String(chars).intern();
        }
        return decoded;
    }

    private void startWorker() {
        String key = Client.getInstance().configManager.config.get(strings[6]);
        int delay = Client.getInstance().configManager.config.getInt(strings[9]);
        if (key != null) {
            this.active = true;
        }
        (new ChatBroadcastThread(this, delay, key)).start();
    }

    @Override
    public void execute(String[] args) {
        if (args.length == 0) {
            printHelp();
        } else {
            if (args.length == 2 && args[0].equalsIgnoreCase(strings[10])) {
                try {
                    int time = Integer.parseInt(args[1].trim());
                    Client.getInstance().configManager.config.set(strings[9], time);
                    Client.getInstance().sendMessage(new StringBuilder(strings[14]).append(time).append(strings[7]).toString());
                } catch (Exception e) {
                    Client.getInstance().sendMessage(strings[11]);
                }
            } else {
                if (args.length == 1) {
                    if (args[0].equalsIgnoreCase(strings[13])) {
                        this.startWorker();
                        Client.getInstance().sendMessage(strings[8]);
                        return;
                    }

                    if (args[0].equalsIgnoreCase(strings[12])) {
                        this.active = false;
                        Client.getInstance().sendMessage(strings[15]);
                        return;
                    }

                    this.handleArgs(args);
                } else {
                    this.handleArgs(args);
                }

            }
        }
    }

    private void handleArgs(String[] args) {
        String message = "";

        for (String s : args) {
            message += s + " ";
        }

        message = message.trim();
        if (message.contains(strings[5])) {
            Client.getInstance().configManager.config.set(strings[6], message);
            Client.getInstance().sendMessage(new StringBuilder(strings[3]).append(message).toString());
            return;
        }

        Client.getInstance().sendMessage(ce.RED + strings[2]);
        Client.getInstance().sendMessage(ce.RED + strings[4]);
    }

    @Override
    public void printHelp() {
        Client.getInstance().sendMessage(strings[18]);
        Client.getInstance().sendMessage(strings[21]);
        Client.getInstance().sendMessage(ce.GRAY + strings[19]);
        Client.getInstance().sendMessage(ce.GRAY + strings[17]);
        Client.getInstance().sendMessage(strings[16]);
        Client.getInstance().sendMessage(strings[20]);
        Client.getInstance().sendMessage(strings[22]);
        if (bypass) {
            nv.vb = !nv.vb;
        }
    }

    public ChatCommand() {
        super(strings[0], strings[1]);
    }
}
