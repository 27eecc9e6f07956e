/*
 * Stores a flag through setPending, and flush passes it to entity.h before clearing it.
 */
package unnamed;

import net.minecraft.client.lA;

public class PendingMoveHandler {

    private lA entity;
    protected boolean pending;

    public PendingMoveHandler(lA clientEntity){
        this.entity = clientEntity;
    }

    public void setPending(){
        pending = true;
    }

    public void flush(){
        entity.h(pending);
        pending = false;
    }
}
