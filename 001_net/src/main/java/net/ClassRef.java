package net;

import net.minecraft.r_;
import net.minecraft.z0;

public class ClassRef {
	
	private String className = null;
	private boolean loaded = false;
	
	private Class classObj = null;
	
	private static final String logPrefix;
	
	static {
		char[] array = "".toCharArray();
		int m = array.length;
		for (int l = 0; l < m; l++) {
			array[l] = (char) (60 ^ (array[l] ^ ("\u0029\u0012\u0012\u0029\u0040\u0008\u0052".charAt(l % 7))));
		}
		logPrefix = new String(array).intern();
	}
	
	public ClassRef(String className) {
		this(className, false);
	}
	
	public ClassRef(String className, boolean lazy) {
		this.className = className;
		if (!lazy) {
			getType();
		}
	}
	
	public ClassRef(Class clazz) {
		this.classObj = clazz;
		this.className = clazz.getName();
		this.loaded = true;
	}
	
	public Class getType() {
		if (loaded) {
			return classObj;
		}
		loaded = true;
		try {
			classObj = Class.forName(z0.a(className));
		}
		catch (ClassNotFoundException e) {
			r_.e(new StringBuilder(logPrefix).append(className).toString());
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
		return classObj;
	}
	
	public boolean isLoadable() {
		if (getType() != null) {
			return true;
		}
		else {
			return false;
		}
	}
	
	// The names 002's and 013's callers use for getType() and isLoadable().
	public Class resolveClass() {
		return getType();
	}

	public boolean isResolved() {
		return isLoadable();
	}

	public boolean exists() {
		return isLoadable();
	}

	public String getClassName() {
		return className;
	}
	
	public boolean isInstanceOf(Object o) {
		String[] stringTable = LazyMethod.getStringTable();
		final Class cls = getType();
		if (stringTable != null && cls == null) {
			return false;
		}
		return cls.isInstance(o);
	}
	
	public FieldAccessor fieldRef(String fieldName) {
		return new FieldAccessor(this, fieldName);
	}
	
	public LazyMethod methodRef(String methodName) {
		return new LazyMethod(this, methodName);
	}
	
	public LazyMethod methodRefTyped(String methodName, Class[] types) {
		return new LazyMethod(this, methodName, types);
	}
	
	public LazyMethod methodRefFull(String methodName, Class[] types, boolean isStatic) {
		return new LazyMethod(this, methodName, types, isStatic);
	}
	
}
