package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.jetbrains.annotations.Contract;

public class NamedModule<M extends Module> extends EntryHolder<M> implements ModuleSettingsGroup<M> {
    private static final String[] labels;

    static {
        String[] decoded = new String[2];
        String packed = "";
        int count = 0;
        int index = 0;
        int length = '\u0006';
        // The packed literal holds chunks, each preceded by its length
        java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
        while (!packed.isEmpty()) {
            decoded[count++] = decode(packed.substring(index, index + length));
            index += length;
            if (index >= packed.length()) {
                break;
            }
            length = packed.charAt(index++);
        }
        labels = decoded;
    }

    private static String decode(String text) {
        int[] masks = {10, 1, 36, 89, 127, 115, 10};
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (35 ^ masks[i % 7]));
        }
        return new String(chars).intern();
    }

    private NamedModule(@NonNull String name, @NonNull M module) {
        super(name, module);
    }

    @Contract("_, _ -> new")
    public static <M extends Module> @NonNull NamedModule<M> of(@NonNull String name, @NonNull M module) {
        Preconditions.checkNotNull(name, labels[1]);
        Preconditions.checkNotNull(module, labels[0]);
        return new NamedModule<>(name, module);
    }

    public M getModule() {
        return value;
    }

    /** The module's settings, by key. */
    @Override
    public java.util.Map<String, ValueApplier> getSettings() {
        return ValueApplier.settingsOf(value.getClass());
    }

    public void setModule(@NonNull M module) {
        Preconditions.checkNotNull(module, labels[0]);
        this.value = module;
    }
}
