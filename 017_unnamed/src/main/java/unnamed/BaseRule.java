// BaseRule: 017's name for a shader-pack option line (name, value, current value, choices, default, source file),
// which is 019's Setting2 under the same six-part constructor; 017's subclasses read its name and value under their own names.
package unnamed;

public class BaseRule extends Setting2 {
    private boolean multiple;

    public BaseRule(String name, String value, String current, String[] options, String defaultValue, String source) {
        super(name, value, current, options, defaultValue, source);
    }

    /** The name, as a pattern the name read from a line must match (RuleLine). */
    public String getPattern() {
        return getName();
    }

    /** The name, as the owner a signature must match (FieldDescriptor, MethodDescriptor). */
    public String getOwner() {
        return getName();
    }

    public String getTarget() {
        return getValue();
    }

    public String[] getValues() {
        return getOptions();
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    /** The source line this option writes; a plain option writes none. */
    public String describe() {
        return null;
    }
}
