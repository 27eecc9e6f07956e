/*
 * Pairs an HttpRequest with the RequestCallback that receives its outcome, and carries a cancelled
 * flag that is false at creation and changes only through setCancelled.
 */
package net;

public class PendingRequest
{

	public PendingRequest(HttpRequest request, RequestCallback callback)
	{
		super();
		this.request = request;
		this.callback = callback;
	}
	
	private HttpRequest request = null;
	private RequestCallback callback = null;
	private boolean cancelled = false;
	
	public HttpRequest getRequest()
	{
		return request;
	}
	public RequestCallback getCallback()
	{
		return callback;
	}
	public boolean isCancelled()
	{
		return cancelled;
	}
	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
	
}
