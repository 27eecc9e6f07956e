// TargetedButton: the mod's own button for an on/off game option; its tooltip is the option's.
package net;

import net.minecraft.client.z;

public class TargetedButton extends net.minecraft.client.aF implements ScreenProvider {
    public TargetedButton(int id, int x, int y, z option, String label) {
        super(id, x, y, option, label);
    }

    @Override
    public z getScreen() {
        return b_5();
    }
}
