/*
 * Extends vy to change time and sleep handling. Each i_2 call runs updateTime unless Checks
 * disables time updates, and applies a pending PlayerRefresher refresh. Each c call runs
 * resetSleep unless Checks disables it, then always calls the superclass. updateTime works on the
 * value from b_9 modulo a 24000 cycle and passes a recomputed value to a.
 */
package dortevex;

import net.minecraft.aT;
import net.minecraft.b4;
import net.minecraft.it;
import net.minecraft.k4;
import net.minecraft.rb;
import net.minecraft.vy;

public class NightSkipper extends vy {
	
	private k4 owner;
	private static int[] constants;

	static {
		initConstants();
	}
	
	public NightSkipper(k4 owner, aT world, rb profile, int index, b4 manager) {
		super(owner, world, profile, index, manager);
		this.owner = owner;
	}
	
	@Override
	public void i_2() {
		super.i_2();
		
		if(!Checks.isTimeUpdateDisabled()) {
			// constants[0] is 0, so this passes an empty array, which updateTime ignores.
			this.updateTime(new Object[constants[0]]);
		}
		
		if(Checks.refreshRequested) {
			// Since constants[0] is 0, this clears the flag, so each request is applied once.
			Checks.refreshRequested = (constants[0] != 0);
			PlayerRefresher.apply(Checks.refreshData(), this);
		}
	}
	
	@Override
	protected void c(Object[] args) {
		if (!Checks.isSleepResetDisabled()) {
			this.resetSleep(new Object[constants[0]]);
		}
		super.c(new Object[constants[0]]);
	}

	private void resetSleep(Object[] args) {
		if (Guard.check()) {
			if (!I.h() && !I.f_3()) {
				return;
			}
			I.a(constants[0]);
			I.f(constants[0] != 0);
			a_40(0.0f);
			I.e(constants[0]);
		}
		I.d(constants[0] != 0);
		b_11(0.0f);
		owner.a_22().a(new it(constants[1], 0.0f));
		owner.a_22().a(new it(constants[2], 0.0f));
		owner.a_22().a(new it(constants[3], 0.0f));
	}

	private void updateTime(Object[] args) {
		boolean tripped = Guard.isTripped();
		// Proceeds only when Guard is tripped or I.a_6().a() equals 1.
		if (!tripped && I.a_6().a() != constants[4]) {
			return;
		}
		long time = b_9();
		long dayTime = time % 24000L;
		int state = Checks.isAlwaysDay() ? 1 : 0;
		if (!tripped) {
			// keep the clock inside the daytime window
			if (state != 0) {
				// With time 48500, dayTime is 500, so a receives 49001.
				state = compare(dayTime, 1000L);
				if (state <= 0) {
					a(time - dayTime + 1001L);
				}
				state = compare(dayTime, 11000L);
				// This uses the dayTime from before the first call to a, not a recomputed one.
				if (state >= 0) {
					a(time - dayTime + 24001L);
				}
			}
			// keep the clock inside the night window
			state = Checks.isAlwaysNight() ? 1 : 0;
			if (state == 0) {
				return;
			}
			state = compare(dayTime, 14000L);
			// With time 60000, dayTime is 12000, so a receives 62001.
			if (state <= 0) {
				a(time - dayTime + 14001L);
			}
			state = compare(dayTime, 22000L);
		}
		if (state >= 0) {
			// With time 71000, dayTime is 23000, so a receives 86001, which is 14001 into the next
			// cycle.
			a(time - dayTime + 24000L + 14001L);
		}
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = 0;
		constants[1] = 2;
		constants[2] = 7;
		constants[3] = 8;
		constants[4] = 1;
	}

	private static int compare(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}
}
