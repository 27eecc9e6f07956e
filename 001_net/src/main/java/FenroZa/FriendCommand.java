/*
 * Manages a shared in-memory list of name entries through a chat command, and lets other code draw
 * random picks from it. execute reads the first argument to choose a list, add or remove
 * subcommand and reports each outcome through ChatUtil. Add appends to the list and to a file
 * through EntryStore, while remove rewrites a file from the entries that remain. findMatch and
 * randomEntry read the same static list and Random. The static initializer builds messages3, which
 * the constructor reads, and creates the list and Random before any method can use them.
 */
package FenroZa;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import FenroZa.Util.ChatUtil;

public class FriendCommand extends Module2
{
    /**
     * Shared by every instance and by the static pickers; holds String entries in insertion order,
     * and their list positions are the indices that the list subcommand shows and the remove
     * subcommand accepts.
     */
    public static ArrayList entries;
    private static final String[] messages3;
    public static Random random;
    /**
     * Set once in the static initializer to a one-element array and reached only through setGuard
     * and getGuard.
     */
    private static int[] guard;

    public FriendCommand() {
        super(FriendCommand.messages3[0], new String[0], "", FriendCommand.messages3[11]);
    }

    @Override
    public String execute(final String[] args) {
        // With no arguments a usage reply is sent and nothing changes.
        if (args.length < 1) {
            ChatUtil.sendChatMessage(FriendCommand.messages3[17], FriendCommand.messages3[20]);
            return null;
        }
        final String action = args[0];
        // Subcommand words are lowercased and trimmed before comparison, so their case and
        // surrounding spaces do not matter.
        if (action.toLowerCase().trim().equals(FriendCommand.messages3[8])) {
            if (FriendCommand.entries.isEmpty()) {
                ChatUtil.sendChatMessage(FriendCommand.messages3[12], FriendCommand.messages3[5]);
                return null;
            }
            // Numbering starts at 0 so each printed index is the one remove takes for that entry.
            int n = 0;
            ChatUtil.sendChatMessage(FriendCommand.messages3[12], FriendCommand.messages3[7]);
            final Iterator iterator = FriendCommand.entries.iterator();
            while (iterator.hasNext()) {
                final String entry = (String) iterator.next();
                ChatUtil.sendChatMessage(FriendCommand.messages3[12], n + FriendCommand.messages3[15] + entry);
                n++;
            }
            return null;
        }
        // Every other subcommand needs a second argument; a bare add or remove gets the same usage
        // reply as an unknown subcommand.
        if (args.length < 2) {
            ChatUtil.sendChatMessage(FriendCommand.messages3[12], FriendCommand.messages3[16]);
            return null;
        }
        final String s3 = args[1];
        if (action.toLowerCase().trim().equals(FriendCommand.messages3[21])) {
            String name = "";
            // Joins every argument after the subcommand with spaces so a name may contain spaces:
            // args add, Foo, Bar build "Foo Bar " and trim to "Foo Bar". Duplicates are not
            // checked, so a repeated name is stored again.
            for (int i = 0; i < args.length - 1; i++) {
                name = name + args[1 + i] + " ";
            }
            entries.add(name.trim());
            // Appends one line for the new entry instead of rewriting the file.
            EntryStore.writeToFile(FriendCommand.messages3[6], name.trim() + System.lineSeparator(), true);
            ChatUtil.sendChatMessage(FriendCommand.messages3[12], FriendCommand.messages3[13] + name.trim() + FriendCommand.messages3[18]);
            return null;
        }
        if (action.toLowerCase().trim().equals(FriendCommand.messages3[3])) {
            // isNumeric only checks that parsing succeeds, so -1 passes here and is rejected below
            // by the list's bounds check.
            if (!isNumeric(s3)) {
                ChatUtil.sendChatMessage(FriendCommand.messages3[12], FriendCommand.messages3[14]);
                return null;
            }
            try {
                ChatUtil.sendChatMessage(FriendCommand.messages3[12], FriendCommand.messages3[9] + (String) FriendCommand.entries.get(Integer.parseInt(s3)) + FriendCommand.messages3[4]);
                // The int overload of remove deletes by position; the name was already read above
                // for the reply.
                FriendCommand.entries.remove(Integer.parseInt(s3));
                // rewrite the whole file from the remaining entries, one per line
                String contents = "";
                final Iterator iterator = FriendCommand.entries.iterator();
                while (iterator.hasNext()) {
                    final String entry = (String) iterator.next();
                    contents = contents + entry + System.lineSeparator();
                }
                EntryStore.writeToFile(FriendCommand.messages3[1], contents, false);
                return null;
            }
            catch (IndexOutOfBoundsException ex) {
                ChatUtil.sendChatMessage(FriendCommand.messages3[12], FriendCommand.messages3[19]);
                return null;
            }
        }
        ChatUtil.sendChatMessage(FriendCommand.messages3[12], FriendCommand.messages3[16]);
        return null;
    }

