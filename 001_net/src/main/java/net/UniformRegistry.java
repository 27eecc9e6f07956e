/*
 * Builds the name-to-Expression map that lookup serves. Built-in entries come first: one
 * ValueAccessor per name combination of each UniformKind, each UniformSlot under its own name,
 * then one ConstantFloat for each entry in the vk map. Custom variables are added last through
 * register, which keeps the first entry for a name. A custom name that matches a built-in is
 * therefore rejected with a warning, and the built-in entry stays.
 */
package net;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.vk;

public class UniformRegistry implements VariableLookup {
	private Map values;
	private static final String[] MODID;
	static {
		// decodes the packed string table
		String[] strings = new String[2]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
		int count = 0;
		int packedLength = "".length();
		char chunkLength = '\034';
		int pos = -1;
		while (packedLength > 0) {
			pos++;
			char[] chars = "".substring( pos, pos + chunkLength ).toCharArray();
			int salt = 68;
			for (int i = 0; i < chars.length; i++) {
				int key;

				switch (i % 7) {

					case 0 :
					key = 17;
					break;

					case 1 :
					key = 81;
					break;

					case 2 :
					key = 43;
					break;

					case 3 :
					key = 73;
					break;

					case 4 :
					key = 93;
					break;

					case 5 :
					key = 100;
					break;

					default :
					key = 98;
					break;
				}
				chars[i] = (char) ( chars[i] ^ ( salt ^ key ) );
			}
			strings[count++] = new String( chars ).intern();
			if (( pos += chunkLength ) >= packedLength)
				break;
			chunkLength = "".charAt( pos );
		}
		MODID = strings;
	}

	public UniformRegistry(Map customVars) {
		values = new HashMap();
		registerAll();

		for (Iterator iterator = customVars.keySet().iterator(); iterator
				.hasNext(); ) {
			Expression expr;
			String name = (String) iterator.next();
			expr = (Expression) customVars.get( name );
			register( name, expr );
		}
	}

	private void registerAll() {
		for (int i = 0; i < UniformKind.values().length; i++) {
			UniformKind kind = UniformKind.values()[i];
			registerKind( values, kind );
		}

		for (int i = 0; i < UniformSlot.values().length; i++) {
			UniformSlot slot = UniformSlot.values()[i];
			// put overwrites without warning, unlike register, so among kinds and slots a later
			// duplicate name replaces an earlier one.
			values.put( slot.getName(), slot );
		}

		for (Iterator iterator = vk.q
				.values().iterator(); iterator.hasNext(); ) {
			vk color = (vk) iterator.next();
			String t = color.aj.trim();
			// The text is trimmed, uppercased and has its spaces turned into underscores before
			// MODID[1] is put in front, so "dark red" becomes that prefix followed by DARK_RED.
			t = UniformRegistry.MODID[1] + t.toUpperCase().replace( ' ', '_' );
			int index = color.aB;
			register( t, new ConstantFloat( index ) );
		}
	}

	private void registerKind(Map values, UniformKind kind) {
		String[] names = kind.getNames();
		// A kind with no names yields one accessor at indices 0 and 0. A kind with three names and
		// two sub-names yields six accessors, from (0,0) to (2,1).
		if (names == null) {
			values.put( kind.getName(), new ValueAccessor( kind ) );
			return;
		}
		for (int i = 0; i < names.length; i++) {
			String name = names[i];
			String[] subNames = kind.getSubNames();
			if (subNames == null) {
				values.put( kind.getName() + "" + name, new ValueAccessor( kind, i ) );
			} else {
				for (int j = 0; j < subNames.length; j++) {
					String subName = subNames[j];

					values.put( kind.getName() + "" + name + "" + subName, new ValueAccessor( kind, i, j ) );

				}

			}
		}

	}

	public boolean register(String name, Expression value) {
		if (values.containsKey( name )) {
			GameLog.logWarn( UniformRegistry.MODID[0] + name );
			// Returning false leaves the earlier expression in place.
			return false;
		}
		values.put( name, value );
		return true;
	}

	public Expression lookup(String name) {
		// An unknown name gives null, as HashMap.get does.
		return (Expression) values.get( name );
	}

	public boolean contains(String name) {
		return values.containsKey( name );

	}

}
