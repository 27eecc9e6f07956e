// What is told of an HTTP request's outcome: its response, or the error that stopped it. ResultCollector implements
// it as onResult/onError; NetworkConnection calls the same two as onResponse/onFailure.
package unnamed;

public interface ResourceKey {
    void onResult(HttpRequest request, HttpResponse response);

    void onError(HttpRequest request, Exception error);

    default void onResponse(HttpRequest request, HttpResponse response) {
        onResult(request, response);
    }

    default void onFailure(HttpRequest request, Exception error) {
        onError(request, error);
    }
}
