/*
 * Finds one field through a FieldProvider, which each constructor supplies from a name, from a
 * type and index, or from an existing Field. The field is looked up once, when the object is
 * built, made accessible, and cached even when the lookup finds nothing. Reads and writes go
 * through ReflectionUtil; the one-argument get and set pass a null instance, which suits static
 * fields.
 */
package unnamed;

import java.lang.reflect.Field;

import net.FieldHolder;
import net.FieldProvider;

public class ReflectiveFieldAccessor {
	private FieldProvider source;
	private boolean resolved;
	private Field cachedField;

	public ReflectiveFieldAccessor(final ClassHandle owner, final String name) {
		this(new FieldAccessor2(owner, name));
	}

	public ReflectiveFieldAccessor(final ClassHandle owner, final Class type) {
		this(owner, type, 0);
	}

	public ReflectiveFieldAccessor(final ClassHandle owner, final Class type, final int index) {
		this(new FieldLocator(owner, type, index));
	}

	public ReflectiveFieldAccessor(final Field existing) {
		this(new FieldHolder(existing));
	}

	public ReflectiveFieldAccessor(final FieldProvider source) {
		this.source = null;
		this.resolved = false;
		this.cachedField = null;
		this.source = source;
		// Resolving here means later calls only read the cache, and an absent field shows up at
		// once through isAvailable.
		this.getField();
	}

	public Field getField() {
		// The lookup runs only once; a missing field stays null
		if (this.resolved) {
			return this.cachedField;
		}
		this.resolved = true;
		// A provider that finds nothing leaves the cache null, and because resolved is already set
		// the lookup is never retried.
		this.cachedField = this.source.getField();
		if (this.cachedField != null) {
			this.cachedField.setAccessible(true);
		}
		return this.cachedField;
	}

	public Object get() {
		return ReflectionUtil.getFieldValue((Object) null, this);
	}

	public void set(final Object value) {
		ReflectionUtil.setFieldValue(null, this, value);
	}

	public void set(final Object instance, final Object value) {
		ReflectionUtil.setFieldValue(instance, this, value);
	}

	public boolean isAvailable() {
		if (this.getField() != null) {
			return true;
		}
		return false;
	}
}
