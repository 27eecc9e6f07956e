// Stand-in for the game's player under the name some client files import it by.
package net.minecraft.client;

public class EntityPlayer extends net.minecraft.u90edu660eu6770_yp {
    public boolean spectator;

    public boolean isSpectator() {
        return spectator;
    }
}
