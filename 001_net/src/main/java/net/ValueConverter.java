package net;

import net.minecraft.t3;

public interface ValueConverter {

    public Object convert(t3 item);
    
}
