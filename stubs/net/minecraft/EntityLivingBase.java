// Stand-in for the game's living entity.
package net.minecraft;

public class EntityLivingBase extends u90edu660eu6770_y4 {
    public float health = 20.0F;

    public float getHealth() {
        return this.health;
    }

    /** Health and absorption as the client last saw them (it sets these after each living update). */
    public float lastHealth = 20.0F;
    public float lastAbsorption;

    public float getAbsorptionAmount() {
        return absorption;
    }

    @Override
    public float 郭明杰_s() {
        return health;
    }
}
