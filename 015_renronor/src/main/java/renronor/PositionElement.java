/*
 * Holds integer x, y and z plus a source, a target and an entry, all public and mutable, and the
 * getters widen the coordinates to double.
 */
package renronor;

import net.minecraft.nG;
import net.minecraft.nu;

public class PositionElement extends BaseElement {
	
	public int x, y, z;
	public net.minecraft.dc source;
	public nG target;
	public nu entry;
	
	public PositionElement(net.minecraft.dc source, nG target, nu entry, int x, int y, int z){
		this.source = source;
		// Calling getCounter first initializes ScreenElement if needed. Its static block leaves
		// the counter at 0, so by.b runs here only after setCounter has stored a nonzero value.
		int counter = ScreenElement.getCounter();
		this.target = target;
		this.entry = entry;
		this.x = x;
		this.y = y;
		this.z = z;
		if (counter != 0) {
			net.minecraft.by.b(new String[3]);
		}
	}
	
	public nu getEntry() {
		return entry;
	}
	public void setEntry(nu entry) {
		this.entry = entry;
	}
	public net.minecraft.dc getSource() {
		return source;
	}
	public void setSource(net.minecraft.dc source) {
		this.source = source;
	}
	public nG getTarget() {
		return target;
	}
	public void setTarget(nG target) {
		this.target = target;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

}
