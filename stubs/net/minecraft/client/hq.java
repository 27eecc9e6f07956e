// Stand-in for the game's class hq (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hq extends net.minecraft.client.gK implements net.Binding, Runnable {
    /** 020's TaskRunner runs it as a task on its executor: the task's future (a(future)), done (c()), its end awaited (d()). */
    private java.util.concurrent.Future<?> future;
    public void run() {}
    public void a(java.util.concurrent.Future<?> future) { this.future = future; }
    public boolean c() { return future != null && future.isDone(); }
    public void d() {
        try {
            future.get();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            throw new RuntimeException(e);
        }
    }
    public java.util.List e_3() { return new java.util.ArrayList(); }
    public void a(net.minecraft.client.ic a0) {}
    public hq(net.minecraft.client.hP a0, net.minecraft.client.dz a1, float a2) {}
    public hq(net.minecraft.client.hP a0, net.minecraft.client.c2 a1, float a2) {}
}
