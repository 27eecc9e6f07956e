/*
 * Pairs a TokenType with a name; toString returns only the name, so printed values show names
 * alone.
 */
package net;

public class NamedValue {
    public NamedValue(TokenType value, String name) {
        this.value = value;
        this.name = name;
    }

    public TokenType getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    private TokenType value;
    private String name;
}
