package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MethodLookup {

	final List<Entry> handlers = new ArrayList<>();
	final Map<Class,Object> instances = new HashMap<>();
	final Map<String,Class> classesByName = new HashMap<>();
	final StringBuilder keyBuilder = new StringBuilder(128);
	Class<?> currentClass;
	Class<?> targetClass;
	boolean finished;
	Prototype context;
	private static final String[] IGNORED_PREFIXES;

	// decodes the class name prefixes at which the superclass walk stops
	static {
		String[] decoded = new String[3]; java.util.Arrays.fill(decoded, "");
		int count = 0;
		String encoded = "";
		int length = "".length();
		int partLength = 5;
		int index = -1;
		while (true) {
			index++;
			char[] chars = encoded.substring(Math.min(index, encoded.length()), Math.min(index + partLength, encoded.length())).toCharArray();
			for (int n = 0; n < chars.length; n++) {
				int key = switch (n % 7) {
				case 0 -> 74;
				case 1 -> 53;
				case 2 -> 85;
				case 3 -> 95;
				case 4 -> 123;
				case 5 -> 57;
				default -> 125;
				};
				chars[n] = (char) (chars[n] ^ (33 ^ key));
			}
			decoded[count++] = new String(chars).intern();
			if ((index += partLength) < length) {
				partLength = encoded.charAt(index);
				continue;
			}
			break;
		}
		IGNORED_PREFIXES = decoded;
	}

	void start(Class<?> targetClass) {
		this.targetClass = targetClass;
		this.currentClass = targetClass;
		this.finished = false;
		this.context = null;
	}

	void reset() {
		this.handlers.clear();
		this.instances.clear();
		this.classesByName.clear();
		this.keyBuilder.setLength(0);
		this.currentClass = null;
		this.targetClass = null;
		this.finished = false;
		this.context = null;
	}

	/**
	 * Caches a method for the given class
	 * @param method Method to cache
	 * @param forClass Class to cache for
	 * @return true if method was successfully cached, false if it was rejected due to override restriction
	 * @throws IllegalStateException if a method cached before fails the override check
	 */
	boolean cacheMethod(Method method, Class<?> forClass) {
		Object previous = this.instances.put(forClass, method);
		if (previous == null) {
			return true;
		}
		if (previous instanceof Method) {
			if (!this.checkOverride((Method) previous, forClass)) {
				throw new IllegalStateException();
			}
			this.instances.put(forClass, this);
		}
		return this.checkOverride(method, forClass);
	}

	/**
	 * Checks override restriction for the method and class
	 * @param method Method to check
	 * @return true if the method check passed
	 */
	private boolean checkOverride(Method method, Class<?> forClass) {
		this.keyBuilder.setLength(0);
        this.keyBuilder.append(method.getName());
        this.keyBuilder.append('>').append(forClass.getName());
		String key = this.keyBuilder.toString();
		Class declaringClass = method.getDeclaringClass();
		Class previousDeclared = this.classesByName.put(key, declaringClass);
		boolean match = previousDeclared == null
                || previousDeclared.isAssignableFrom(declaringClass);
		if (!match) {
			this.classesByName.put(key, previousDeclared);
		}
		return match;
	}

	void moveToSuperclass() {
		if (this.finished) {
			this.targetClass = null;
			return;
		}
		this.targetClass = this.targetClass.getSuperclass();
		String name = this.targetClass.getName();
		if (name.startsWith(IGNORED_PREFIXES[0]) || name.startsWith(IGNORED_PREFIXES[1])
				|| name.startsWith(IGNORED_PREFIXES[2])) {
			this.targetClass = null;
		}
	}

}
