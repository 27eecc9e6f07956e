package app.chunk;

/** What Vector3.createTarget makes. The first commit names no member of it. */
public class Target {
}
