/*
 * Declares one callback that receives a message, raw bytes and a throwable in a single call.
 */
package unnamed;

public abstract interface ResultCallback2 {
	public abstract void onResult(String message, byte[] data, Throwable error);
}
