// BoolOption: the mod's own on/off shader option, whose value a BoolExpression reads.
package net;

public class BoolOption extends CycleOption implements ValueNode {
    public BoolOption(String name, String value) {
        super(name, name, value, new String[] {"false", "true"}, value, null);
    }

    @Override
    public Object getValue() {
        return getCurrentValue();
    }
}
