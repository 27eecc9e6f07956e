/*
 * ValueConverter that passes the item's toString() text to l3.a.
 */
package net;

import net.minecraft.l3;
import net.minecraft.t3;

public class StringConverter implements ValueConverter {

	@Override
	public Object convert(t3 item) {
		return l3.a(item.toString());
	}

}
