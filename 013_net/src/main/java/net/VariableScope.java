// VariableScope: the mod's own look-up of the shader preprocessor's defined names in an #if expression: a name
// defined with a number is that number.
package net;

import java.util.Map;

public class VariableScope implements VariableLookup {
    private final Map<String, String> variables;

    public VariableScope(Map<String, String> variables) {
        this.variables = variables;
    }

    @Override
    public Expression lookup(String name) {
        String value = variables.get(name);
        if (value == null) {
            return null;
        }
        try {
            return new ConstantFloat(Float.parseFloat(value.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
