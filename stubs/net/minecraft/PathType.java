// Stand-in for the game's render layers under the name 002's PathNavigator gives them (013's pi).
package net.minecraft;

public enum PathType {
    SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT;
}
