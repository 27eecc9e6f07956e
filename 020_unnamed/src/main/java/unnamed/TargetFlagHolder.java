/*
 * Event pairing a replaceable o6 target with a toggle flag that starts false; getTarget and
 * getPacket return the same field.
 */
package unnamed;

import net.minecraft.o6;

public class TargetFlagHolder implements Toggleable, Event {

    private o6 target;

    private boolean flag;

    public TargetFlagHolder(o6 target) {
        this.target = target;
    }

    public o6 getTarget() {
        return target;
    }

    public o6 getPacket() {
        return target;
    }

    @Override
    public boolean isEnabled() {
        return flag;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.flag = enabled;
    }

    public void setTarget(o6 target) {
        this.target = target;
    }
}
