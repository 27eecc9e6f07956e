package net;

/** Phase of a motion update: before or after the game sends it. */
public enum AttackAction {
    PRE, POST
}
