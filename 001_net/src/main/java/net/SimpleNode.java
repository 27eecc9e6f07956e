/*
 * Creates an option passing its name twice plus a one-slot array.
 */
package net;

public class SimpleNode extends CycleOption
{
    public SimpleNode(final String s) {
        super(s, s, null, new String[1], null, null);
    }
}
