/*
 * Handles a chat command that lists, clears, adds and removes names marked TARGET in the registry
 * returned by DefaultHandler.getRegistry(), and offers tab completions for it. execute2 chooses an
 * action from the argument count and the first argument, then delegates single-name changes to
 * addTarget and removeTarget. Those two methods lowercase the name, check its current SlotType,
 * change the registry, and save its storage after a successful change. All user-facing text comes
 * from the static string table.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.r2;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

/**
 * Command bound to a ClientContext; it keeps no state of its own, so every call reads and writes
 * the shared registry.
 */
public class TargetCommand extends BaseCommand {
    public TargetCommand(@NonNull ClientContext context) {
        // Passes one table string plus a list of four table strings to BaseCommand; strings[2]
        // appears in both.
        super(context, strings[2], Arrays.asList(strings[27], strings[17], strings[2], strings[4]));
    }

    @Override
    public void execute2(String[] arguments) {
        // With no arguments it only sends a formatted message built from table strings, then
        // stops.
        if (arguments.length < 1) {
            this.sendFormatted(strings[16], strings[23], Builders.createFrom(strings[21], strings[18]),
                    Builders.createFrom(strings[13], strings[30]), Builders.createFrom(strings[14], strings[1]));
            return;
        }
        if (arguments.length == 1) {
            String string = arguments[0];
            String lowerCase = string.toLowerCase();
            byte choice = -1;
            // Matches the string through its hashCode first and then confirms with equals, so two
            // strings with the same hash cannot be confused; when nothing matches, choice stays -1
            // and the default branch runs.
            switch (lowerCase.hashCode()) {
                case 108:
                    if (lowerCase.equals("")) {
                        choice = 1;
                    }
                    break;
                case 3322014:
                    if (lowerCase.equals(strings[14])) {
                        choice = 0;
                    }
                    break;
                case 94746189:
                    if (lowerCase.equals(strings[10])) {
                        choice = 2;
                    }
                    break;
            }

            switch (choice) {
                case 0:
                case 1:
                    // Choices 0 and 1 both list the names currently stored as TARGET; when the
                    // list is empty, a red suffix is appended to the heading.
                    List<String> targets = DefaultHandler.getRegistry().keysFor(SlotType.TARGET);
                    TextComponent heading = Builders.create(strings[35]);
                    if (targets.isEmpty()) {
                        heading.a((net.minecraft.gz) Builders.createAt(strings[34], net.minecraft.ln.RED));
                    }

                    // The heading is sent first, then one line per target, with the name in gray
                    // after a prefix.
                    this.sendComponent(heading, true);
                    for (String target : targets) {
                        this.sendComponent(Builders.create(strings[8])
                                .a((net.minecraft.gz) Builders.createAt(target, net.minecraft.ln.GRAY)));
                    }
                    break;
                case 2:
                    // A predicate that is always true removes every TARGET entry; the returned
                    // boolean only chooses which of two messages is logged.
                    if (DefaultHandler.getRegistry().removeEntries(SlotType.TARGET, player -> true)) {
                        this.logError(strings[9]);
                    } else {
                        this.logError(strings[11]);
                    }
                    break;
                default:
                    // A single name toggles it: friends and unknown names are passed to addTarget
                    SlotType relation = DefaultHandler.getRegistry().getByName(string);
                    // A known friend still goes to addTarget, which reports the conflict and
                    // returns without changing anything; any other relation does nothing here.
                    if (relation == SlotType.FRIEND || relation == null) {
                        this.addTarget(string);
                    } else if (relation == SlotType.TARGET) {
                        this.removeTarget(string);
                    }
            }

            return;
        }

        // From here on there are two or more arguments, and only the first two are read. Any
        // exception thrown inside the block is caught and printed rather than passed to the
        // caller.
        try {
            String arg = arguments[0];
            String name = arguments[1];
            String lowerArg = arg.toLowerCase();
            byte action = -1;
            switch (lowerArg.hashCode()) {
                case -1335458389:
                    if (lowerArg.equals(strings[5])) {
                        action = 3;
                    }
                    break;
                case -934610812:
                    if (lowerArg.equals(strings[12])) {
                        action = 2;
                    }
                    break;
                case 96417:
                    if (lowerArg.equals(strings[6])) {
                        action = 1;
                    }
                    break;
                case 99339:
                    if (lowerArg.equals(strings[19])) {
                        action = 4;
                    }
                    break;
                case 112794:
                    if (lowerArg.equals(strings[25])) {
                        action = 5;
                    }
                    break;
                case 94746189:
                    if (lowerArg.equals(strings[10])) {
                        action = 0;
                    }
            }

            switch (action) {
                case 0:
                    // Unlike the one-argument form, this clear sends no message.
                    DefaultHandler.getRegistry().removeEntries(SlotType.TARGET, player -> true);
                    return;
                case 1:
                    this.addTarget(name);
                    return;
                case 2:
                // Four different keywords all lead to the same removal.
                case 3:
                case 4:
                case 5:
                    this.removeTarget(name);
                    return;
                default:
                    // An unrecognised first argument is reported back, appended to a table string.
                    this.logErrorDefault(strings[24] + arguments[0] + "");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Stores the lowercased name but uses the raw spelling in messages. A name already stored as
     * FRIEND or TARGET is reported and left unchanged; a name with no entry is stored as TARGET.
     */
    public void addTarget(String rawUserName) {
        Preconditions.checkNotEmpty(rawUserName, strings[7]);
        String userName = rawUserName.toLowerCase();
        EnumSettingRegistry mappings = DefaultHandler.getRegistry();
        SlotType name = mappings.getByName(userName);
        if (name != null) {
            // Only FRIEND and TARGET return early; any other non-null relation falls through to
            // setEntry.
            switch (name) {
                case FRIEND:
                    this.logErrorDefault(rawUserName + strings[26]);
                    return;
                case TARGET:
                    this.logErrorDefault(rawUserName + strings[28]);
                    return;
            }
        }

        // Storage is saved only when setEntry reports a change. A failed save is shown to the user
        // and logged with its exception, but the in-memory entry stays.
        if (mappings.setEntry(userName, SlotType.TARGET)) {
            this.logError(strings[29] + rawUserName + strings[15]);

            try {
                mappings.getStorage().save();
            } catch (IOException exception) {
                this.logErrorDefault(strings[3]);
                mappings.getLogger().warn(strings[22], exception);
            }
        } else {
            this.logErrorDefault(strings[31] + rawUserName + strings[15]);
        }

    }

    /**
     * Removes a name only when it is currently a TARGET, so friends and unknown names are reported
     * instead of deleted. Saving and save errors work as in addTarget.
     */
    public void removeTarget(String rawUserName) {
        Preconditions.checkNotEmpty(rawUserName, strings[7]);
        String userName = rawUserName.toLowerCase();
        EnumSettingRegistry mappings = DefaultHandler.getRegistry();
        if (mappings.getByName(userName) != SlotType.TARGET) {
            this.logErrorDefault(rawUserName + strings[33]);
        } else if (mappings.removeKey(userName)) {
            this.logError(strings[0] + rawUserName + strings[32]);

            try {
                mappings.getStorage().save();
            } catch (IOException exception) {
                this.logErrorDefault(strings[3]);
                mappings.getLogger().warn(strings[22], exception);
            }
        } else {
            this.logErrorDefault(strings[20] + rawUserName + strings[32]);
        }

    }

    @Override
    public @Nullable List<String> tabComplete(String[] arguments) {
        switch (arguments.length) {
            case 1:
                // First word: the table keywords that start with what has been typed so far.
                return filterStartsWith(Stream.of(strings[6], strings[12], strings[14]), arguments[0], true);
            case 2:
                EnumSettingRegistry mappings = DefaultHandler.getRegistry();
                if (arguments[0].equalsIgnoreCase(strings[6])) {
                    // After the add keyword, suggests each GameProfile name obtained from r2.h
                    // through h9::i, skipping names that are already TARGET or FRIEND.
                    return filterStartsWith(r2.h.values().stream().map(net.minecraft.client.h9::i)
                            .map(GameProfile::getName).filter((user) -> {
                                SlotType name = mappings.getByName(user);
                                return name != SlotType.TARGET && name != SlotType.FRIEND;
                            }), arguments[1], true);
                }

                if (arguments[0].equalsIgnoreCase(strings[12])) {
                    // After the remove keyword, suggests only the current targets. Any other first
                    // word falls through to the default case and returns null.
                    return filterStartsWith(mappings.keysFor(SlotType.TARGET), arguments[1], true);
                }
            default:
                return null;
        }
    }

    /**
     * Filled once by the static initializer; every index used above refers to this array.
     */
    private static final String[] strings;

    // Decodes the class's string table: two encoded parts, each split into length-prefixed chunks
    static {
        // Holds 36 entries, and count is the next slot to write.
        String[] decoded = new String[36];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        // '\b' makes the first chunk length 8. After that, each chunk's length is read from the
        // character just before it.
        char chunkLength = '\b';
        // Starts at -1 because the loop increments position before each read, which also steps
        // over each length character.
        int position = -1;
        // Key for the first part; the second part uses 58.
        int key = 67;
        boolean secondPart = false;
        while (true) {
            if (encodedLength == 0) { // the table is empty: its strings stay ""
                java.util.Arrays.fill(decoded, "");
                break;
            }
            position++;
            char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask cycles through seven values by character index, and each character is
                // XORed with key ^ mask. For example, index 0 of the first part uses 67 ^ 4 = 71,
                // and index 8 uses 8 % 7 = 1, giving mask 113.
                switch (index % 7) {
                    case 0:
                        mask = 4;
                        break;
                    case 1:
                        mask = 113;
                        break;
                    case 2:
                        mask = 45;
                        break;
                    case 3:
                        mask = 120;
                        break;
                    case 4:
                        mask = 64;
                        break;
                    case 5:
                        mask = 100;
                        break;
                    default:
                        mask = 30;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            // Interning makes equal decoded strings share one instance.
            decoded[count++] = new String(chars).intern();
            // If characters remain, the character at the new position gives the next chunk's
            // length.
            if ((position += chunkLength) < encodedLength) {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            // Resets the position, length and key so the same loop decodes the second part, and
            // the secondPart flag makes the loop stop after it.
            encoded = "";
            encodedLength = "".length();
            chunkLength = '\b';
            position = -1;
            key = 58;
            secondPart = true;
        }
        strings = decoded;
    }
}
