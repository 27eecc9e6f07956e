package net;

import net.minecraft.EN;

public interface StateHolder {
    Class getType();
    void setType(Class type);
    EN getState();
    void setState(EN state);
}
