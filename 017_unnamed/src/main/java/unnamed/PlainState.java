/*
 * StateBase subclass that declares nothing of its own.
 */
package unnamed;

public class PlainState extends StateBase {
}
