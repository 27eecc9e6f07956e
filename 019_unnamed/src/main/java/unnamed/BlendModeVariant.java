/*
 * Declares a subclass that adds nothing to ToggleOption2 and inherits everything.
 */
package unnamed;

public class BlendModeVariant extends ToggleOption2 {}
