/*
 * StateBase subclass with no members beyond those it inherits.
 */
package unnamed;

public class MarkerState extends StateBase {
}
