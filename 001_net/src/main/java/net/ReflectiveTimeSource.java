/*
 * Wraps a reflected no-argument method and its target as a timestamp source, invoking the method
 * on each call. The first failure is logged and sets a flag, after which every call returns -1
 * without invoking again.
 */
package net;

import java.lang.reflect.Method;

import net.minecraft.r_;

class ReflectiveTimeSource implements Timestamped {

	private final Method m;
	private final Object target;
	private boolean failed;
	private static final String errorSeparator = decodeSeparator("");

	//decodes the packed separator string
	private static String decodeSeparator(String packed) {
		char[] chars = packed.toCharArray();
		for(int i = 0; i < chars.length; i++) {
			int key;
			switch(i % 7) {
				case 0:
					key = 48;
					break;
				case 1:
					key = 57;
					break;
				case 2:
					key = 114;
					break;
				case 3:
					key = 92;
					break;
				case 4:
					key = 125;
					break;
				case 5:
					key = 114;
					break;
				default:
					key = 42;
					break;
			}
			chars[i] = (char) (chars[i] ^ (30 ^ key));
		}
		return new String(chars).intern();
	}

	ReflectiveTimeSource(Method m, Object target) {
		this.m = m;
		this.target = target;
		failed = false;
	}

	@Override
	public long timestamp() {
		try {
			// The cast unboxes the returned object, so a null or non-Long result throws and is
			// handled as a failure.
			return failed ? -1 : (long)m.invoke(target);
		}
		catch(Throwable e) {
			r_.c(e.getClass().getName() + errorSeparator + e.getMessage());
			failed = true;
			return -1L;
		}
	}

}
