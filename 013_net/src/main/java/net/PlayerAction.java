package net;

/** What the player starts or stops doing, as a state event tells. */
public enum PlayerAction {
    SNEAK, SPRINT, USE_ITEM, BLOCK
}
