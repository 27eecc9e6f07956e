// Stand-in for the game's block state: a block with one value for each of its properties, and its light.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 owner;
    private final ImmutableMap<class_2769<?>, Comparable<?>> entries;
    /**
     * Light is a public field that starts at 0 here, whereas the game's state takes it, fixed,
     * from its block's settings.
     */
    public int field_23167;

    public class_2680(class_2248 owner, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = entries;
    }

    public class_2248 method_26204() {
        return owner;
    }

    public boolean method_27852(class_2248 block) {
        return owner == block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property) || !property.values.contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        }
        Map<class_2769<?>, Comparable<?>> wanted = new HashMap<>(entries);
        wanted.put(property, value);
        for (class_2680 state : owner.method_9595().method_11662()) {
            if (state.entries.equals(wanted)) {
                return state;
            }
        }
        throw new IllegalStateException();
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return owner.method_9558(this, world, pos);
    }

    public class_2680 method_26186(class_2470 rotation) {
        return owner.method_9598(this, rotation);
    }

    @Override
    public String toString() {
        return owner + entries.toString();
    }
}
