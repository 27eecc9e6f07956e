// Stand-in for the game's living entity.
package net.minecraft;

public class EntityLivingBase extends LivingEntity {
    public float health = 20.0F;

    public float getHealth() {
        return this.health;
    }
}
