/*
 * Stringifier that casts its value to aC and returns the string from that object's a() call.
 */
package net;

import net.minecraft.aC;

class IdentifierSerializer implements Stringifier {

	public String keyOf(aC identifer) {
		return identifer.a();
	}

	@Override
	public String convert(Object value) {
		return this.keyOf((aC)value);
	}

}
