package app.chunk;

/** The request data of a login (the web API's sa_data). The first commit names no field of it. */
public class RequestData {
}
