// Stand-in for the game's entity interaction kinds.
package net.minecraft;

public enum InteractionType {
    INTERACT
}
