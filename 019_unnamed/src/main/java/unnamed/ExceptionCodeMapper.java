package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps throwable classes to integer codes. register adds or replaces an entry in a public map and
 * returns the mapper so calls can be chained. resolve walks the throwable and its causes and
 * returns the code of the first one whose class, or a superclass, is registered. A null result,
 * logged at debug level, means nothing in the chain matched.
 */
public class ExceptionCodeMapper {
	private static final String[] strings;

	static {
		String[] decoded = new String[2]; java.util.Arrays.fill(decoded, "");
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '\b';
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(Math.min(pos, data.length()), Math.min(pos + chunkLength, data.length())).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 53;
					break;
				case 1:
					mask = 114;
					break;
				case 2:
					mask = 61;
					break;
				case 3:
					mask = 30;
					break;
				case 4:
					mask = 94;
					break;
				case 5:
					mask = 14;
					break;
				default:
					mask = 41;
					break;
				}
				chars[j] = (char) (chars[j] ^ (46 ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			break;
		}
		strings = decoded;
	}
	

	public final Map<Class<? extends Throwable>, Integer> mappings = new HashMap<>();

	public Integer resolve(Throwable ex) {
		Throwable current = ex;
		int count = 20;
		// walks the cause chain, at most 20 levels, stopping on a loop back to the original
		do {
			Integer result = lookup(current);
			if (result != null) {
				return result;
			}
			// Each pass moves one cause deeper, so a wrapper that matches nothing still gets the
			// code of a registered cause inside it.
			current = current.getCause();
			count--;
		} while (count > 0 && current != ex && current != null);
		Log.d(strings[0], strings[1] + ex);
		return null;
	}

	/**
	 * An exact class match wins. Otherwise a registered supertype replaces the current pick only
	 * if it is a subclass of it, so with Exception and IOException both registered, a
	 * FileNotFoundException gets the IOException code whatever the map order.
	 */
	protected Integer lookup(Throwable ex) {
		Class exClass = ex.getClass();
		Integer result = (Integer) this.mappings.get(exClass);
		if (result == null) {
			// falls back to the most specific registered superclass
			Class closestClazz = null;
			Iterator iterator = this.mappings.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				Class clazz = (Class) entry.getKey();
				if (clazz.isAssignableFrom(exClass)
						&& (closestClazz == null || closestClazz.isAssignableFrom(clazz))) {
					closestClazz = clazz;
					result = (Integer) entry.getValue();
				}
			}
		}
		return result;
	}

	public ExceptionCodeMapper register(Class<? extends Throwable> exClass, int code) {
		this.mappings.put(exClass, Integer.valueOf(code));
		return this;
	}
}
