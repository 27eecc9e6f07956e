package dortevex;

import net.minecraft.t_;

/** One of the obfuscator's guard holders: its array is never null, so the registry's loops run to their ends. */
public final class EntityList {
    private static final t_[] entities = new t_[0];

    public static t_[] getAll() {
        return entities;
    }
}
