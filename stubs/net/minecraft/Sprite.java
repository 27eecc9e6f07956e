// Stand-in for the game's block access under the name 002's GeometryStackHelper gives it (013's wS).
package net.minecraft;

public interface Sprite extends wS {
}
