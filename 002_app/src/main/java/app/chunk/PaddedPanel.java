/*
 * A Panel whose getInsets reports a stored padding, which AWT layout managers use to inset the
 * children; padding starts at zero on all edges and either setter replaces it.
 */
package app.chunk;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Panel;

class PaddedPanel extends Panel
{
	private Insets padding;
	
	public PaddedPanel()
	{
		super();
		this.padding = new Insets(0,0,0,0);
	}
	
	public PaddedPanel(LayoutManager layout)
	{
		super(layout);
		this.padding = new Insets(0,0,0,0);
	}
	
	public void setUniformPadding(Object[] padding)
	{
		// Only the first element is read, and it must be an Integer, or the cast throws.
		int P = (int)padding[0];
		this.padding = new Insets(P, P, P, P);
	}
	
	// Expects top, left, bottom, right in that order
	public void setEdgePadding(Object[] padding)
	{
		int T = (int)padding[0];
		int L = (int)padding[1];
		int B = (int)padding[2];
		int R = (int)padding[3];

		this.padding = new Insets(T, L, B, R);
	}
	
	@Override
	public Insets getInsets()
	{
		return this.padding;
	}
}
