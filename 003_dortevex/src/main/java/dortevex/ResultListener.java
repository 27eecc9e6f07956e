/*
 * Callback pair reporting either the Response or the Exception for a Request.
 */
package dortevex;

public interface ResultListener {

	void onResponse(final Request request, final Response result);

	void onException(final Request request, final Exception ex);
}
