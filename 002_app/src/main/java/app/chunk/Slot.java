package app.chunk;

import lombok.Generated;

import net.minecraft.u90edu660eu6770_yf;

public class Slot extends AbstractToggle {

    private final u90edu660eu6770_yf target;

    public Slot(u90edu660eu6770_yf target) {
        super();
        this.target = target;
        if (target.郭明杰_Y_2() < 0) {
            this.setEnabled(new Object[]{true});
        }
    }

    @Generated
    public u90edu660eu6770_yf getTarget(Object[] os) {
        return target;
    }

    public net.minecraft.Entity getTarget() {
        return (net.minecraft.Entity) target;
    }
}
