package dortevex;

/**
 * Told how a background task ended.
 */
public interface ResultCallback {
    void onSuccess(Task result, TaskStatus status);

    void onFailure(Task result, Exception exception);
}
