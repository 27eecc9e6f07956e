/*
 * Adds no state or behavior, so everything comes from BaseElement and only the type tells it
 * apart.
 */
package renronor;

public class SpacerElement extends BaseElement {
}
