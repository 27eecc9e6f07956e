/*
 * Event toggle that always reports enabled and ignores every setEnabled argument.
 */
package unnamed;

public class AlwaysTrueFlag implements Toggleable, Event {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }
}
