/*
 * Keeps a queue of Listener objects behind a replaceable singleton, along with a static int-array
 * guard that other code can set or read. reinitialize swaps in a fresh, empty manager and pushes
 * one enabled flag to the EventBus and Settings singletons, and isEnabled reads that flag back
 * from EventBus. Once a guard is present, poll hands listeners out first in, first out. The static
 * initializer installs a guard if none exists and builds the prefix logged on removal.
 */
package DorroNex.listener;

import DorroNex.errors.ErrorLogger;
import DorroNex.config.Settings;
import DorroNex.image2.EventBus;

import java.util.ArrayList;

import net.minecraft.jx;

public class ListenerManager {
	private ArrayList listeners = new ArrayList<>();
	/**
	 * Counts add and remove calls, not list contents, so removing a listener that was never added
	 * still decrements it and this value can differ from size2.
	 */
	private int listenerCount;
	private static ListenerManager instance = new ListenerManager();
	private static final String removeMessage;

	static {
		// The guard field is declared with no initializer, so the array set here at class load is
		// not overwritten afterwards.
		if(getGuard() == null)
		{
			setGuard(new int[3]);
		}
		String d = "";
		char[] ca = d.toCharArray();
		int l = ca.length;
		char s = 11;
		int o = 0;
		// XORs each char with a key picked by its position mod 7, combined with s.
		while(l > o)
		{
			int key;
			switch(o % 7)
			{
				case 0:
					key = 16;
					break;
				case 1:
					key = 111;
					break;
				case 2:
					key = 2;
					break;
				case 3:
					key = 29;
					break;
				case 4:
					key = 26;
					break;
				case 5:
					key = 116;
					break;
				default:
					key = 102;
			}
			ca[o] = (char)(ca[o] ^ (s ^ key));
			o += 1;
		}
		removeMessage = new String(ca).intern();
	}

	public static ListenerManager getInstance() {
		return instance;
	}

	public static void reinitialize(boolean indicate) {
		instance = new ListenerManager();
		EventBus.getInstance().setEnabled(indicate);
		Settings.getInstance().setEnabled(indicate);
	}

	public static boolean isEnabled() {
		return EventBus.getInstance().isEnabled();
	}

	private ListenerManager() {
		super();
	}

	public void addListener(Listener l) {
		listenerCount++;
		listeners.add(l);
		if(jx.aD() != null)
		{
			setGuard(new int[3]);
		}
	}

	public void removeListener(Listener l) {
		ErrorLogger.log(removeMessage + l.getName());
		listenerCount--;
		int[] current = getGuard();
		listeners.remove(l);
		if(current == null)
		{
			jx.b(new jx[3]);
		}
	}

	public int getListenerCount() {
		return listenerCount;
	}

	public int size2() {
		return listeners.size();
	}

	public Listener poll() {
		int[] current = getGuard();
		if(current == null)
		{
			// without a guard the list itself is cast and returned
			return (Listener)(Object)listeners;
		}
		if(listeners.size() == 0)
		{
			return null;
		}
		// Removing index 0 gives insertion order, since addListener appends to the end.
		return (Listener)listeners.remove(0);
	}

	public static void setGuard(int[] guard) {
		ListenerManager.guard = guard;
	}

	public static int[] getGuard() {
		return guard;
	}

	private static int[] guard;
}
