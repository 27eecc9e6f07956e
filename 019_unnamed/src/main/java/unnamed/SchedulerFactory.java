package unnamed;

/** The main thread's support: whether the caller is on it, and a poster that runs calls on it. */
public interface SchedulerFactory {
    boolean isCurrentThread();

    Poster createScheduler(Block bus);
}
