package net;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.r_;

public class SignatureFieldFinder implements FieldProvider {
	
	private Field field = null;
	
	private static final String[] messages;
	
	static {
		final int len = 2;
		String[] array = new String[len]; java.util.Arrays.fill(array, ""); // the table is emptied: its strings stay empty
		int i = 0;
		String s = "";
		int n = s.length();
		char c = (char) 29;
		int j = -1;
		if (n > 0) do {
			j++;
			String s1 = s.substring(j, j + c);
			
			char[] array2 = s1.toCharArray();
			int m = array2.length;
			for (int k = 0; k < m; k++) {
				array2[k] = (char) (array2[k] ^ (116 ^ ("\u0009\u002B\u001C\u0035\u0003\u0053\u0014".charAt(k % 7))));
			}
			s1 = new String(array2).intern();
			
			array[i++] = s1;
			if ((j += c) < n) {
				c = s.charAt(j);
			}
			else {
				break;
			}
		} while (true);
		messages = array;
	}
	
	public SignatureFieldFinder(Class cls, Class[] prev, Class current, Class[] next, String obfName) {
		
		Field[] clsFields = cls.getDeclaredFields();
		List<Class> signature = new ArrayList<Class>();
		for (int i = 0; i < clsFields.length; i++) {
			signature.add(clsFields[i].getType());
		}
		
		List<Class> ourSignature = new ArrayList<Class>();
		ourSignature.addAll(Arrays.asList(prev));
		ourSignature.add(current);
		ourSignature.addAll(Arrays.asList(next));
		
		int pos = Collections.indexOfSubList(signature, ourSignature);
		if (pos < 0) {
			r_.e(new StringBuilder(messages[0]).append(obfName).toString());
			return;
		}
		List<Class> signature2 = signature.subList(pos + 1, signature.size());
		int nmatches = Collections.indexOfSubList(signature2, ourSignature);
		if (nmatches >= 0) {
			r_.e(new StringBuilder(messages[1]).append(obfName).toString());
			return;
		}
		field = clsFields[pos + prev.length];
	}
	
	@Override
	public Field getField() {
		return field;
	}
	
}
