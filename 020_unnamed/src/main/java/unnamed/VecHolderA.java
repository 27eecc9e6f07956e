/*
 * Event wrapping a vG fixed at construction and read through getVec.
 */
package unnamed;

import net.minecraft.vG;

public class VecHolderA implements Event {

    private vG vec;

    public vG getVec() {
        return vec;
    }

    public VecHolderA(vG vec) {
        this.vec = vec;
    }
}
