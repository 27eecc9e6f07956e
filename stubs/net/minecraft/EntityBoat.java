// Stand-in for the game's boat entity.
package net.minecraft;

public class EntityBoat extends Entity {
}
