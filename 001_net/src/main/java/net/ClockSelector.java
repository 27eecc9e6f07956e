package net;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.r_;
import net.minecraft.z0;

public class ClockSelector {

	private static final String[] messages = decodeMessages();
	private static Timestamped primary;
	private static Timestamped fallback;

	static {
		primary = selectSource(new String[][]{
			new String[]{messages[1], messages[6], messages[2], messages[12]},
			new String[]{messages[10], messages[3], messages[5], messages[7]}
		});
		fallback = selectSource(new String[][]{
			new String[]{messages[4], messages[8]},
			new String[]{messages[9], messages[11]}
		});
	}

	//decodes the two packed message segments
	private static String[] decodeMessages() {
		String[] decoded = new String[13]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int count = decodeSegment("", '\u0002', 51, decoded, 0);
		decodeSegment("", '\u000f', 83, decoded, count);
		return decoded;
	}

	private static int decodeSegment(String packed, int partLength, int base, String[] out, int count) {
		int pos = -1;
		while(!packed.isEmpty()) {
			pos++;
			char[] chars = packed.substring(pos, pos + partLength).toCharArray();
			for(int j = 0; j < chars.length; j++) {
				int key;
				switch(j % 7) {
					case 0:
						key = 9;
						break;
					case 1:
						key = 109;
						break;
					case 2:
						key = 48;
						break;
					case 3:
						key = 17;
						break;
					case 4:
						key = 110;
						break;
					case 5:
						key = 10;
						break;
					default:
						key = 65;
						break;
				}
				chars[j] = (char) (chars[j] ^ (base ^ key));
			}
			out[count++] = new String(chars).intern();
			if((pos += partLength) < packed.length()) {
				partLength = packed.charAt(pos);
			}
			else {
				return count;
			}
		}
		return count;
	}

	public static long primaryTime() {
		return (primary == null ? -1L : primary.timestamp());
	}

	public static long fallbackTime() {
		return (fallback == null ? -1L : fallback.timestamp());
	}

	private static Timestamped selectSource(String[][] sources) {
		List<Throwable> errors = new ArrayList<>();
		for(String[] source : sources) {
			try {
				return createSource(source);
			}
			catch(Throwable e) {
				errors.add(e);
			}
		}

		for(Throwable e : errors) {
			r_.c(e.getClass().getName() + messages[0] + e.getMessage());
		}

		return null;
	}

	private static Timestamped createSource(String[] arr) throws Exception {
		if(arr.length < 2) {
			return null;
		}
		Class current = Class.forName(z0.a(arr[0]));
		String currentMethod = arr[1];
		Class[] params = new Class[0];
		Method m = current.getMethod(z0.b(currentMethod, current, params), params);
		m.setAccessible(true);
		Object target = null;
		for(int i = 2; i < arr.length; i++) {
			currentMethod = arr[i];
			target = m.invoke(target);
			current = target.getClass();
			params = new Class[0];
			m = current.getMethod(z0.b(currentMethod, current, params), params);
			m.setAccessible(true);
		}
		return new ReflectiveTimeSource(m, target);
	}

}
