/*
 * Adapts an EntityRef to EntityInfo, forwarding world, name and renderer lookups to the held
 * entity. Priority and sort order are both reported as -1. setEntity has to run before any getter
 * that reads the entity, since the field starts null.
 */
package net;

import net.minecraft.ArrayUtil;
import net.minecraft.EntityRef;
import net.minecraft.Renderer;

public class WrappedEntity implements EntityInfo {

    private EntityRef entity;

    @Override
    public int getLevel() {
        // The level comes from ArrayUtil.combine applied to the entity's world and Y coordinate.
        return ArrayUtil.combine(this.entity.getWorld(), this.entity.getY());
    }

    @Override
    public net.minecraft.World getWorld() {
        return this.entity.getWorld();
    }

    @Override
    public String getName() {
        return ComponentTextHelper.getText(this.entity);
    }

    @Override
    public Renderer getRenderer() {
        // The renderer is looked up through the entity's dimension, passing the entity's world.
        return this.entity.getDimension().findRenderer(this.entity.getWorld());
    }

    @Override
    public int getPriority() {
        return -1;
    }

    @Override
    public int getSortOrder() {
        return -1;
    }

    public EntityRef getEntity() {
        return this.entity;
    }

    public void setEntity(EntityRef entity) {
        this.entity = entity;
    }
}
