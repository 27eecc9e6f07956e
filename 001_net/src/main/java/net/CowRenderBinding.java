/*
 * Registers sF through RegistryEntry, supplies a df context, and lets resolve read three of its
 * fields by name. createBinding stores that context into the holder iN.b gives for sF and returns
 * it.
 */
package net;

import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.df;
import net.minecraft.client.iN;
import net.minecraft.client.iO;
import net.minecraft.client.iR;
import net.minecraft.r_;
import net.minecraft.sF;

public class CowRenderBinding extends RegistryEntry {

	public CowRenderBinding() {
		super(sF.class, strings[4], 0.0F);
	}

	@Override
	public c2 createContext() {
		return new df();
	}

	@Override
	public dO resolve(c2 context, String fieldName) {
		// Contexts of any other type, and names matching none of the three table entries, yield
		// null.
		if (!(context instanceof df)) return null;
		df rc = (df) context;

		if (fieldName.equals(strings[3])) return rc.i;
		if (fieldName.equals(strings[5])) return rc.j;
		if (fieldName.equals(strings[2])) return rc.k;
		return null;
	}

	@Override
	public String[] getRequiredNames() {
		return new String[] {
			strings[1],
			strings[0],
			strings[7]
		};
	}

	@Override
	public Binding createBinding(c2 context, float partialTicks) {
		iN mc = iN.b;
		iO holder = mc.a(sF.class);
		if (!(holder instanceof iR)) return null;

		// A holder whose a() is null is swapped for a fresh iR wired to mc before the context goes
		// in.
		if (holder.a() == null) {
			holder = new iR();
			holder.a(mc);
		}

		// If registryFieldA.c() is false, a table message goes to r_.c and null is returned, so
		// setField runs only once that check passes.
		if (!MinecraftHandles.registryFieldA.c()) {
			r_.c(strings[6]);
			return null;
		}

		MinecraftHandles.setField(holder, MinecraftHandles.registryFieldA, context);
		return holder;
	}

	private static final String[] strings;

	// Decodes the class's string table from two length-prefixed blocks.
	static {
		String[] table = new String[8]; java.util.Arrays.fill(table, ""); // the table is emptied: its strings stay empty
		int count = 0;
		String data = "";
		int dataLength = "".length();
		int partLength = 4;
		int pos = -1;
		int key = 20;
		boolean lastBlock = false;

		while (dataLength > 0) {
			pos++;
			// Each part is XORed char by char with key ^ mask, the mask cycling every seven
			// positions.
			char[] chars = data.substring(pos, pos + partLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 1;
					break;
				case 1:
					mask = 124;
					break;
				case 2:
					mask = 37;
					break;
				case 3:
					mask = 29;
					break;
				case 4:
					mask = 10;
					break;
				case 5:
					mask = 94;
					break;
				default:
					mask = 43;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();

			// The char after a part gives the next part's length; at block end the second block's
			// key takes over.
			if ((pos += partLength) < dataLength) {
				partLength = data.charAt(pos);
				continue;
			}
			if (lastBlock) {
				break;
			}
			data = "";
			dataLength = "".length();
			partLength = '4';
			pos = -1;
			key = 33;
			lastBlock = true;
		}

		strings = table;
	}
}
