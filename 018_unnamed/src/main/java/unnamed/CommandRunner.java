/*
 * Handles a chat command by the number of arguments and a keyword compared without case, against
 * entries of a string table filled once in the static block. The keywords select friends-list
 * operations: list or clear with one argument, and add, remove or a bulk add by threshold with
 * two. Any other input, including no arguments, sends the help text built by showHelp.
 */
package unnamed;

import net.minecraft.kx;
import net.minecraft.nv;

public class CommandRunner extends BaseCommand {
    private static final String[] strings;

    public CommandRunner() {
        // Both constructor arguments come from the string table, so the static block must have run
        // first; Java guarantees this because it is a static initializer.
        super(CommandRunner.strings[12], CommandRunner.strings[11]);
    }

    @Override
    public void runCommand(final String[] args) {
        // When ChatCommand.bypass is false, each branch that handles its case returns straight
        // away; only when it is true does control go on to the later checks.
        if (args.length == 0) {
            this.showHelp();
            if (!ChatCommand.bypass) {
                return;
            }
        }
        if (args.length == 1) {
            if (args[0].equalsIgnoreCase(CommandRunner.strings[3])) {
                Client.getInstance().friends.list();
                if (!ChatCommand.bypass) {
                    return;
                }
            }
            if (args[0].equalsIgnoreCase(CommandRunner.strings[4])) {
                Client.getInstance().friends.clear();
                if (!ChatCommand.bypass) {
                    return;
                }
            }
            this.showHelp();
            if (!ChatCommand.bypass) {
                return;
            }
        }
        if (args.length == 2) {
            if (args[0].equalsIgnoreCase(CommandRunner.strings[1])) {
                Client.getInstance().friends.add(args[1]);
                if (!ChatCommand.bypass) {
                    return;
                }
            }
            if (args[0].equalsIgnoreCase(CommandRunner.strings[2])) {
                try {
                    // A non-numeric second argument makes parseInt throw, and the catch below
                    // turns that into the help text.
                    final int facing = Integer.parseInt(args[1]);
                    // Only entries that are kx instances are looked at; anything else in the
                    // collection is skipped.
                    for (final Object o : Client.getMinecraft().t.b) {
                        if (!(o instanceof kx)) {
                            continue;
                        }
                        final kx lookedAt = (kx)o;
                        // An entry is kept only if the value from y.a is below the parsed
                        // threshold and the entry is not y itself, so a threshold of 0 or less
                        // adds nobody.
                        if (!(Client.getMinecraft().y.a((nv)lookedAt) < facing) || lookedAt.equals(Client.getMinecraft().y)) {
                            continue;
                        }
                        // Names are stored in lower case, so "Alex" and "alex" give the same
                        // friend entry.
                        Client.getInstance().friends.add(lookedAt.J_2().getName().toLowerCase());
                    }
                    // After the loop this path returns whatever ChatCommand.bypass holds.
                    return;
                }
                catch (Exception e) {
                    this.showHelp();
                    if (!ChatCommand.bypass) {
                        return;
                    }
                }
            }
            if (args[0].equalsIgnoreCase(CommandRunner.strings[0])) {
                Client.getInstance().friends.remove(args[1]);
                if (!ChatCommand.bypass) {
                    return;
                }
            }
            this.showHelp();
            if (!ChatCommand.bypass) {
                return;
            }
        }
        this.showHelp();
    }

    @Override
    public void showHelp() {
        // Sends six table entries in the fixed order 6, 8, 10, 9, 5, 7, one chat message each.
        Client.getInstance().sendMessage(CommandRunner.strings[6]);
        Client.getInstance().sendMessage(CommandRunner.strings[8]);
        Client.getInstance().sendMessage(CommandRunner.strings[10]);
        Client.getInstance().sendMessage(CommandRunner.strings[9]);
        Client.getInstance().sendMessage(CommandRunner.strings[5]);
        Client.getInstance().sendMessage(CommandRunner.strings[7]);
    }

    // Decodes the XOR-encoded string table.
    static {
        final String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "" };
        final String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            final char[] c = encoded[index].toCharArray();
            int b = 0;
            while (b < c.length) {
                // The key repeats every five characters by position: position 7 gives 7 % 5 = 2,
                // so that character is XORed with 1. Because XOR undoes itself, the same loop both
                // encodes and decodes.
                c[b] ^= ((b % 5 == 0) ? 3 : ((b % 5 == 1) ? 89 : ((b % 5 == 2) ? 1 : ((b % 5 == 3) ? 32 : 89))));
                ++b;
            }
            decoded[index] = new String(c).intern();
        }
        strings = decoded;
    }
}
