/*
 * Ties kh.class to a dI context. resolve maps a child name to a dO read from that context through
 * Reflector: either the single villagerFieldA value, or one entry of the villagerFieldB array
 * chosen by a numeric suffix. createBinding wraps the context and scale in an hw built on
 * K.N().as().
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dI;
import net.minecraft.client.dO;
import net.minecraft.client.hP;
import net.minecraft.client.hw;
import net.minecraft.kh;
import net.minecraft.r_;

public class ArmorRenderFactory extends RegistryEntry {	
	private static final String[] strings;
	
	public ArmorRenderFactory() {
		super(kh.class, strings[6], 0.7f);
	}

	@Override
	public c2 createContext() {
		return new dI();
	}

	@Override
	public dO resolve(final c2 c, final String childName) {
		final String[] shared_names = RegistryEntry.getSharedNames();
		if (shared_names == null) {
			// without shared names the context is taken unchecked and no part is given
			final dI context = (dI) c;
			final dO[] values = (dO[]) Reflector.getField(context, Reflector.villagerFieldB);
			return null;
		}
		// A null c also fails this test and yields null.
		if (!(c instanceof dI)) return null;
		final dI context = (dI) c;
		String parentName = strings[4];
		// A null childName throws here, but only once c has passed the dI check.
		if (childName.equals(parentName))
			return (dO) Reflector.getField(context, Reflector.villagerFieldA);
		parentName = strings[8];
		if (!childName.startsWith(parentName)) return null;
		final dO[] values = (dO[]) Reflector.getField(context, Reflector.villagerFieldB);
		if (values == null) return null;
		// The suffix after the prefix goes to r_.b with -1 as second argument, and one is
		// subtracted: a result of 3 selects values[2], and any result below 1 gives null.
		final int i = r_.b(childName.substring(parentName.length()), -1) - 1;
		if (i < 0) return null;
		if (i < values.length) return values[i];
		return null;
	}

	@Override
	public String[] getRequiredNames() {
		// Each call builds a new nine-entry array.
		return new String[] { strings[ 0], strings[10], strings[ 3], strings[11], strings[ 5], strings[ 7], strings[ 1], strings[ 9], strings[ 2] };
	}
	
	@Override
	public Binding createBinding(final c2 context, final float scale) {
		final hP p = K.N().as();
		return new hw(p, context, scale);
	}
	
	static {
		// two packed tables: a first chunk of known length, then chunks each prefixed by their length
		final String[] decoded = new String[12]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int i = 0;
		String str = "";
		int n = "".length();
		int n2 = 4;
		int n3 = -1;
		int key = 24;
		boolean last = false;
		// n starts at zero, so the body does not run and decoded keeps its filled entries.
		while (n > 0) {
			final char[] charArray = str.substring(++n3, n3 + n2).toCharArray();
			for (int n4 = 0; n4 < charArray.length; n4++) {
				final int mask;
				switch (n4 % 7) {
				case 0:
					mask = 60;
					break;
				case 1:
					mask = 122;
					break;
				case 2:
					mask = 124;
					break;
				case 3:
					mask = 46;
					break;
				case 4:
					mask = 113;
					break;
				case 5:
					mask = 58;
					break;
				default:
					mask = 127;
					break;
				}
				charArray[n4] ^= (char) (key ^ mask);
			}
			decoded[i++] = new String(charArray).intern();
			// After each chunk, the char that follows it gives the next chunk's length; when the
			// first table ends, the state is reset with the second table's key and first length.
			if ((n3 += n2) < n) {
				n2 = str.charAt(n3);
				continue;
			}
			if (last)
				break;
			str = "";
			n = "".length();
			n2 = 9;
			n3 = -1;
			key = 116;
			last = true;
		}
		strings = decoded;
	}
}
