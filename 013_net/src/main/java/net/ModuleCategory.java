package net;

/** The groups the click GUIs show modules in. */
public enum ModuleCategory {
    COMBAT, MOVE, PLAYER, RENDER, MISC;

    /** The category's colour (ARGB), which the third settings panel's rows draw with. */
    public int getColor() {
        return new int[] {0xFFE04848, 0xFF48A8E0, 0xFF58C060, 0xFFB060E0, 0xFFE0B040}[ordinal()];
    }
}
