/*
 * Subclass of kB that adds no behaviour of its own: both constructors pass their arguments
 * unchanged to the matching kB constructors.
 */
package net;

import net.minecraft.client.kB;

public class ButtonEntry extends kB
{
    public ButtonEntry(int buttonId, int x, int y, int width, int height, String buttonText)
    {
        super(buttonId, x, y, width, height, buttonText);
    }

    public ButtonEntry(int buttonId, int x, int y, String buttonText)
    {
        super(buttonId, x, y, buttonText);
    }
}
