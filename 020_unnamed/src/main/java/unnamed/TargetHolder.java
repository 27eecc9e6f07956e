/*
 * Event holding an o6 fixed at construction; getTarget and getPacket both return it.
 */
package unnamed;

import net.minecraft.o6;

public class TargetHolder implements Event {
	
	private o6 target;

	public TargetHolder(o6 target) {
		this.target = target;
	}

	public o6 getTarget() {
		return target;
	}

	public o6 getPacket() {
		return target;
	}

}
