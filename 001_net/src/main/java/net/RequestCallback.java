package net;

/**
 * Receives the outcome of an HttpRequest.
 *
 */
public interface RequestCallback
{
    public void onResponse(HttpRequest req, ResourceInfo info);

    public void onFailure(HttpRequest req, Exception e);
}
