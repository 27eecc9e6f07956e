/*
 * Reports either a PackEntry or an Exception for given ConnectionParams.
 */
package unnamed;

public interface ResultCallback
{
    void onSuccess(ConnectionParams params, PackEntry entry);

    void onFailure(ConnectionParams params, Exception e);
}
