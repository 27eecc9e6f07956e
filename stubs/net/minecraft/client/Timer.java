// Stand-in for the game's tick timer (part 002_app): the part of a tick a frame is drawn at.
package net.minecraft.client;

public class Timer {
    public float renderPartialTicks;
    public float 郭明杰_t;
}
