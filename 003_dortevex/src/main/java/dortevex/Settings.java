/*
 * Named-value lookup: getNames lists keys, get fetches one or throws SettingsException.
 */
package dortevex;

public interface Settings
{

    public abstract Object get(String name)
        throws SettingsException;

    public abstract String[] getNames();
}
