package FenroZa.Util;

class UuidAtTimeFetchTask implements Runnable {

    private final Listener listener;
    private final String username;
    private final long time;

    UuidAtTimeFetchTask(Listener listener, String username, long time) {
        this.listener = listener;
        this.username = username;
        this.time = time;
    }

    @Override
    public void run() {
        listener.onEvent(ProfileLookup.getUuidAt(username, time));
    }

}
