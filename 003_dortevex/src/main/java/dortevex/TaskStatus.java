package dortevex;

/**
 * How a finished Task ended.
 */
public class TaskStatus {
}
