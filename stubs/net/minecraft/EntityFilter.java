// Stand-in for the game's entity selectors (part 002_app): which entities a box search returns.
package net.minecraft;

import java.util.function.Predicate;

public class EntityFilter {
    public static final Predicate<Object> ALL = entity -> true;
}
