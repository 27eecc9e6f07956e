// Stand-in for the game's ray hit kinds (part 002_app).
package net.minecraft;

public enum HitType {
    MISS, BLOCK, ENTITY
}
