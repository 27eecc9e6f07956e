/*
 * Runs hq tasks on one background thread while the caller polls for completion: submit hands each
 * task to the executor and queues it, runNextTask checks the queue head, and runTasks repeats that
 * with sleeps. shutdownExecutor drains the queue and sets the flag that makes submit refuse work.
 */
package unnamed;

import java.util.LinkedList;

import net.minecraft.client.hq;
import net.minecraft.client.gD;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class TaskRunner
{
	private static final String[] messages;
    private ExecutorService executor;
    private LinkedList<hq> tasks;
    public boolean shutdown;

    static {
    	String[] table = new String[2];
        table[0] = "";
        table[1] = "";
        messages = table;
    }
    
    public TaskRunner() {
       this.shutdown = false;
       this.executor = Executors.newSingleThreadExecutor();
       this.tasks = new LinkedList<hq>();
    }

    public boolean submit(final hq runnable) {
        if (!this.shutdown) {
            // The task receives its own Future before being queued; the result is false when
            // accepted, true when refused.
            runnable.a(this.executor.submit(runnable));
            this.tasks.add(runnable);
        }
        else {
            gD.e(TaskRunner.messages[1]);
        }
        return this.shutdown;
    }

    public boolean runNextTask() {
        boolean done = false;
        hq task = this.tasks.poll();
        if (task != null) {
            if (task.c()) {
                task.d();
                done = true;
                task.a();
            }
            else {
                // An unfinished head goes back to the front, so the same task is rechecked next;
                // an empty queue also returns true.
                this.tasks.push(task);
            }
        }
        return !done;
    }

    public boolean runTasks(int max, final int sleep) {
        while (this.tasks.size() > 0 && max > 0) {
            if (this.runNextTask()) {
                try {
                    Thread.sleep(sleep);
                }
                catch (Exception ex) {}
                // Only idle checks spend the budget; a finished task lets the loop continue
                // without sleeping.
                --max;
            }
        }
        return max <= 0;
    }

    public int pendingCount() {
        return this.tasks.size();
    }

    public boolean shutdownExecutor() {
        boolean completed = true;
        try {
            this.executor.shutdown();
            this.runTasks(50, 5);
            this.executor.awaitTermination(10L, TimeUnit.SECONDS);
            // Reached whether or not termination happened within 10 seconds, so true comes back
            // only on interruption.
            completed = false;
        }
        catch (InterruptedException ex) {
            gD.e(TaskRunner.messages[0]);
            ex.printStackTrace();
        }
        this.shutdown = true;
        return completed;
    }
}
