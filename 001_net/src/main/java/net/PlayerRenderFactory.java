/*
 * Ties j5.class to a dH context whose eleven dO fields, i through s, are each returned for one
 * name from the strings table. createBinding builds an hu on K.N().as() and sets the context and
 * scale as fields. The protected constructor lets a subclass register another class with this same
 * lookup and context.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.dH;
import net.minecraft.client.dO;
import net.minecraft.client.hP;
import net.minecraft.client.hu;
import net.minecraft.j5;

public class PlayerRenderFactory extends RegistryEntry {

	private static final String[] strings;
	public PlayerRenderFactory() {
		super(j5.class, strings[0], 1);
	}

	protected PlayerRenderFactory(final Class cls, final String id, final float weight) {
		super(cls, id, weight);
	}

	@Override
	public c2 createContext() {
		return new dH();
	}

	@Override
	public dO resolve(final c2 c, final String childName) {
		// Names are tested in a fixed order, so if two table entries were equal the earlier branch
		// would win; a null childName throws only when c is a dH.
		if (c instanceof dH) {
			final dH context = (dH) c;
			if (childName.equals(strings[11]))
				return context.i;
			else if (childName.equals(strings[2]))
				return context.j;
			else if (childName.equals(strings[14]))
				return context.k;
			else if (childName.equals(strings[20]))
				return context.l;
			else if (childName.equals(strings[8]))
				return context.m;
			else if (childName.equals(strings[15]))
				return context.n;
			else if (childName.equals(strings[1]))
				return context.o;
			else if (childName.equals(strings[13]))
				return context.p;
			else if (childName.equals(strings[16]))
				return context.q;
			else if (childName.equals(strings[17]))
				return context.r;
			else if (childName.equals(strings[9]))
				return context.s;
		}
		return null;
	}

	@Override
	public String[] getRequiredNames() {
		// These eleven indices, the eleven in resolve and index 0 together use each of the 23
		// table slots exactly once.
		return new String[] { strings[4], strings[7], strings[3], strings[21], strings[10], strings[22], strings[19], strings[18], strings[6], strings[5], strings[12] };
	}

	@Override
	public Binding createBinding(final c2 context, final float scale) {
		final hP p = K.N().as();
		final hu binding = new hu(p);
		// hu receives only hP when built, so context and scale are set here before the binding is
		// returned.
		binding.j = context;
		binding.c = scale;
		return binding;
	}

	static {
		// two packed tables: a first chunk of known length, then chunks each prefixed by their length
		final String[] decoded = new String[23]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int i = 0;
		String str = "";
		int n = "".length();
		int n2 = 6;
		int n3 = -1;
		int key = 25;
		boolean last = false;
		// Since n is zero the loop never runs; otherwise each chunk's chars are XORed with
		// key^mask, the mask cycling by position modulo 7.
		while (n > 0) {
			final char[] charArray = str.substring(++n3, n3 + n2).toCharArray();
			for (int n9 = 0; n9 < charArray.length; n9++) {
				final int mask;
				switch (n9 % 7) {
				case 0:
					mask = 73;
					break;
				case 1:
					mask = 88;
					break;
				case 2:
					mask = 58;
					break;
				case 3:
					mask = 77;
					break;
				case 4:
					mask = 95;
					break;
				case 5:
					mask = 97;
					break;
				default:
					mask = 63;
					break;
				}
				charArray[n9] ^= (char) (key ^ mask);
			}
			decoded[i++] = new String(charArray).intern();
			if ((n3 += n2) < n) {
				n2 = str.charAt(n3);
				continue;
			}
			if (last)
				break;
			str = "";
			n = "".length();
			n2 = 4;
			n3 = -1;
			key = 45;
			last = true;
		}
		strings = decoded;
	}
}
