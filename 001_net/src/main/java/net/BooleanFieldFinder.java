package net;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.jx;
import net.minecraft.r_;

public class BooleanFieldFinder implements FieldProvider {
	
	private static final String[] messages;
	
	static {
		final int len = 4;
		String[] array = new String[len]; java.util.Arrays.fill(array, ""); // the table is emptied: its strings stay empty
		int i = 0;
		String s = "";
		int n = s.length();
		char c = (char) 12;
		int j = -1;
		int mask = 56;
		boolean lastPart = false;
		if (n > 0) do {
			j++;
			String s1 = s.substring(j, j + c);
			
			char[] array2 = s1.toCharArray();
			int m = array2.length;
			for (int k = 0; k < m; k++) {
				array2[k] = (char) (array2[k] ^ (mask ^ ("\u000E\u0060\u0017\u0055\u0007\u0056\u004C".charAt(k % 7))));
			}
			s1 = new String(array2).intern();
			
			array[i++] = s1;
			if ((j += c) < n) {
				c = s.charAt(j);
			}
			else if (lastPart) {
				break;
			}
			else {
				s = "";
				n = s.length();
				c = (char) 31;
				j = -1;
				mask = 1;
				lastPart = true;
			}
		} while (true);
		messages = array;
	}
	
	@Override
	public Field getField() {
		String[] stringTable = LazyMethod.getStringTable();
		final Class<?> cls = net.minecraft.client.K.class;
		
		Field field1;
		Field field2;
		
		field2 = findToggledField();
		if (stringTable == null) {
			field1 = field2;
		}
		else {
			if (field2 != null) {
				field1 = FieldUtils.findFieldAfter(net.minecraft.client.K.class, field2, Boolean.TYPE, 0);
			}
			else {
				r_.e(new StringBuilder(messages[2]).append(cls.getName()).append(messages[1]).toString());
				return null;
			}
			
			if (field1 == null) {
				r_.e(new StringBuilder(messages[3]).append(cls.getName()).append(messages[0]).toString());
				return null;
			}
		}
		
		if (jx.aD() != null) {
			LazyMethod.setStringTable(new String[3]);
		}
		return field1;
	}
	
	private Field findToggledField() {
		String[] stringTable = LazyMethod.getStringTable();
		final net.minecraft.client.K game = net.minecraft.client.K.N();
		boolean old = game.aO;
		
		Field[] allFieldsSaved = net.minecraft.client.K.class.getDeclaredFields();
		
		game.aO = true;
		Field[] fields1 = FieldUtils.filterFieldsByValue(game, allFieldsSaved, Boolean.TYPE, Boolean.TRUE);
		
		game.aO = false;
		Field[] fields2 = FieldUtils.filterFieldsByValue(game, allFieldsSaved, Boolean.TYPE, Boolean.FALSE);
		
		game.aO = old;
		
		Set<Field> fields1Set = new HashSet<Field>(Arrays.asList(fields1));
		Set<Field> fields2Set = new HashSet<Field>(Arrays.asList(fields2));
		
		// fields that were true while aO was set and false while it was cleared
		Set<Field> commonFields = new HashSet<Field>(fields1Set);
		commonFields.retainAll(fields2Set);
		Field[] commonFieldsArray = commonFields.toArray(new Field[commonFields.size()]);
		
		if (stringTable == null || commonFieldsArray.length == 1) {
			return commonFieldsArray[0];
		}
		else {
			return null;
		}
	}
	
}
