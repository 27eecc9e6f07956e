package dortevex;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class GroupNode extends PhysicalBody {
	protected final ArrayList children;
	private static int[] numbers;
	static {
		initNumbers();
	}
	
	public GroupNode(World world, double x, double y, double width, double height) {
		super(world, x, y, width, height);
		this.children = new ArrayList();
	}
	
	@Override
	public abstract void move(double dx, double dy);
	
	@Override
	public boolean acceptsInput(int input) {
		// numbers[0] is 0, so this and consumesInput always return false.
		return numbers[0] != 0;
	}
	
	@Override
	public void reset() {
	}
	
	@Override
	public void onInput(int input) {
	}
	
	public boolean consumesInput(int input) {
		return numbers[0] != 0;
	}
	
	/**
	 * Returns the live list, so changes made by callers affect tick.
	 */
	public ArrayList getChildren() {
		return this.children;
	}
	
	@Override
	public void tick() {
		String flag = Environment.flag();
		Iterator it = this.children.iterator();
		while (it.hasNext()) {
			PhysicalBody child = (PhysicalBody) it.next();
			child.tick();
			// With Environment.flag() non-null, only the first child ticks; an empty list ticks
			// nothing.
			if (flag != null) return;
		}
	}
	
	// numbers[0] evaluates to 0
	private static void initNumbers() {
		numbers = new int[1];
		numbers[0] = (0x26 ^ 0x51 ^ " ".length() << ("   ".length() << " ".length()))
			& ((0xb ^ 0x1e) << (" ".length() << " ".length()) ^ (0xec ^ 0x8f) ^ -" ".length());
	}
}
