/*
 * Handles a chat command that manages settings profiles through Client2.INSTANCE.manager().
 * execute(String) splits the line and passes the words to execute(String[]), which reads the
 * action from args[1] and, for most actions, a profile name from args[2]. When
 * ToggleCommand.getPrefix() returns null, every action with a non-zero hash takes the create path;
 * otherwise the action leads to create, remove, apply, clear, reload, list or help handling. Reply
 * texts come by fixed index from the strings table, built once in the static initializer. Any
 * throwable escaping execute is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;

public class ItemListCommand extends Command {

    /**
     * Holds 31 entries in the order they are decoded; the constructor and execute read them by
     * fixed index.
     */
    private static final String[] strings;

    // Decodes the command's texts, stored in two parts with a separate key each
    static {
        String[] decoded = new String[31];
        java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String data = "";
        int dataLength = data.length();
        // The first part starts with a chunk length of 4 and key 75; the second part later
        // restarts with 3 and 55.
        int chunkLength = 4;
        int pos = -1;
        int key = 75;
        boolean secondPart = false;
        while (true) {
            pos++;
            // Math.min cuts the final chunk at the end of the data, so a stated length past the
            // end cannot overrun.
            char[] chars = data.substring(pos, Math.min(pos + chunkLength, data.length())).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                // The mask depends on the character's index within its chunk, repeats every 7
                // characters, and is combined with the part's key before the XOR.
                switch (j % 7) {
                    case 0:
                        mask = 85;
                        break;
                    case 1:
                        mask = 117;
                        break;
                    case 2:
                        mask = 4;
                        break;
                    case 3:
                        mask = 54;
                        break;
                    case 4:
                        mask = 15;
                        break;
                    case 5:
                        mask = 111;
                        break;
                    default:
                        mask = 114;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            // Each chunk becomes one table entry, so the total number of chunks across both parts
            // must not exceed the array's 31 slots.
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            // The character right after a chunk gives the next chunk's length, and the pos++ at
            // the loop top steps past it.
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            // After the first part ends, the state is reset for the second part; the end of the
            // second part breaks out of the loop.
            data = "";
            dataLength = data.length();
            chunkLength = 3;
            pos = -1;
            key = 55;
            secondPart = true;
        }
        strings = decoded;
    }

    public ItemListCommand() {
        super(strings[30]);
    }

    @Override
    public void execute(String line) {
        // A limit of -1 keeps trailing empty words, so "a b " gives ["a","b",""], and args[2]
        // exists but is empty.
        execute(line.split(" ", -1));
    }

    @Override
    public void execute(String[] args) {
        try {
            String prefix = ToggleCommand.getPrefix();
            // With a prefix set, a single word only gets a reply; without one, args[1] is read
            // anyway, and an index error there is rethrown at the outer catch.
            if(prefix != null && args.length == 1) {
                ChatNotifier.sendMessage(strings[26]);
                return;
            }

            String action = args[1];
            boolean create = false;
            if (prefix == null) {
                // Without a prefix every sub-command with a non-zero hash creates a profile
                if (action.hashCode() == 0) return;
                create = true;
            } else {
                // The hash picks a case and equals then confirms the exact text; a mismatch, or an
                // unmatched hash, ends the command silently.
                switch (action.hashCode()) {
                    case -1352294148 -> {
                        if (!action.equals(strings[4])) return;
                        create = true;
                    }
                    case 96417 -> {
                        if (!action.equals(strings[29])) return;
                        create = true;
                    }
                    case 3522941 -> {
                        if (!action.equals(strings[12])) return;
                        create = true;
                    }
                    // These four cases set no flag and leave the switch, so they go on to the
                    // removal block below.
                    case -1335458389 -> {
                        if (!action.equals(strings[7])) return;
                    }
                    case -934610812 -> {
                        if (!action.equals(strings[17])) return;
                    }
                    case 99339 -> {
                        if (!action.equals(strings[13])) return;
                    }
                    case 112794 -> {
                        if (!action.equals(strings[10])) return;
                    }
                    case 3327206 -> {
                        if (!action.equals(strings[23])) return;
                        // The name is lowercased for the lookup; the reply shows profile.getName()
                        // when found and the raw args[2] when not.
                        SettingsProfile profile = Client2.INSTANCE.manager().get(args[2].toLowerCase());

                        if(profile != null) {
                            profile.apply();
                            ChatNotifier.sendMessage(strings[22] + profile.getName() + "");
                        } else ChatNotifier.sendMessage(strings[14] + args[2] + strings[8]);
                        return;
                    }
                    case -934641255 -> {
                        if (!action.equals(strings[1])) return;
                        Client2.INSTANCE.manager().profiles().clear();
                        Client2.INSTANCE.manager().save();
                        ChatNotifier.sendMessage(strings[24]);
                        return;
                    }
                    case 94746189 -> {
                        if (!action.equals(strings[2])) return;
                        // A failure in clear, load or save is only printed, and the reply below is
                        // still sent.
                        try {
                            Client2.INSTANCE.manager().profiles().clear();
                            Client2.INSTANCE.manager().load();
                            Client2.INSTANCE.manager().save();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        ChatNotifier.sendMessage(strings[18]);
                        return;
                    }
                    case 3322014 -> {
                        if (!action.equals(strings[0])) return;
                        // An empty collection gets one message; otherwise a header is followed by
                        // one message per profile name via printItem.
                        if(Client2.INSTANCE.manager().profiles().isEmpty()) ChatNotifier.sendMessage(strings[20]);
                        else {
                            ChatNotifier.sendMessage(strings[9]);
                            Client2.INSTANCE.manager().profiles().forEach(ItemListCommand::printItem);
                        }
                        return;
                    }
                    case 3198785 -> {
                        if (!action.equals(strings[15])) return;
                        ChatNotifier.sendMessage(strings[19]);
                        ChatNotifier.sendMessage(strings[6]);
                        ChatNotifier.sendMessage(strings[11]);
                        ChatNotifier.sendMessage(strings[21]);
                        ChatNotifier.sendMessage(strings[25]);
                        ChatNotifier.sendMessage(strings[28]);
                        return;
                    }
                    default -> {
                        return;
                    }
                }
            }

            // A successful creation returns, so the removal block is reached only after a failed
            // creation without a prefix, or from the four flagless cases.
            if (create) {
                try {
                    ChatNotifier.sendMessage(strings[27] + args[2] + "");
                    Client2.INSTANCE.manager().create(args[2].toLowerCase());
                    Client2.INSTANCE.manager().profiles().clear();
                    Client2.INSTANCE.manager().save();
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    ChatNotifier.sendMessage(strings[16] + args[2] + "");
                    // Without a prefix a failed creation goes on to removal
                    if (prefix != null) return;
                }
            }

            try {
                // The message is sent before removal is attempted; a failure prints the trace and
                // sends a second message with the same name.
                ChatNotifier.sendMessage(strings[5] + args[2] + "");
                Client2.INSTANCE.manager().remove(args[2].toLowerCase());
                Client2.INSTANCE.manager().profiles().clear();
                Client2.INSTANCE.manager().save();
            } catch (Throwable e) {
                e.printStackTrace();
                ChatNotifier.sendMessage(strings[3] + args[2] + "");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler's definite-exit
            // check.
            throw sneakyThrow(thrown);
        }
    }

    private static void printItem(SettingsProfile profile) {
        ChatNotifier.sendMessage(profile.getName());
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is, even
        // when it is a checked exception.
        throw (T) thrown;
    }

}
