package unnamed;

import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs tasks on an executor; a task that throws has its failure event (built from the exception) posted on the bus. */
public class Context2 {
    private final Executor executor;
    private final Constructor<?> resultConstructor;
    private final Block host;
    private final Object value;

    public Context2(Executor executor, Block host, Class<?> failureEvent, Object value) {
        this.executor = executor;
        this.host = host;
        this.value = value;
        try {
            this.resultConstructor = failureEvent.getConstructor(Throwable.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Failure event class needs a constructor taking a Throwable", e);
        }
    }

    public static Context2 create() {
        return new Context2(Executors.newCachedThreadPool(), Block.getInstance(), ErrorHolder.class, null);
    }

    public void execute(Task task) {
        executor.execute(new SkyTask(this, task));
    }

    static Constructor<?> getResultConstructor(Context2 owner) {
        return owner.resultConstructor;
    }

    static Block getHost(Context2 owner) {
        return owner.host;
    }

    static Object getValue(Context2 owner) {
        return owner.value;
    }
}
