package app.chunk;

import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.u90edu660eu6770_yf;

class ListenerList extends CopyOnWriteArrayList<Hook> {
    final HookRegistry registry;
    final Hook hook;

    private static final long serialVersionUID = 666L;

    ListenerList(HookRegistry registry, Hook hook) {
        super();
        this.registry = registry;
        this.hook = hook;
        int slot = HookRegistry.nextSlot();
        this.add(hook);
        if (u90edu660eu6770_yf.郭明杰_z_3() == null) {
            HookRegistry.setSlot(slot + 1);
        }
    }
}
