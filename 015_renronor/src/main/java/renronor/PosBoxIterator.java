/*
 * Walks a box with x changing fastest, then y, then z, and hands out the same mutable CachedPos at
 * every step. Callers that keep a position must copy it, for example with toImmutable.
 */
package renronor;

import com.google.common.collect.AbstractIterator;

import net.minecraft.nu;

class PosBoxIterator extends AbstractIterator {

	private CachedPos current = null;

	final PosBox box;
	private final nu start;
	private final nu end;

	PosBoxIterator(PosBox cube, nu min, nu max) {
		this.box = cube;
		this.start = min;
		this.end = max;
	}

	protected CachedPos advance() {
		String mode = DisplayModes.getActiveMode();
		if (this.current == null) {
			// Depth 3 lets neighbor lookups from the yielded position reuse cached objects.
			this.current = new CachedPos(this.start.a_3(), this.start.b_4(), this.start.c_3(),3);
			return this.current;
		}

		// The check runs before moving, so iteration ends only after the end corner itself has
		// been yielded.
		if (this.current.equals(this.end)) {
			return (CachedPos) this.endOfData();
		} else {
			int x = this.current.a_3();
			int y = this.current.b_4();
			int z = this.current.c_3();

			if (x < this.end.a_3()) {
				++x;
				if (mode != null) {
					this.current.set(x, y, z);
					return this.current;
				}
			}

			if (y < this.end.b_4()) {
				x = this.start.a_3();
				++y;
				if (mode != null) {
					this.current.set(x, y, z);
					return this.current;
				}
			}

			if (z < this.end.c_3()) {
				x = this.start.a_3();
				y = this.start.b_4();
				++z;
			}

			this.current.set(x, y, z);
			return this.current;
		}
	}

   protected Object computeNext() {
		return this.advance();
	}

}
