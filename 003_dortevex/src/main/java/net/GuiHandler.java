/*
 * Callback contract for a screen handler: supplies its kF and takes modes, iv points and float
 * updates.
 */
package net;

import net.minecraft.client.kF;
import net.minecraft.iv;

public interface GuiHandler {
	public kF getScreen();
	public void setMode(int mode);
	public void handle(iv point);
	public void refresh();
	public void update(int mode, float[] values);
}
