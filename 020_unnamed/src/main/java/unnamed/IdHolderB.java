/*
 * Event type with the same shape as IdHolder, one id fixed at construction.
 */
package unnamed;

import net.minecraft.id;

public class IdHolderB implements Event {

    private id id;

    public IdHolderB(id id) {
        this.id = id;
    }

    public id getId() {
        return id;
    }

}
