package dortevex;

/**
 * Checked exception, so callers of any method that declares it must catch or declare it.
 */
public class EventException extends Exception {
	/**
	 * Constructs an <code>EventException</code> with no detail message. 
	 */
	public EventException() {}

	/**
	 * Constructs an <code>EventException</code> with the specified detail message.
	 * @param	s   the detail message.
	 */
	public EventException(String s) {
		super(s);
	}
}
