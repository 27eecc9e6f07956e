/*
 * Subclass of k_ that keeps the R6 entry passed to its constructor so getRenderer can return it.
 */
package net;

import net.minecraft.client.R6;
import net.minecraft.client.k_;

public class TargetButton extends k_ implements RendererProvider
{
    private R6 renderer = null;

    public TargetButton(int buttonId, int x, int y, R6 entry)
    {
        super(buttonId, x, y, entry);
        this.renderer = entry;
    }

    @Override
    public R6 getRenderer()
    {
        return this.renderer;
    }
}
