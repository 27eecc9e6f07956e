/*
 * Reads one boolean field of an mh instance by reflection, finding that field by probing which
 * declared boolean field follows the value passed to h(). readFlag caches the found field in
 * static state that every caller shares. Once the search or a later read fails, a static failure
 * flag makes every later call return true without trying again. The search changes the object
 * through h() and restores only the fields it picks as candidates.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.mh;

public class BooleanFieldReader {
	private static Field cachedField = null;
	private static boolean failed = false;
	private static final String[] strings;
	
	static {
		String[] decoded = new String[2];
		java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '\u001f';
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, Math.min(pos + chunkLength, data.length())).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 114;
					break;
				case 1:
					mask = 122;
					break;
				case 2:
					mask = 58;
					break;
				case 3:
					mask = 112;
					break;
				case 4:
					mask = 3;
					break;
				case 5:
					mask = 49;
					break;
				default:
					mask = 27;
					break;
				}
				chars[j] = (char) (chars[j] ^ (95 ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			break;
		}
		strings = decoded;
		cachedField = null;
		failed = false;
	}

	/**
	 * Returns true whenever no field can be found or the read throws, so callers cannot tell that
	 * fallback from a real true value.
	 */
	public static boolean readFlag(mh asp) throws Exception {
		if (cachedField == null) {
			if (failed) {
				return true;
			}
			cachedField = findFlagField(asp);
			if (cachedField == null) {
				failed = true;
				return true;
			}
		}
		try {
			return cachedField.getBoolean(asp);
		} catch (Exception ex) {
			DebugLog.log(strings[0]);
			DebugLog.log(ex.getClass().getName() + " " + ex.getMessage());
			failed = true;
		}
		return true;
	}

	private static Field findFlagField(mh asp) {
		try {
			List<Field> flagFields = new ArrayList();
			List<Object> flags = new ArrayList();
			Field[] fields = mh.class.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				Field f = fields[i];
				if (f.getType() == Boolean.TYPE) {
					f.setAccessible(true);
					flagFields.add(f);
					flags.add(f.get(asp));
				}
			}
			// Calling h(false) and then h(true), and taking a snapshot of every boolean field
			// after each call, gives the loop below two readings to compare for each field.
			asp.h(false);
			List<Object> changedWhenFalse = new ArrayList();
			for (Field f : flagFields) {
				changedWhenFalse.add(f.get(asp));
			}
			asp.h(true);
			List<Object> flagsTrue = new ArrayList();
			for (Field f : flagFields) {
				flagsTrue.add(f.get(asp));
			}
			// the wanted field is the single one that follows the value passed to h()
			List<Object> result = new ArrayList();
			for (int i = 0; i < flagFields.size(); i++) {
				Field field = (Field) flagFields.get(i);
				boolean changedFalse = ((Boolean) changedWhenFalse.get(i)).booleanValue();
				boolean changedTrue = ((Boolean) flagsTrue.get(i)).booleanValue();
				// A field qualifies only if it reads false after h(false) and true after h(true);
				// one that ignores h() or reads true both times is skipped.
				if ((!changedFalse) && (changedTrue)) {
					result.add(field);
					field.set(asp, flags.get(i));
				}
			}
			// No candidates or several candidates both count as a failure, so the method falls
			// through to the log and returns null.
			if (result.size() == 1) return (Field) result.get(0);
		} catch (Exception ex) {
			DebugLog.log(ex.getClass().getName() + " " + ex.getMessage());
		}
		DebugLog.log(strings[1]);
		return null;
	}
}