    /**
     * Any parse failure, including null, empty or out-of-int-range text, gives false.
     */
    public boolean isNumeric(final String s) {
        try {
            Integer.parseInt(s);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns a random entry that contains none of the given strings as a substring, using
     * case-sensitive matching. If no entry qualifies, random.nextInt(0) throws
     * IllegalArgumentException and the fallback string is returned. With two candidates,
     * nextInt(2) picks index 0 or 1.
     */
    public static String findMatch(final String[] array) {
        try {
            final ArrayList<String> list = new ArrayList<String>();
            final Iterator iterator = FriendCommand.entries.iterator();
            while (iterator.hasNext()) {
                final String next = (String) iterator.next();
                int n = 0;
                for (final String s : array) {
                    if (next.contains(s)) {
                        n = 1;
                    }
                }
                // only entries containing none of the given words are candidates
                if (n == 0) {
                    list.add(next);
                }
            }
            // A single candidate is returned without using the Random.
            if (list.size() == 1) {
                return list.get(0);
            }
            return list.get(FriendCommand.random.nextInt(list.size()));
        }
        catch (IndexOutOfBoundsException ex) {
            return FriendCommand.messages3[2];
        }
        catch (IllegalArgumentException ex2) {
            return FriendCommand.messages3[2];
        }
    }

    /**
     * Picks uniformly among all entries. On an empty list, nextInt(0) throws
     * IllegalArgumentException, which is caught below and gives a fallback string.
     */
    public static String randomEntry() {
        try {
            if (FriendCommand.entries.size() == 1) {
                return (String) FriendCommand.entries.get(0);
            }
            return (String) FriendCommand.entries.get(FriendCommand.random.nextInt(FriendCommand.entries.size()));
        }
        catch (IndexOutOfBoundsException ex) {
            return FriendCommand.messages3[10];
        }
        catch (IllegalArgumentException ex2) {
            return FriendCommand.messages3[2];
        }
    }

    public static void setGuard(final int[] guard) {
        FriendCommand.guard = guard;
    }

    public static int[] getGuard() {
        return FriendCommand.guard;
    }

    // Decodes the command's message strings
    static {
        final String[] decoded = new String[22]; java.util.Arrays.fill(decoded, ""); 
        int count = 0;
        setGuard(new int[1]);
        String data = "";
        int dataLength = ""
                .length();
        int chunkLength = 6;
        int pos = -1;
        int key = 51;
        boolean lastPart = false;
        // Each pass takes a chunk that starts after the current position and XORs each character
        // with key XOR a mask chosen by its index mod 7. The interned result goes into the next
        // table slot, and the character after the chunk gives the next chunk's length.
        while (!data.isEmpty()) {
            pos++;
            final char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 71;
                        break;
                    case 1:
                        mask = 27;
                        break;
                    case 2:
                        mask = 123;
                        break;
                    case 3:
                        mask = 46;
                        break;
                    case 4:
                        mask = 7;
                        break;
                    case 5:
                        mask = 122;
                        break;
                    default:
                        mask = 86;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            // When the first data part runs out, the loop switches once to a second part with its
            // own key and starting length, then stops when that part also ends.
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = ""
                    .length();
            chunkLength = 51;
            pos = -1;
            key = 26;
            lastPart = true;
        }
        messages3 = decoded;
        // Created after the table is built, so the static pickers can be used as soon as the class
        // is initialized.
        FriendCommand.entries = new ArrayList();
        FriendCommand.random = new Random();
    }
}
