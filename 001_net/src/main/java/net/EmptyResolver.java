/*
 * Resolver that returns null for every name.
 */
package net;

public class EmptyResolver implements Resolver
{
    @Override
    public Expression resolve(final String s) {
        return null;
    }
}
