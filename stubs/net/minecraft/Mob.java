// Stand-in for the game's block state under the name 002's PathNavigator gives it (013's xE): its block.
package net.minecraft;

public class Mob extends xE {
    public Mob(yw block) {
        super(block);
    }

    /** The state's block. */
    public yw getVehicle() {
        return d();
    }
}
