package FenroZa.Util;

class NameAtTimeFetchTask implements Runnable {

    private final Listener listener;
    private final String username;

    NameAtTimeFetchTask(Listener listener, String username) {
        this.listener = listener;
        this.username = username;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        listener.onEvent(ProfileLookup.getNameAt(username, now));
    }

}
