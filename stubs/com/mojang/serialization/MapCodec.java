// Stand-in for DataFixerUpper's MapCodec: here it only holds the factory a block codec builds from.
package com.mojang.serialization;

import java.util.function.Function;

public class MapCodec<A> {
    public final Function<?, A> factory;

    public MapCodec(Function<?, A> factory) {
        this.factory = factory;
    }
}
