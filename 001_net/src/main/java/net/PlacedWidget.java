/*
 * Holds a widget with the x and y origin where it is placed, plus an index that callers set
 * separately.
 */
package net;

public class PlacedWidget
{
	public int originX, originY;
	public net.minecraft.client.w widget;
	public int index;

	public PlacedWidget(int originX, int originY, net.minecraft.client.w widget)
	{
		this.originX = originX;
		this.originY = originY;
		this.widget = widget;
	}
}
