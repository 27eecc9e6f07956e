package app.chunk;

/** The entity of the web API's details answer. The first commit names no field of it. */
public class LoginResponse {
}
