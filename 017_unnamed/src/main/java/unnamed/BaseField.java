// A field signature option (owner, type, name, source file), as FieldDescriptor builds it; its one choice is its name.
package unnamed;

public abstract class BaseField extends BaseRule {
    public BaseField(String owner, String type, String name, String source) {
        super(owner, type, name, new String[]{name}, name, source);
    }

    public abstract boolean isOptional();
}
