/*
 * Maps a Java class to a Prototype through a single resolve call.
 */
package unnamed;

public interface ClassResolver {
   Prototype resolve(Class<?> type);
}
