// RequestSenderThread: the mod's own class, with the members its callers use.
package net;

public class RequestSenderThread {
    public void start() {}
    public void interrupt() {}
    public RequestSenderThread() {}
    public RequestSenderThread(net.TcpClient a0) {}
}
