package net;

import net.minecraft.EN;

public interface ValueConverter {
	Object convert(EN location);
}
