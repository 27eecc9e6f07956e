/*
 * StateBase subclass that adds no fields or methods of its own.
 */
package unnamed;

public class EmptyState extends StateBase {
}
