/*
 * Wraps one static call in a Callable and returns its result unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.client.kk;

public class ClientCallable implements Callable<Object> {

	@Override
	public Object call() throws Exception {
		return kk.g();
	}

}
