// Stand-in for the game's block kind that 002's PathNavigator tests a state's block against (013's TY).
package net.minecraft;

public class Boat extends TY {
}
