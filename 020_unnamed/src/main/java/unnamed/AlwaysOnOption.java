package unnamed;

public final class AlwaysOnOption implements Event, Toggleable {

    @Override
    public void setEnabled(boolean enabled) {
        //noop
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
