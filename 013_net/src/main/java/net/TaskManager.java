package net;

/** The client's task manager: the first commit makes one and hands it no task. */
public final class TaskManager {
}
