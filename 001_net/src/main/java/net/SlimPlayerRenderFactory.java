/*
 * Registers j6.class with weight 0.7f through the PlayerRenderFactory constructor, keeping its
 * name lookup, required names and dH context, but builds an hv binding instead of an hu.
 */
package net;

import net.minecraft.client.K;
import net.minecraft.client.c2;
import net.minecraft.client.hP;
import net.minecraft.client.hv;
import net.minecraft.j6;

public class SlimPlayerRenderFactory extends PlayerRenderFactory {

	private static final String registryName;
	public SlimPlayerRenderFactory() {
		super(j6.class, registryName, 0.7f);
	}

	@Override
	public Binding createBinding(final c2 context, final float scale) {
		final hP p = K.N().as();
		final hv binding = new hv(p);
		binding.j = context;
		binding.c = scale;
		return binding;
	}

	static {
		final char[] charArray = "".toCharArray();
		// With an empty source array this loop runs zero times, so the interned result is built
		// from no chars.
		for (int n = 0; n < charArray.length; n++) {
			final int mask;
			switch (n % 7) {
			case 0:
				mask = 45;
				break;
			case 1:
				mask = 75;
				break;
			case 2:
				mask = 93;
				break;
			case 3:
				mask = 108;
				break;
			case 4:
				mask = 13;
				break;
			case 5:
				mask = 98;
				break;
			default:
				mask = 57;
				break;
			}
			charArray[n] ^= (char) (92 ^ mask);
		}
		registryName = new String(charArray).intern();
	}

}
