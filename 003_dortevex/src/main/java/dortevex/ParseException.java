/*
 * Callback receiving a name, its raw bytes and the error raised.
 */
package dortevex;

public interface ParseException {
    public void handle(String name, byte[] data, Throwable error);
}
