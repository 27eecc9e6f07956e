// Stand-in for the game's creative item group: the stacks it lists, filled by the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1761 {
    public final class_5321<class_1761> key;
    public final List<class_1799> stacks = new ArrayList<>();

    public class_1761(class_5321<class_1761> key) {
        this.key = key;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
