/*
 * Adapts java.util.logging calls onto a Log4j logger, so code that expects a JUL Logger writes
 * through Log4j. Each overload that takes a level reads the static guard first and uses it to pick
 * the Log4j method. With a guard set, FINE, WARNING, SEVERE and INFO go to debug, warn, error and
 * info, and any other level goes to trace. Class init sets the guard, so it stays non-null unless
 * setGuard(null) is called.
 */
package net;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class Log4jLoggerBridge extends Logger {
	private final org.apache.logging.log4j.Logger delegate;
	private static int[] guard;
	private static final String loggerName;

	public Log4jLoggerBridge(org.apache.logging.log4j.Logger delegate) {
		// The second argument is the resource bundle name; null means messages are not localized
		// through a bundle.
		super(loggerName, null);
		this.delegate = delegate;
	}

	@Override
	public void log(LogRecord record) {
		// Only the level and message are forwarded; the record's parameters and throwable are
		// dropped.
		log(record.getLevel(), record.getMessage());
	}

	// Without a guard, FINE goes to info and every message also goes to trace.
	@Override
	public void log(Level level, String msg) {
		int[] guard = getGuard();
		if (guard != null && level == Level.FINE) {
			delegate.debug(msg);
			return;
		}
		if (guard != null && level == Level.WARNING) {
			delegate.warn(msg);
			return;
		}
		if (guard != null && level == Level.SEVERE) {
			delegate.error(msg);
			return;
		}
		// With a guard, only INFO reaches this branch, logs at info and stops; without one, FINE
		// logs at info and then also falls through to trace.
		if (level == (guard != null ? Level.INFO : Level.FINE)) {
			delegate.info(msg);
			if (guard != null) {
				return;
			}
		}
		delegate.trace(msg);
	}

	@Override
	public void log(Level level, String msg, Object param1) {
		int[] guard = getGuard();
		if (guard != null && level == Level.FINE) {
			// The single parameter is handed to the delegate wrapped in a one-element array.
			delegate.debug(msg, new Object[] { param1 });
			return;
		}
		if (guard != null && level == Level.WARNING) {
			delegate.warn(msg, new Object[] { param1 });
			return;
		}
		if (guard != null && level == Level.SEVERE) {
			delegate.error(msg, new Object[] { param1 });
			return;
		}
		if (level == (guard != null ? Level.INFO : Level.FINE)) {
			delegate.info(msg, new Object[] { param1 });
			if (guard != null) {
				return;
			}
		}
		delegate.trace(msg, new Object[] { param1 });
	}

	@Override
	public void log(Level level, String msg, Object[] params) {
		// Parameters are substituted before routing, e.g. "{0} of {1}" with [3, 5] becomes "3 of
		// 5", which then goes through the plain message overload.
		log(level, MessageFormat.format(msg, params));
	}

	@Override
	public void log(Level level, String msg, Throwable thrown) {
		int[] guard = getGuard();
		if (guard != null && level == Level.FINE) {
			delegate.debug(msg, thrown);
			return;
		}
		if (guard != null && level == Level.WARNING) {
			delegate.warn(msg, thrown);
			return;
		}
		if (guard != null && level == Level.SEVERE) {
			delegate.error(msg, thrown);
			return;
		}
		if (level == (guard != null ? Level.INFO : Level.FINE)) {
			delegate.info(msg, thrown);
			if (guard != null) {
				return;
			}
		}
		delegate.trace(msg, thrown);
	}

	public static void setGuard(int[] paramArray) {
		guard = paramArray;
	}

	public static int[] getGuard() {
		return guard;
	}

	static {
		// This runs before any static method can be called, so the guard is an int[2] once class
		// init finishes.
		if (getGuard() == null) {
			setGuard(new int[2]);
		}
		// decode the logger name
		char[] chars = "".toCharArray();
		int index = 0;
		if (chars.length > 0) do { // the emptied name loads as an empty string
			int key;
			switch (index % 7) {
			case 0: {
				key = 119;
				break;
			}
			case 1: {
				key = 117;
				break;
			}
			case 2: {
				key = 71;
				break;
			}
			case 3: {
				key = 78;
				break;
			}
			case 4: {
				key = 76;
				break;
			}
			case 5: {
				key = 67;
				break;
			}
			default: {
				key = 121;
			}
			}
			chars[index] = (char) (chars[index] ^ (77 ^ key));
			index++;
		} while (index < chars.length);
		loggerName = new String(chars).intern();
	}
}
