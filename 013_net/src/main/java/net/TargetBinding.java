package net;

public class TargetBinding {
    private ConnectionInfo target = null;
    private ViewPort parent = null;
    private boolean enabled = false;

    public TargetBinding(ConnectionInfo target, ViewPort parent) {
        this.target = target;
        this.parent = parent;
    }

    public ConnectionInfo getTarget() {
        return this.target;
    }

    public ViewPort getParent() {
        return this.parent;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
