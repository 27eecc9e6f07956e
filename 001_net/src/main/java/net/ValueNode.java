// ValueNode: the mod's own node of a shader option's value, which a BoolExpression reads as a boolean.
package net;

public interface ValueNode {
    Object getValue();

    /** "true" (any case) is true; anything else is false. */
    static boolean toBoolean(Object value) {
        return Boolean.parseBoolean(String.valueOf(value));
    }
}
