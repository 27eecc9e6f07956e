/*
 * Unchecked exception type, thrown with or without a detail message.
 */
package net;

public class Failure extends RuntimeException {
	public Failure() {
		super();
	}

	public Failure(String s) {
		super(s);
	}
}
