/*
 * Declares a target type, its Entry parts, instance creation and an enabled flag.
 */
package unnamed;

public interface Prototype {
	Class<?> getTargetType();
	Entry[] getParts();
	Prototype createInstance() throws InstantiationException;
	boolean isEnabled();
}
