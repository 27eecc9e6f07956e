package net;

/** Target strafe: while on, the orbit circles the target without its key held. */
public final class Category extends Module {

    public Category() {
        super("TargetStrafe", "Target strafe: while on, the orbit circles the target without its key held.", ModuleCategory.MOVE);
    }
}
