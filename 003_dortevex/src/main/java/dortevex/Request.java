package dortevex;

/**
 * A request sent to a web service.
 */
public class Request {
}
