/*
 * Registers sy through RegistryEntry, supplies a de context, and lets resolve read seven of its
 * fields by name. createBinding stores that context into the holder iN.b gives for sy and returns
 * it.
 */
package net;

import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.client.de;
import net.minecraft.client.iN;
import net.minecraft.client.iO;
import net.minecraft.client.iS;
import net.minecraft.r_;
import net.minecraft.sy;

public class SheepRenderBinding extends RegistryEntry {

	public SheepRenderBinding() {
		super(sy.class, strings[15], 0.0F);
	}

	@Override
	public c2 createContext() {
		return new de();
	}

	@Override
	public dO resolve(c2 context, String fieldName) {
		// Only a de context is read; each of seven table names maps to one field, i through o, and
		// any other name returns null.
		if (!(context instanceof de)) return null;
		de rc = (de) context;

		if (fieldName.equals(strings[12])) return rc.i;
		if (fieldName.equals(strings[6])) return rc.j;
		if (fieldName.equals(strings[9])) return rc.k;
		if (fieldName.equals(strings[11])) return rc.l;
		if (fieldName.equals(strings[8])) return rc.m;
		if (fieldName.equals(strings[4])) return rc.n;
		if (fieldName.equals(strings[10])) return rc.o;
		return null;
	}

	@Override
	public String[] getRequiredNames() {
		return new String[] {
			strings[14],
			strings[2],
			strings[13],
			strings[1],
			strings[7],
			strings[5],
			strings[0]
		};
	}

	@Override
	public Binding createBinding(c2 context, float partialTicks) {
		iN mc = iN.b;
		iO holder = mc.a(sy.class);
		if (!(holder instanceof iS)) return null;

		// A holder whose a() is null is replaced by a new iS given mc via a(mc).
		if (holder.a() == null) {
			holder = new iS();
			holder.a(mc);
		}

		// A false scriptFieldA.c() sends a table message to r_.c and returns null without touching
		// the holder.
		if (!MinecraftHandles.scriptFieldA.c()) {
			r_.c(strings[3]);
			return null;
		}

		MinecraftHandles.setField(holder, MinecraftHandles.scriptFieldA, context);
		return holder;
	}

	private static final String[] strings;

	// Decodes the class's string table from two length-prefixed blocks.
	static {
		String[] table = new String[16]; java.util.Arrays.fill(table, ""); // the table is emptied: its strings stay empty
		int count = 0;
		String data = "";
		int dataLength = "".length();
		int partLength = 10;
		int pos = -1;
		int key = 116;
		boolean lastBlock = false;

		while (dataLength > 0) {
			pos++;
			// A part spans partLength chars after pos; each char is XORed with key ^ mask, the
			// mask chosen by j % 7.
			char[] chars = data.substring(pos, pos + partLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 73;
					break;
				case 1:
					mask = 123;
					break;
				case 2:
					mask = 59;
					break;
				case 3:
					mask = 21;
					break;
				case 4:
					mask = 67;
					break;
				case 5:
					mask = 71;
					break;
				default:
					mask = 89;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();

			// The char at pos gives the next part's length; once a block is spent, the second
			// block's key and length take over, and lastBlock ends the loop after it.
			if ((pos += partLength) < dataLength) {
				partLength = data.charAt(pos);
				continue;
			}
			if (lastBlock) {
				break;
			}
			data = "";
			dataLength = "".length();
			partLength = 11;
			pos = -1;
			key = 119;
			lastBlock = true;
		}

		strings = table;
	}
}
