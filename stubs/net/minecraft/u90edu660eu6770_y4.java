// Stand-in for the obfuscated living entity class (part 002_app): the base of EntityLivingBase here.
package net.minecraft;

public class u90edu660eu6770_y4 extends LivingEntity {

    public float absorption;
    public float maxHealth = 20.0F;
    /** The armour and held item, by slot (0 held, 1-4 armour). */
    public final u90edu660eu6770_Ua[] equipment = new u90edu660eu6770_Ua[5];

    /** Health. */
    public float 郭明杰_s() {
        return maxHealth;
    }

    /** Maximum health. */
    public float 郭明杰_Y() {
        return maxHealth;
    }

    /** Absorption hearts. */
    public float 郭明杰_V_5() {
        return absorption;
    }

    public u90edu660eu6770_Ua 郭明杰_J(int slot) {
        return equipment[slot];
    }

    /** The display name. */
    public ChatText 郭明杰_c() {
        return new ChatText(getName());
    }

    /** The scoreboard team the entity is on, if any. */
    public String team;

    /** Whether another entity is on this one's team. */
    public boolean 郭明杰_M(u90edu660eu6770_y4 other) {
        return team != null && team.equals(other.team);
    }
}
