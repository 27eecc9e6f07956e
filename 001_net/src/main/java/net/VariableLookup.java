/*
 * Resolves a variable name to the expression bound to it.
 */
package net;

public interface VariableLookup {
    Expression lookup(String name);
}
