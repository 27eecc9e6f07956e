// TargetedWidget: the mod's own slider for a float game option; its tooltip is the option's.
package net;

import net.minecraft.client.z;

public class TargetedWidget extends net.minecraft.client.aF implements ScreenProvider {
    public TargetedWidget(int id, int x, int y, z option) {
        super(id, x, y, option, net.minecraft.r_.a2() == null ? option.name() : net.minecraft.r_.a2().c(option));
    }

    @Override
    public z getScreen() {
        return b_5();
    }
}
