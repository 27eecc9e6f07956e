package unnamed;

import java.util.Iterator;

import net.minecraft.kx;

/**
 * Provides ability for a player to teleport
 *     to coordinates or to another player.
 */
public class TeleportCommand extends BaseCommand {

    public TeleportCommand() {
        super(strings[0], strings[1]);
    }

    @Override
    public void execute(final String[] args) {
        final boolean bypass = ChatCommand.bypass;
        if (args.length == 0) {
            this.sendHelp();
            if (!bypass) {
                return;
            }
        }
        if (args.length == 1) {
            if (args[0].equalsIgnoreCase(strings[6])) {
                GameFlags.instance().teleport(Client.getClient().y.m, Client.getClient().y.n, Client.getClient().y.o_2);
                Client.getLauncher().sendMessage(strings[4]);
                if (!bypass) {
                    return;
                }
            }
            if (args[0].equalsIgnoreCase(strings[8])) {
                GameFlags.instance().resetFlags();
                if (!bypass) {
                    return;
                }
            }
            if (args[0].equalsIgnoreCase(strings[9])) {
                GameFlags.instance().applyFlags();
                if (!bypass) {
                    return;
                }
            }
            // Look for a player whose name matches the argument
            final Iterator iterator = Client.getClient().t.b.iterator();
            boolean checkNext = !bypass;
            while (true) {
                if (checkNext) {
                    if (!iterator.hasNext()) {
                        if (bypass) {
                            break;
                        }
                        return;
                    }
                    checkNext = false;
                } else {
                    final Object next = iterator.next();
                    if (next instanceof kx) {
                        final kx player = (kx) next;
                        if (!player.J_2().getName().equalsIgnoreCase(args[0]) && !bypass) {
                            checkNext = true;
                            continue;
                        }
                        GameFlags.instance().teleport(player.m, player.n, player.o_2);
                        GameFlags.instance().applyFlags();
                        checkNext = true;
                        continue;
                    }
                    checkNext = true;
                }
            }
        }
        if (args.length == 2) {
            if (!args[0].equalsIgnoreCase(strings[9])) {
                return;
            }
            try {
                final int value = Integer.parseInt(args[1].trim());
                Client.getLauncher().settings.values.put(strings[3], Integer.valueOf(value));
                Client.getLauncher().sendMessage(new StringBuilder(strings[5]).append(value).append(strings[7]).toString());
                return;
            } catch (Exception ex) {
                Client.getLauncher().sendMessage(strings[2]);
                return;
            }
        }
        if (args.length == 3) {
            try {
                final int x = Integer.parseInt(args[0]);
                final int y = Integer.parseInt(args[1]);
                final int z = Integer.parseInt(args[2]);
                GameFlags.instance().teleport(x, y, z);
                GameFlags.instance().applyFlags();
                return;
            } catch (Exception ex) {
                this.sendHelp();
                if (!bypass) {
                    return;
                }
            }
        }
        this.sendHelp();
    }

    @Override
    public void sendHelp() {
        Client.getLauncher().sendMessage(strings[14]);
        Client.getLauncher().sendMessage(strings[13]);
        Client.getLauncher().sendMessage(strings[10]);
        Client.getLauncher().sendMessage(strings[4]);
        Client.getLauncher().sendMessage(strings[15]);
        Client.getLauncher().sendMessage(strings[12]);
        Client.getLauncher().sendMessage(strings[11]);
    }

    private static final String[] strings;

    static {
        final String[] array = new String[16];
        array[0] = decode("");
        array[1] = decode("");
        array[2] = decode("");
        array[3] = decode("");
        array[4] = decode("");
        array[5] = decode("");
        array[6] = decode("");
        array[7] = decode("");
        array[8] = decode("");
        array[9] = decode("");
        array[10] = decode("");
        array[11] = decode("");
        array[12] = decode("");
        array[13] = decode("");
        array[14] = decode("");
        array[15] = decode("");
        strings = array;
    }

    private static String decode(final String s) {
        final char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 42;
                    break;
                case 1:
                    key = 113;
                    break;
                case 2:
                    key = 18;
                    break;
                case 3:
                    key = 70;
                    break;
                default:
                    key = 110;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
