package net;

/** The numbers about an entity a custom entity model can read. */
public enum EntityField {
    HEALTH, HURT_TIME, IDLE_TIME, MAX_HEALTH, MOVE_FORWARD, MOVE_STRAFING, POS_X, POS_Y, POS_Z, REVENGE_TIME, SWING_PROGRESS, LIMB_SWING, LIMB_SWING_SPEED, AGE, HEAD_YAW, HEAD_PITCH, SCALE
}
