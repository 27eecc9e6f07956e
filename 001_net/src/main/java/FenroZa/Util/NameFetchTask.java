package FenroZa.Util;

import java.util.UUID;

class NameFetchTask implements Runnable {

    private final Listener listener;
    private final UUID uuid;

    NameFetchTask(Listener listener, UUID uuid) {
        this.listener = listener;
        this.uuid = uuid;
    }

    @Override
    public void run() {
        listener.onEvent(ProfileLookup.getName(uuid));
    }

}
