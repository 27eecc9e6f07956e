/*
 * Adds no members, so it has only the enabled flag it inherits through ToggleOption2.
 */
package unnamed;

public class BooleanToggleOption extends ToggleOption2 {

}
