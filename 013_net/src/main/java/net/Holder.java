package net;

import net.minecraft.EN;

public interface Holder<T> {

    T get();

    EN getContext();

    Class<T> getValueClass();
}
