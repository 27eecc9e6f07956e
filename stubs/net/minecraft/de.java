// Stand-in for the game's class de (obfuscated name), with the members the mod calls.
package net.minecraft;

public enum de {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;
    public enum Axis { X, Y, Z }
    public Axis getAxis() { return ordinal() < 2 ? Axis.Y : ordinal() < 4 ? Axis.Z : Axis.X; }
    public static de fromAngle(double angle) { return values()[2 + (((int) Math.floor(angle / 90.0 + 0.5) & 3) + 1) % 4]; }
}
