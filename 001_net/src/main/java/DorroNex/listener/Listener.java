/*
 * Contract for objects the ListenerManager queues: each can be flushed and reports a name.
 */
package DorroNex.listener;

import java.io.IOException;

public interface Listener {
	public void flush() throws IOException;

	public String getName();
}
