package unnamed;

/** A boolean setting whose value never changes. */
public class ConstantBoolean extends BooleanSetting2 {
    public ConstantBoolean(boolean value) {
        super(value);
    }

    @Override
    public void setValue(Boolean value) {
    }
}
