package dortevex;

/**
 * A background download or upload.
 */
public class Task {
}
