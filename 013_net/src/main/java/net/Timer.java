/*
 * Measures milliseconds since a stored start point, which is zero until reset or setElapsed moves
 * it. The expiry checks compare elapsed time with a limit. While the static guard is null, which
 * it is after class init, they return true once elapsed time reaches the limit.
 */
package net;

import net.minecraft.zW;

public final class Timer {
	private long startTime = 0L;
	private static String[] guard;

	public long now() {
		// Monotonic clock converted to milliseconds, unaffected by wall-clock changes.
		return System.nanoTime() / 1000000L;
	}

	public long elapsed() {
		return now() - startTime;
	}

	public boolean isExpired(long milliseconds) {
		String[] guard = getGuard();
		long elapsed = now() - startTime;
		int n = elapsed < milliseconds ? -1 : (elapsed == milliseconds ? 0 : 1);
		if (guard == null) {
			if (n >= 0) {
				n = 1;
			} else {
				n = 0;
			}
		}
		if (zW.jk() != null) {
			setGuard(new String[3]);
		}
		return (n & 1) != 0;
	}

	public boolean checkExpired(long milliseconds, boolean reset) {
		String[] guard = getGuard();
		int n;
		if (guard != null) {
			n = reset ? 1 : 0;
		} else {
			// After a reset the elapsed time is near zero, so with a limit of 1000 and 1200
			// elapsed, the call restarts the timer and returns false.
			if (reset && now() - startTime >= milliseconds) {
				reset();
			}
			long elapsed = now() - startTime;
			n = elapsed < milliseconds ? -1 : (elapsed == milliseconds ? 0 : 1);
		}
		if (guard == null) {
			n = n >= 0 ? 1 : 0;
		}
		if (guard != null) {
			zW.G(new int[5]);
		}
		return (n & 1) != 0;
	}

	public long remainingMillis(long milliseconds) {
		// Goes negative once the limit has passed.
		return milliseconds + startTime - now();
	}

	public void reset() {
		startTime = now();
	}

	public void setElapsed(long elapsed) {
		startTime = now() - elapsed;
	}

	public static void setGuard(String[] stringArray) {
		guard = stringArray;
	}

	public static String[] getGuard() {
		return guard;
	}

	static {
		if (getGuard() != null) {
			setGuard(new String[5]);
		}
	}
}
