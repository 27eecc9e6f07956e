/*
 * Implements a command that looks up a player's past names and prints them as one colored message.
 * execute2 checks that a username argument was given and passes it to printHistory, which runs the
 * lookup on the common fork-join pool so the caller does not block. getPlayer resolves the
 * username to an id with one HTTP request and fetches the name list with a second. It caches the
 * resulting EntryChain under the lowercased name for five minutes after last access. formatHistory
 * joins the names and their change times, and all message pieces come from the strings table
 * filled in by the static initializer.
 */
package unnamed;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.qual.NonNull;

public class NameHistoryCommand extends BaseCommand
{
    /**
     * Lookups that differ only in case share one entry, and an entry unread for five minutes is
     * dropped, so the next request goes to the network again.
     */
    private final Cache<String, EntryChain> cache = CacheBuilder.newBuilder()
                                                                .expireAfterAccess(5, TimeUnit.MINUTES)
                                                                .build();
    /**
     * Built once from the strings table and reused by formatDate for every change time.
     */
    private final SimpleDateFormat dateFormat;
    /**
     * Shared by all instances; the static initializer sets it to 0, and requiredLevel derives its
     * result from it.
     */
    private static int depth;
    /**
     * Filled by the static initializer before any constructor runs; constructor arguments,
     * messages and request URL pieces are all taken from it by index.
     */
    private static final String[] strings;
    
    public NameHistoryCommand(@NonNull ClientContext context)
    {
        super(context, strings[17], strings[4]);
        this.dateFormat = new SimpleDateFormat(strings[0]);
    }
    
