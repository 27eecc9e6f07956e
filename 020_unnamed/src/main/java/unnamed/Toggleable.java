/*
 * An on/off state that can be both read and set.
 */
package unnamed;

public interface Toggleable {
    public boolean isEnabled();

    public void setEnabled(boolean enabled);
}
