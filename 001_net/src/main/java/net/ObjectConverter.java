/*
 * ValueConverter that passes the item's a() result to ClassIdRegistry.getClassOf.
 */
package net;

import net.minecraft.t3;

public class ObjectConverter implements ValueConverter {

	@Override
	public Object convert(t3 item) {
		return ClassIdRegistry.getClassOf(item.a());
	}

}
