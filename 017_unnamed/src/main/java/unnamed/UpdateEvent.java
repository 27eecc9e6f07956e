/*
 * StateBase subclass with an empty body.
 */
package unnamed;

public class UpdateEvent extends StateBase {
}
