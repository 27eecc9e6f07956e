/*
 * Holds a fixed id, label and Runnable plus its own AnimatedFloat created with 60.0; each getter
 * ignores its Object[] argument and returns the stored field.
 */
package app.chunk;

public class Action {

	private final int id;
	private final String label;
	private final Runnable runnable;
	private final AnimatedFloat animation = new AnimatedFloat(60.0F);

	public Action(int id, String label, Runnable runnable) {
		this.id = id;
		this.label = label;
		this.runnable = runnable;
	}

	public int getId(Object[] objects) {
		return id;
	}

	public String getLabel(Object[] objects) {
		return label;
	}

	public Runnable getRunnable(Object[] objects) {
		return runnable;
	}

	public AnimatedFloat getAnimation(Object[] objects) {
		return animation;
	}

}
