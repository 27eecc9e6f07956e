package net;

/** The groups the click GUIs show modules in. */
public enum ModuleCategory {
    COMBAT, MOVE, PLAYER, RENDER, MISC
}
