// Stand-in for the game's item groups.
package net.minecraft;

import java.util.List;

public final class class_7706 {
    public static final class_5321<class_1761> field_41062 = new class_5321<>(new class_2960("minecraft", "combat"));
    public static final List<class_1761> GROUPS = List.of(new class_1761(field_41062));
}
