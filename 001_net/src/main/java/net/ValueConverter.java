package net;

import net.minecraft.t3;

public interface ValueConverter {

    public Object convert(t3 item);

    // 013's name for the resource location (EN is a t3).
    default Object convert(net.minecraft.EN location) {
        return convert((t3) location);
    }
    
}
