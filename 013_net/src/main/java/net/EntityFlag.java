package net;

/** The yes/no facts about an entity a custom entity model can read. */
public enum EntityFlag {
    IS_ALIVE, IS_BURNING, IS_CHILD, IS_HURT, IS_IN_LAVA, IS_IN_WATER, IS_INVISIBLE, IS_ON_GROUND, IS_RIDDEN, IS_RIDING, IS_SNEAKING, IS_SPRINTING, IS_WET
}
