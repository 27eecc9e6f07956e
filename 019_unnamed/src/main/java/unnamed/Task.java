/*
 * Declares a unit of work whose run may throw any exception.
 */
package unnamed;

public abstract interface Task {
	public abstract void run () throws Exception;
}
