package app.chunk;

/** The entity of the web API's server answer. The first commit names no field of it. */
public class ServerInfo {
}
