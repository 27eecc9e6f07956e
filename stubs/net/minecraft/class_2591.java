// Stand-in for the game's block-entity type: how to make one, and for which blocks.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final class_5559<? extends T> factory;
    public final Set<class_2248> blocks;

    public class_2591(class_5559<? extends T> factory, class_2248... blocks) {
        this.factory = factory;
        this.blocks = Set.of(blocks);
    }

    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
