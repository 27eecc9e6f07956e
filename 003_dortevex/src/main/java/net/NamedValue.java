/*
 * Pairs a TokenType with a name. toString returns only the name, so two instances with different
 * types but equal names print the same.
 */
package net;

public class NamedValue
{

    private TokenType value;
    private String name;

    public NamedValue(TokenType value, String name)
    {
        this.value = value;
        this.name = name;
    }

    public TokenType getValue()
    {
        return value;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
