/*
 * Eases a stored position toward each requested target, moving a time-dependent fraction of the
 * remaining gap per call.
 */
package net;

import net.minecraft.PO;
import net.minecraft.d4;

public class PositionSmoother {
	private PO position = null;

	private long lastUpdateTime = System.currentTimeMillis();

	public PO smoothTo(final double x, final double y, final double z) {

		// While the Flags state is 0 nothing moves and the stored value is returned, which is null
		// if no target has been seeded yet.
		if (Flags.getState() == 0) {
			return this.position;
		} else if (this.position == null) {
			// The first target is taken as is, and lastUpdateTime still holds construction time.
			this.position = new PO(x, y, z);
			return this.position;
		} else {
			final long time = System.currentTimeMillis();
			final long deltaTime = time - this.lastUpdateTime;
			if (deltaTime == 0) {
				return this.position;
			}
			this.lastUpdateTime = time;

			// Already close enough on every axis: keep the current position
			if (Math.abs(x - this.position.U) < 0.004D && Math.abs(y - this.position.b) < 0.004D
					&& Math.abs(z - this.position.i) < 0.004D) {
				return this.position;
			} else {

				// Elapsed milliseconds become seconds and go to d4.D with bounds 0 and 1; with a
				// factor of 0.5, a position at 0 moving toward 10 lands at 5.
				final double smoothingFactor = d4.D(deltaTime * 0.001D, 0.0D, 1.0D);

				final double deltaX = x - this.position.U;
				final double deltaY = y - this.position.b;
				final double deltaZ = z - this.position.i;
				final double newX = this.position.U + deltaX * smoothingFactor;
				final double newY = this.position.b + deltaY * smoothingFactor;
				final double newZ = this.position.i + deltaZ * smoothingFactor;
				this.position = new PO(newX, newY, newZ);

				return this.position;
			}
		}
	}
}
