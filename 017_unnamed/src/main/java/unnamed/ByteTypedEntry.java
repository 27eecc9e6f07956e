/*
 * Base for events that carry a byte type, fixed at construction and returned unchanged by getType.
 */
package unnamed;

import net.minecraft.awa;

public abstract class ByteTypedEntry implements Event,ByteTyped {

    private final byte type;

    protected ByteTypedEntry(byte type){
        awa[] objects = StateBase.getCachedArray();
        this.type=type;
        if(objects==null)
            awa.f(awa.aA());
    }

    @Override
    public byte getType(){
        return type;
    }

}
