package dortevex;

import java.util.ArrayList;

import net.minecraft.client.ec;
import net.minecraft.client.l3;

/**
 * One player's models, drawn on the player's model; empty until its loader task has read them (a ModelList).
 */
public class Holder extends ArrayList<ModelDefinition> {
    public void render(ec model, l3 player, float scale, float partialTicks) {
        for (ModelDefinition definition : this) {
            definition.render(model, player, scale, partialTicks);
        }
    }
}
