/*
 * Looks up an Expression by name; the implementations here give null when nothing matches.
 */
package net;

public interface Resolver
{
    Expression resolve(final String name);
}
