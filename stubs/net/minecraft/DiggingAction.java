// Stand-in for the game's digging actions (part 002_app's Mojang-style names).
package net.minecraft;

public enum DiggingAction {
    START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK
}
