package net;

/** Order in which listeners hear an event: highest first. */
public enum PriorityLevel {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
