package dortevex;

import net.minecraft.t_;

/**
 * Picks entities, as EntityFilter does.
 */
public interface EntityPredicate {
    boolean test(t_ entity);
}
