package unnamed;

/** The groups that the modules are shown under. */
public enum ModuleCategory {
    COMBAT, MOVEMENT, PLAYER, RENDER, VISUALS, MISC
}
