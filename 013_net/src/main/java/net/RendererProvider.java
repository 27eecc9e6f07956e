package net;

import net.minecraft.client.R6;

/** A screen element that tells which renderer it shows. */
public interface RendererProvider {
    R6 getRenderer();
}
