/*
 * Event type with the same shape as VecHolderA, one vG fixed at construction.
 */
package unnamed;

import net.minecraft.vG;

public class VecHolderB implements Event {

    private vG vec;

    public vG getVec() {
        return vec;
    }

    public VecHolderB(vG vec) {
        this.vec = vec;
    }
}
