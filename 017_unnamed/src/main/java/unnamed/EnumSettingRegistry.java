/*
 * Keeps a persistent map from lowercase string keys to SlotType values, stored at the
 * config-directory path named by registryName. The constructor loads it from the storage root,
 * where each child's key is the name and its integer value is a SlotType ordinal. Each successful
 * change calls saveEntries, which rebuilds the stored data from the map. Lookups and removals
 * lowercase keys first, so keys differing only in case share one entry.
 */
package unnamed;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public final class EnumSettingRegistry extends BaseLoggingComponent {

    private static final String checkMessage;

    // Decodes the message string.
    static {
        char[] chars = "".toCharArray();
        int index = 0;
        if (chars.length > 0) // the message is empty
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 4;
                    break;
                case 1:
                    key = 37;
                    break;
                case 2:
                    key = 80;
                    break;
                case 3:
                    key = 68;
                    break;
                case 4:
                    key = 45;
                    break;
                case 5:
                    key = 31;
                    break;
                default:
                    key = 3;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (59 ^ key));
            index++;
        } while (index < chars.length);
        checkMessage = new String(chars).intern();
    }

    /**
     * An array-backed fastutil map: lookups scan linearly, which suits a small registry, and
     * iteration follows insertion order.
     */
    private final Map<String, SlotType> entries;

    public EnumSettingRegistry(@NonNull ClientContext context, @NonNull String registryName) {
        super(context, context.getConfigDirectory().resolve(registryName));
        this.entries = new Object2ObjectArrayMap<>();
        loadEntries();
    }

    private void loadEntries() {
        SlotType[] allValues = SlotType.values();
        int flag = SlotType.getFlag();
        Set<? extends Map.Entry<Object, ? extends JsonStream>> storedSet = storage.getRoot().getChildren().entrySet();
        Map<String, SlotType> loadedEntries = new Object2ObjectArrayMap<>();
        for (Map.Entry<Object, ? extends JsonStream> elem : storedSet) {
            String name = elem.getKey().toString().toLowerCase();
            // The stored int indexes SlotType.values(), so reordering the enum constants changes
            // what saved data means, and an out-of-range number throws
            // ArrayIndexOutOfBoundsException.
            SlotType type = allValues[elem.getValue().getInt()];
            loadedEntries.put(name, type);
            // With a non-zero flag the method returns after the first child, before putAll, so
            // entries stays empty.
            if (flag != 0)
                return;
            if (flag != 0)
                break;
        }
        entries.putAll(loadedEntries);
    }

    public List<String> keysFor(@NonNull SlotType type) {
        return entries.entrySet().stream().filter(e -> e.getValue() == type)
                .map(Map.Entry::getKey).collect(Collectors.toCollection(ObjectArrayList::new));
    }

    public @Nullable SlotType getByName(String mappedKey) {
        if (StringUtils3.isBlank(mappedKey))
            return null;
        return entries.get(mappedKey.toLowerCase());
    }

    public boolean isMapped(String key, @NonNull SlotType expected) {
        if (StringUtils3.isBlank(key))
            return false;
        // Enum constants are singletons, so == is an exact match; an absent key yields null and so
        // false.
        return entries.get(key.toLowerCase()) == expected;
    }

    public boolean setEntry(String mappedKey, @NonNull SlotType value) {
        int state = SlotType.getState();
        Preconditions.checkNotEmpty(mappedKey, checkMessage);
        mappedKey = mappedKey.toLowerCase();
        SlotType existingValue = entries.get(mappedKey);
        // Setting the same value again changes nothing and skips the save.
        if (existingValue == value)
            return false;
        // put returns the previous value, which matches existingValue read just above, so the save
        // follows any real change.
        boolean success = entries.put(mappedKey, value) == existingValue;
        if (success)
            saveEntries();
        if (awa.aA()) {
            ++state;
            SlotType.setState(state);
        }
        return success;
    }

    public boolean removeEntries(@NonNull SlotType value, @NonNull Predicate<Map.Entry<String, SlotType>> filter) {
        // The filter alone picks which entries go; the data is saved once however many are
        // removed.
        boolean success = entries.entrySet().removeIf(filter);
        if (success)
            saveEntries();
        return success;
    }

    public boolean removeEntry(String key, @NonNull SlotType typeIn) {
        if (StringUtils3.isBlank(key))
            return false;
        key = key.toLowerCase();
        SlotType type = entries.get(key);
        // Removes only when the key currently maps to typeIn; a missing key gives null, which
        // differs from any non-null typeIn.
        boolean success = type == typeIn && entries.remove(key) == type;
        if (success)
            saveEntries();
        return success;
    }

    public boolean removeKey(String key) {
        int state = SlotType.getState();
        Preconditions.checkNotEmpty(key, checkMessage);
        key = key.toLowerCase();
        boolean success = entries.remove(key) != null;
        if (success)
            saveEntries();
        if (state == 0)
            awa.f(awa.aA());
        return success;
    }

    private void saveEntries() {
        int state = SlotType.getState();
        // A fresh node is built each time, so keys removed from the map drop out of the saved data
        // too.
        JsonStream stream = storage.getLoader().createNode();
        for (Map.Entry<String, SlotType> elem : entries.entrySet()) {
            String name = elem.getKey();
            SlotType type = elem.getValue();
            stream.getNode(new Object[]{name}).setValue(type.ordinal());
            // When the state read at the start is 0, the loop returns after the first entry and
            // storage.save is not reached.
            if (state == 0)
                return;
            if (state == 0)
                break;
        }
        storage.save(stream);
    }
}
