/*
 * Holds two integers and a holder reference set by the constructor, plus a spare integer left at
 * zero.
 */
package dortevex;

import net.minecraft.client.bM;

public class Slot
{
	public int       spare  = 0;

	public int       first  = 0;

	public int       second = 0;

	public bM holder = null;

	public Slot(int first, int second, bM holder)
	{
		this.first = first;
		this.second = second;
		this.holder = holder;
	}
}
