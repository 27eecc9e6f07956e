package net;

import net.minecraft.client.kI;

/** The screen where the user picks what each hotbar place of the inventory manager holds (the first commit holds none of its content). */
public final class SlotSetupScreen extends kI {
    public SlotSetupScreen(kI parent) {
    }
}
