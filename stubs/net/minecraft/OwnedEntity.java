// Stand-in for the game's entities that belong to a player.
package net.minecraft;

public interface OwnedEntity {
    Player getOwner();
}
