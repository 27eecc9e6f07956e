/*
 * Declares the operations of a named, versioned settings store tied to a URL: reset, load, save
 * and enable it, set its path, name and progress, and put, remove or resolve string entries by
 * key.
 */
package dortevex;

import java.net.URL;

public abstract interface ConfigStore
{
	public abstract void reset();
	
	public abstract void load();
	
	public abstract void setPath(String path);
	
	public abstract void setEnabled(boolean enabled);
	
	public abstract void save();
	
	public abstract String getName();
	
	public abstract void setName(String name);
	
	public abstract String getVersion();
	
	public abstract URL getUrl();
	
	public abstract void setProgress(int progress);
	
	public abstract void put(String key, String value);
	
	public abstract String resolve(URL url, String name);
	
	public abstract void remove(String key);
}
