package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.lwjgl.opengl.GL11;

public abstract class ComponentRenderer<T extends Component> implements ComponentUI {
	
	
	protected final Class clazz;
	protected Color foreground;
	protected Color background;

	public ComponentRenderer(Class clazz) {
		this.clazz = clazz;
	}

	@Override
	public void render(final Component component) {
		if (component == null) {
			throw new NullPointerException();
		} else if (!this.clazz.isInstance(component)) {
			throw new IllegalArgumentException();
		} else if (!component.isVisible()) {
			return;
		}

		this.doRender((T) clazz.cast(component));
	}

	protected abstract void doRender(final T component);

	@Override
	public Rectangle getBounds(final ChildContainer2 container) {
		if (!ChildContainer2.class.isAssignableFrom(this.clazz)) {
			throw new UnsupportedOperationException();
		} else if (container == null) {
			throw new NullPointerException();
		} else if (!this.clazz.isInstance(container)) {
			throw new IllegalArgumentException();
		}

		return this.computeBounds((T) this.clazz.cast(container));
	}

	/**
	 * The default implementation of this method returns a rectangle at the
	 * origin with the component's size.
	 * 
	 * @param component the component to calculate the bounds of
	 * @return the bounds of the specified component
	 */
	protected Rectangle computeBounds(final T component) {
		return new Rectangle(new Point(0, 0), component.getSize());
	}

	@Override
	public Dimension getSize(final Component component) {
		if (component == null) {
			throw new NullPointerException();
		} else if (!this.clazz.isInstance(component)) {
			throw new IllegalArgumentException();
		}

		return this.computeSize((T) this.clazz.cast(component));
	}

	protected abstract Dimension computeSize(final T component);

	protected void applyOffset(final Component component, final boolean reverse) {
		final boolean skipParents = traceEnabled;
		/* translate by the positions of all parents, then by the component's own; reverse undoes it */
		for (Component current = component.getParent(); current != null && !skipParents; current = current.getParent()) {
			GL11.glTranslated((reverse ? -1 : 1) * current.getX(), (reverse ? -1 : 1) * current.getY(), 0);
		}

		GL11.glTranslated((reverse ? -1 : 1) * component.getX(), (reverse ? -1 : 1) * component.getY(), 0);
	}

	@Override
	public Color getBackground(final Component component) {
		if (component == null) {
			throw new NullPointerException();
		} else if (!this.clazz.isInstance(component)) {
			throw new IllegalArgumentException();
		}

		return this.computeBackground((T) this.clazz.cast(component));
	}

	protected Color computeBackground(final T component) {
		return this.background;
	}

	@Override
	public Color getForeground(final Component component) {
		if (component == null) {
			throw new NullPointerException();
		} else if (!this.clazz.isInstance(component)){
			throw new IllegalArgumentException();
		}

		return this.computeForeground((T) this.clazz.cast(component));
	}

	protected Color computeForeground(final T component) {
		return this.foreground;
	}

	@Override
	public Rectangle[] getHitboxes(final Component component) {
		if (component == null) {
			throw new NullPointerException();
		} else if (!this.clazz.isInstance(component)){
			throw new IllegalArgumentException();
		}

		return this.computeHitboxes((T) clazz.cast(component));
	}

	/**
	 * Return a list of hitboxes for the specified component.
	 * 
	 * @param component the component from which to evaluate the hitbox
	 * @return the list of hitboxes for <code>component</code>
	 */
	protected Rectangle[] computeHitboxes(final T component) {
		return new Rectangle[0];
	}

	@Override
	public void handleClick(final Component component, final Point point, final int keycode) {
		if (component == null) {
			throw new NullPointerException();
		} else if (!this.clazz.isInstance(component)){
			throw new IllegalArgumentException();
		}

		this.onClick((T) this.clazz.cast(component), point, keycode);
	}

	protected void onClick(final T component, final Point point, final int keycode) { /* nothing here */ }

	@Override
	public void drag(final Component component) {
		if (component == null) {
			throw new NullPointerException();
		} else if (!this.clazz.isInstance(component)){
			throw new IllegalArgumentException();
		}

		this.handleEvent((T) this.clazz.cast(component));
	}

	protected void handleEvent(final T component) { /* nothing here */ }

	/**
	 * When set, applyOffset skips the offsets of the component's parents.
	 */
	public static boolean traceEnabled = false;

}
