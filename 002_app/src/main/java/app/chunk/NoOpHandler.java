/*
 * Empty implementation of Marker2 that declares no members of its own.
 */
package app.chunk;

public class NoOpHandler implements Marker2 {
}
