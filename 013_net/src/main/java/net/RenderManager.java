package net;

/** The client's render manager: the first commit makes one and calls none of its members. */
public final class RenderManager {
}
