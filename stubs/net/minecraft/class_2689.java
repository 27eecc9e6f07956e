// Stand-in for the game's state manager: every state of a block, one for each mix of its property values.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S> {
    private final ImmutableList<S> states;

    private class_2689(ImmutableList<S> states) {
        this.states = states;
    }

    public ImmutableList<S> method_11662() {
        return states;
    }

    public S method_11664() {
        return states.get(0);
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // Takes properties unchecked; the game rejects a repeated name, a bad name or a
            // property with fewer than two values.
            this.properties.addAll(List.of(properties));
            return this;
        }

        public class_2689<O, S> method_11668(BiFunction<O, ImmutableMap<class_2769<?>, Comparable<?>>, S> factory) {
            List<Map<class_2769<?>, Comparable<?>>> mixes = new ArrayList<>();
            mixes.add(new HashMap<>());
            // Order follows the add order; the game sorts properties by name.
            for (class_2769<?> property : properties) {
                List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<class_2769<?>, Comparable<?>> mix : mixes) {
                    for (Comparable<?> value : property.values) {
                        Map<class_2769<?>, Comparable<?>> more = new HashMap<>(mix);
                        more.put(property, value);
                        next.add(more);
                    }
                }
                mixes = next;
            }
            ImmutableList.Builder<S> states = ImmutableList.builder();
            for (Map<class_2769<?>, Comparable<?>> mix : mixes) {
                states.add(factory.apply(owner, ImmutableMap.copyOf(mix)));
            }
            return new class_2689<>(states.build());
        }
    }
}
