package dortevex;

/**
 * What a web service answered to a Request.
 */
public class Response {
}
