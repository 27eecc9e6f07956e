/*
 * Supplies named resources as streams by path. IdMapLoader skips a null stream.
 */
package net;

import java.io.InputStream;

public abstract interface ResourceSource2 {
	public abstract String getName();

	public abstract InputStream openStream(String paramString);

	public abstract boolean hasResource(String paramString);

	public abstract void refresh();
}
