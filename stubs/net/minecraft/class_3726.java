// Stand-in for the game's shape context (who asks for a shape).
package net.minecraft;

public interface class_3726 {
}
