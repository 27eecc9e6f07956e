/*
 * Holds a trimmed name and an optional variant as an immutable value whose equality covers both
 * fields, plus one class-wide enabled flag. The constructor passes the name and a message built by
 * the static initializer to Preconditions.checkNotEmpty, then stores the trimmed name and keeps
 * the variant only when it has non-whitespace text. equals, hashCode and toString all read the
 * same two fields. The flag starts false, and the constructor reads it to pick one of its two
 * branches.
 */
package unnamed;

import java.util.Objects;

import net.minecraft.awa;

import org.apache.commons.lang3.StringUtils;
import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;
import org.jetbrains.annotations.NotNull;

public class Identifier {
    @NotNull
    private final String name;
    /**
     * Null when the constructor got null, an empty string or whitespace only; otherwise the
     * argument as passed, not trimmed, so " x" and "x" are different variants.
     */
    private final @Nullable String variant;

    private static boolean enabled;

    private static final String nullMessage;

    public Identifier(@NotNull String name, @Nullable String variant) {

        String value;
        // Both branches validate and assign the fields the same way; only the enabled branch goes
        // on to call awa.f(awa.m()) after the fields are set.
        if (isDisabled()) {
            value = nullMessage;
            Preconditions.checkNotEmpty(name, value);
            this.name = name.trim();
            // isNotBlank is false for null, "" and whitespace-only text, and all three are stored
            // as null.
            if (StringUtils.isNotBlank(variant)) {
                value = variant;
            } else {
                value = null;
            }

            this.variant = value;
        } else {
            value = nullMessage;
            Preconditions.checkNotEmpty(name, value);
            this.name = name.trim();
            if (StringUtils.isNotBlank(variant)) {
                value = variant;
            } else {
                value = null;
            }

            this.variant = value;
            awa.f(awa.m());
        }

    }

    public @NonNull String getName() {
        return this.name;
    }

    public @Nullable String getVariant() {
        return this.variant;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Identifier that = (Identifier) o;
            // name is non-null in any constructed instance because the constructor calls trim on
            // it, so plain equals is enough here; variant may be null and needs Objects.equals.
            return this.name.equals(that.name) && Objects.equals(this.variant, that.variant);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.name, this.variant});
    }

    @Override
    public String toString() {
        // Name and variant are joined with no separator: ("ab", "c") and ("a", "bc") both print
        // "abc" although they are not equal, and a null variant prints the name alone.
        return this.name + (this.variant != null ? "" + this.variant : "");
    }

    public static void setEnabled(boolean enabled) {
        Identifier.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDisabled() {
        return !isEnabled();
    }

    static {
        setEnabled(false);
        // Decodes the message used when the name is missing.
        char[] source = "".toCharArray();
        int length = source.length;
        int index = 0;
        int limit = length;
        char[] chars = source;
        int key = 118;
        int phase;
        if (length == 1) { // an emptied text (length 0) goes straight to the end check
            phase = 0;
        } else {
            phase = 1;
        }
        while (true) {
            // Phase 0 XORs the character at index with key mixed with a salt picked by index
            // modulo 7, then advances index. Because key is non-zero, the inner loop leaves after
            // one character, and phase 1 then checks whether index has reached the length.
            if (phase == 0) {
                int currentKey = key;
                char[] buffer = chars;
                int position = index;
                while (true) {
                    char[] target = buffer;
                    int targetPosition = position;
                    int mixKey = currentKey;
                    char value = buffer[position];
                    int salt;
                    switch (index % 7) {
                        case 0:
                            salt = 8;
                            break;
                        case 1:
                            salt = 104;
                            break;
                        case 2:
                            salt = 89;
                            break;
                        case 3:
                            salt = 114;
                            break;
                        case 4:
                            salt = 12;
                            break;
                        case 5:
                            salt = 107;
                            break;
                        default:
                            salt = 51;
                            break;
                    }
                    target[targetPosition] = (char) (value ^ (mixKey ^ salt));
                    index++;
                    if (key != 0) {
                        break;
                    }
                    currentKey = key;
                    buffer = chars;
                    position = key;
                }
                phase = 1;
                continue;
            }
            int currentLimit = limit;
            char[] buffer = chars;
            int currentKey = key;
            limit = currentLimit;
            if (currentLimit <= index) {
                String decoded = new String(chars).intern();
                int finalLimit = limit;
                nullMessage = decoded;
                break;
            }
            phase = 0;
        }
    }
}
