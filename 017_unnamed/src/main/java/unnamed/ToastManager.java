/*
 * Keeps a static list of ConfigEntry notifications and animates them once per tick. show builds an
 * entry with level INFO when none is given and 2000 as the default duration; add marks it enabled
 * and appends it. Each tick eases an entry's interval toward 50 plus 17 per list position and
 * grows its tick by 4 while enabled, up to the name width plus 15. After that the entry stays
 * disabled, its tick drops by 10 whenever listeners.a(id) agrees, and it is removed once tick
 * reaches zero or below.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public final class ToastManager {

    public static void tick() {
        boolean newFirst = LogLevel.isMarked();

        // The copy-on-write list iterates over a snapshot, so remove inside this loop raises no
        // ConcurrentModificationException.
        for (var entry : entries) {
            var index = entries.indexOf(entry);
            var offset = 17 * index;

            // Both checks run in one tick: at index 2 the target is 84, and an interval of 83
            // rises to 85 and then drops back to 84.
            if (entry.interval < 50 + offset) {
                entry.interval += 2;
            }

            if (entry.interval > 50 + offset) {
                entry.interval--;
            }

            // Once tick reaches the name width plus 15, enabled is cleared and never set again
            // here.
            if (entry.enabled && entry.tick < Fonts2.FONT_M.a(entry.getName()) + 15) {
                entry.tick += 4;
                entry.listeners.c();

                if (newFirst) {
                    entry.enabled = false;
                }
            } else {
                entry.enabled = false;
            }

            // Shrinking waits on listeners.a(entry.id) and stops once tick is no longer positive.
            if (!entry.enabled && entry.listeners.a(entry.id) && entry.tick > 0) {
                entry.tick -= 10;
            }

            if (entry.tick <= 0) {
                remove(entry);
            }

            if (newFirst) {
                break;
            }
        }
    }

    public static void show(@NonNull String text, int duration, @Nullable LogLevel level) {
        boolean isTrue = LogLevel.isFlagged();

        ConfigEntry entry = new ConfigEntry(text, duration, level != null ? level : LogLevel.INFO);
        entry.enabled = true;
        entry.listeners.c();

        add(entry);

        if (!awa.m()) {
            LogLevel.setFlagged(!isTrue);
        }
    }

    public static void show(@NonNull String text, @Nullable LogLevel level) {
        show(text, DEFAULT_DURATION, level);
    }

    public static void add(@NonNull ConfigEntry entry) {
        entry.enabled = true;
        entry.listeners.c();
        entries.add(entry);
    }

    public static void remove(@Nullable ConfigEntry entry) {
        entries.remove(entry);
    }

    public static List<ConfigEntry> getEntries() {
        return entries;
    }

    /**
     * Copy-on-write, so tick can remove entries while iterating.
     */
    private static final List<ConfigEntry> entries = new CopyOnWriteArrayList<>();

    private static final int DEFAULT_DURATION = 2000;
}
