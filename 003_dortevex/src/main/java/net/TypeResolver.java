/*
 * Contract for resolving iv points: gives a Source, maps points and processes them with padding.
 */
package net;

import dortevex.Source;

import net.minecraft.iv;

public interface TypeResolver {
	public Source getSource();
	public iv transform(iv point);
	public int process(iv point, int padding);
}