    @Override
    public void execute2(final String[] args) {
        try {
            try {
                // Only the first argument is used; with none an error is logged and nothing is
                // fetched.
                if (args.length < 1) {
                    this.logErrorDefault(strings[9]);
                    return;
                }
            }
            catch (RuntimeException ex) {
                throw imprisonC(ex);
            }
            final String wantedUsername = args[0];
            // A starting retry count of 0 lets printHistory re-run once after a formatting
            // failure.
            this.printHistory(wantedUsername, 0);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public void printHistory(final String wantedUsername, final int retry) {
        // Network and formatting work run on the common pool, so execute2 returns at once and
        // output arrives later through sendPlain.
        ForkJoinPool.commonPool().execute(() -> {
            final int level = this.requiredLevel();
            try {
                final EntryChain nameHistory = this.getPlayer(wantedUsername);
                if (nameHistory == null) {
                    return;
                }
                try {
                    // Any failure in formatHistory, including the exception it raises for an empty
                    // list, is handled by the catch below.
                    sendPlain(this.formatHistory(nameHistory));
                }
                catch (Throwable formatError) {
                    try {
                        // With a nonzero level, the first attempt (retry 0) schedules a second
                        // task and returns. The second attempt (retry 1) skips this branch and
                        // sends the failure message. With level 0, both happen in the first
                        // attempt.
                        if (retry < 1) {
                            this.printHistory(wantedUsername, retry + 1);
                            if (level != 0) {
                                return;
                            }
                        }
                        sendPlain(net.minecraft.ln.RED + strings[11] + wantedUsername + "");
                    }
                    catch (Throwable ex2) {
                        throw imprisonC(ex2);
                    }
                }
            }
            catch (Throwable t) {
                // Lookup failures, such as an ExecutionException from getPlayer, are only logged,
                // not shown to the user.
                this.getLogger().warn(strings[18], t);
            }
        });
    }
    
    public EntryChain getPlayer(@NonNull final String username) throws ExecutionException {
        Preconditions.checkNotEmpty(username, strings[17]);
        // Guava runs the loader only on a cache miss. The key is lowercased, but the request URL
        // uses the name as given.
        return this.cache.get(username.toLowerCase(), () -> {
            final HttpURLConnection uuidGetConnection = HttpUtil.openConnection(strings[3] + username);
            // The callback sends a red message with the username and the connection's response
            // code; if reading the code throws, it sends the message without the code and logs the
            // exception.
            final JsonElement uuidJson = HttpUtil.readJson(uuidGetConnection, conn -> {
                try {
                    this.sendPlain(net.minecraft.ln.RED + strings[11] + username + strings[12] + conn.getResponseCode() + "");
                }
                catch (IOException e) {
                    this.sendPlain(net.minecraft.ln.RED + strings[11] + username + "");
                    this.getLogger().warn(strings[10], (Throwable)e);
                }
            }, JsonElement.class);
            if (uuidJson == null) {
                return null;
            }
            try {
                final JsonObject mojangProfile = uuidJson.getAsJsonObject();
                final JsonElement id = mojangProfile.get(strings[5]);
                // A profile without a primitive id field is turned into a RuntimeException, which
                // the catch below rethrows out of the loader.
                if (id == null || !id.isJsonPrimitive()) {
                    throw new RuntimeException(strings[2]);
                }
                final String uuid = id.getAsString();
                final HttpURLConnection namesGetConnection = HttpUtil.openConnection(strings[16] + uuid + strings[1]);
                final JsonArray array = HttpUtil.readJson(namesGetConnection, conn -> this.sendPlain(net.minecraft.ln.RED + strings[19]), JsonArray.class);
                // OwnedListTypeToken supplies the generic List<NameChangeRecord> type, which Gson
                // needs because a plain class literal loses the element type.
                final List<NameChangeRecord> entries = (List<NameChangeRecord>)HttpUtil.gson().fromJson((JsonElement)array, (Type)new OwnedListTypeToken(this).getType());
                return new EntryChain(entries, null);
            }
            catch (Throwable e2) {
                // Guava wraps whatever the loader throws before it reaches getPlayer's caller; a
                // checked exception arrives as an ExecutionException.
                throw sneakyThrow(e2);
            }
        });
    }
    
    private @NonNull String formatHistory(@NonNull final EntryChain history) {
        try {
            final int level = this.requiredLevel();
            final List<NameChangeRecord> entryList = history.getEntries();
            try {
                // An empty list has nothing to print, so it becomes an exception that printHistory
                // treats as a formatting failure.
                if (entryList.isEmpty()) {
                    throw new RuntimeException();
                }
            }
            catch (RuntimeException ex) {
                throw imprisonC(ex);
            }
            try {
                // A single entry is shown as just its name, with no date.
                if (entryList.size() == 1) {
                    return strings[13] + net.minecraft.ln.GOLD + net.minecraft.ln.BOLD + entryList.get(0).getName() + "\n";
                }
            }
            catch (RuntimeException ex2) {
                throw imprisonC(ex2);
            }
            // Index 0 is shown without a date, entries 1 to size-2 get a date in the loop, and the
            // last entry is appended after it. For three entries the loop runs once, for i = 1,
            // and index 2 is added at the end; for two entries the loop does not run.
            final NameChangeRecord first = entryList.get(0);
            final String beginning = strings[13] + net.minecraft.ln.GOLD.toString() + net.minecraft.ln.BOLD + first.getName() + net.minecraft.ln.GOLD + strings[7];
            final StringBuilder resultBuilder = new StringBuilder(beginning);
            for (int i = 1; i < entryList.size() - 1; ++i) {
                final NameChangeRecord entry = entryList.get(i);
                try {
                    resultBuilder.append(strings[6]).append(net.minecraft.ln.GOLD).append(strings[8]).append(entry.getName()).append(strings[14]).append(this.formatDate(entry.getChangedToAt())).append(strings[15]);
                    // When level is 0, the method returns right after the first middle entry,
                    // leaving out the rest, including the last entry.
                    if (level == 0) {
                        return resultBuilder.toString();
                    }
                }
                catch (RuntimeException ex3) {
                    throw imprisonC(ex3);
                }
            }
            // Unlike the middle entries, nothing is appended after the last entry's date.
            final NameChangeRecord second = entryList.get(entryList.size() - 1);
            resultBuilder.append(strings[6]).append(net.minecraft.ln.GOLD).append(strings[8]).append(second.getName()).append(strings[14]).append(this.formatDate(second.getChangedToAt())).append("");
            return resultBuilder.toString();
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Takes epoch milliseconds, as java.util.Date expects, and formats them with the pattern set
     * in the constructor.
     */
    private @NonNull String formatDate(final long date) {
        return this.dateFormat.format(new Date(date));
    }
    
    public static void setDepth(final int depth) {
        NameHistoryCommand.depth = depth;
    }
    
    public static int getDepth() {
        return NameHistoryCommand.depth;
    }
    
    public static int Request() {
        return requiredLevel();
    }

    public static int requiredLevel() {
        // Returns 17 while depth is 0, its value after the static initializer, and 0 for any other
        // depth.
        return (getDepth() == 0) ? 17 : 0;
    }
    
    // Hands the throwable back unchanged so the caller can throw it.
    private static Throwable imprisonC(final Throwable t) {
        return t;
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Because T is erased, the cast never fails and the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(t)
        // as a terminating statement.
        throw (T) thrown;
    }
    
    // Decodes the string table from its two packed parts.
    static {
        final String[] decoded = new String[20];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\n';
        int offset = -1;
        // Runs during class initialization, so depth is 0 before any instance exists.
        setDepth(0);
        int seed = 2;
        boolean lastPart = false;
        while (true) {
            if (packedLength == 0) { // the table is empty: its strings stay ""
                java.util.Arrays.fill(decoded, "");
                break;
            }
            // Steps past the length character that precedes every chunk after the first; the first
            // chunk's length is preset.
            ++offset;
            final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                // The key repeats every seven positions, and each character is XORed with seed ^
                // key, so the mask depends on both the part and the position.
                switch (index % 7) {
                    case 0: {
                        key = 105;
                        break;
                    }
                    case 1: {
                        key = 5;
                        break;
                    }
                    case 2: {
                        key = 37;
                        break;
                    }
                    case 3: {
                        key = 66;
                        break;
                    }
                    case 4: {
                        key = 124;
                        break;
                    }
                    case 5: {
                        key = 28;
                        break;
                    }
                    default: {
                        key = 83;
                        break;
                    }
                }
                chars[index] = (char)(chars[index] ^ (seed ^ key));
                ++index;
            } while (index < chars.length);
            // Interning makes equal entries share one String instance.
            decoded[count++] = new String(chars).intern();
            // The offset now points at the next chunk's length character; once it reaches the end
            // of the packed text, the current part is finished.
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            if (lastPart) {
                break;
            }
            // Switches to the second part, with its own first length and seed; lastPart makes the
            // next end of input stop the loop.
            packed = "";
            packedLength = "".length();
            chunkLength = '3';
            offset = -1;
            seed = 78;
            lastPart = true;
        }
        strings = decoded;
    }
}
