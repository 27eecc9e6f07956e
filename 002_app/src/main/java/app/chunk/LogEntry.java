package app.chunk;

/** The user of a server list entry. The first commit names no field of it. */
public class LogEntry {
}
