// Stand-in for the game's player under its later name, with the kind the server gave it.
package net.minecraft;

public class Player extends u90edu660eu6770_yp {
    public PlayerTypes type;

    public PlayerTypes getType() {
        return type;
    }
}
