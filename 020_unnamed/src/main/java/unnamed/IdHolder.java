/*
 * Event wrapping an id fixed at construction, exposed only through getId.
 */
package unnamed;

import net.minecraft.id;

public class IdHolder implements Event {

    private id id;

    public IdHolder(id id) {
        this.id = id;
    }

    public id getId() {
        return id;
    }

}
