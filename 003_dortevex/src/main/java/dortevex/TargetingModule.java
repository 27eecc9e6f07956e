package dortevex;

import net.minecraft.tc;

/**
 * A module that picks a target, as AutoTool asks it: whether it is on, and its target.
 */
public interface TargetingModule {
    tc getTarget();

    boolean isEnabled();
}
