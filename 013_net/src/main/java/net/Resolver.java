/*
 * Looks up a Context for a given name through a single method.
 */
package net;

public interface Resolver {
	Context resolve(String name);
}
