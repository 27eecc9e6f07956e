package unnamed;

import net.minecraft.pS;

public class ToggleSetting implements Event {

    private boolean enabled = false;
    private pS target;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public ToggleSetting(pS target) {
        this.target = target;
    }

    public pS getTarget()
    {
        return target;
    }
}
