package net;

import net.minecraft.client.Screen;

public interface Provider {
    Screen getScreen();
}
