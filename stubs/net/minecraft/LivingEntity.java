// Stand-in for the game's living entity under its later name (the base of EntityLivingBase here).
package net.minecraft;

public class LivingEntity extends Entity {
}
