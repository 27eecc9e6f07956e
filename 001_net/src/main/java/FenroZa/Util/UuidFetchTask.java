package FenroZa.Util;

class UuidFetchTask implements Runnable {

    private final Listener listener;
    private final String username;

    UuidFetchTask(Listener listener, String username) {
        this.listener = listener;
        this.username = username;
    }

    @Override
    public void run() {
        listener.onEvent(ProfileLookup.getUuid(username));
    }

}
