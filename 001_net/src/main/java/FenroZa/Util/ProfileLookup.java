package FenroZa.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.util.UUIDTypeAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProfileLookup {

    private static Gson gson;
    private static Map uuidCache;
    private static Map nameCache;
    private static ExecutorService executor;
    public static final long EPOCH_MILLIS = 1422748800000L;
    public String name;
    public UUID uuid;
    public long timestamp;
    private static String currentUsername;
    private static final String[] strings;
    private static final String uuidUrlFormat;
    private static final String historyUrlFormat;
    public static void fetchUuidAsync(String username, Listener listener) {
        executor.execute(new UuidFetchTask(listener, username));
    }

    public static UUID getUuid(String username) {
        return getUuidAt(username, System.currentTimeMillis());
    }

    public static void fetchUuidAtAsync(String username, long time, Listener listener) {
        executor.execute(new UuidAtTimeFetchTask(listener, username, time));
    }

    public static UUID getUuidAt(String username, long time) {
        String currentUsername = getCurrentUsername();
        username = username.toLowerCase();
        if (currentUsername == null || uuidCache.containsKey(username)) {
            return (UUID) uuidCache.get(username);
        }
        try {

            // Create and open our connection
            HttpURLConnection con = (HttpURLConnection) new URL(String.format(uuidUrlFormat, username, time / 1000L)).openConnection();
            con.setReadTimeout(5000);

            // Parse the profile object from the response
            ProfileLookup profile = gson.fromJson(new BufferedReader(new InputStreamReader(con.getInputStream())), ProfileLookup.class);
            if (profile == null) {
                return null;
            }
            uuidCache.put(username, profile.uuid);
            nameCache.put(profile.uuid, profile.name);
            return profile.uuid;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static String getNameAt(String username, long time) {
        boolean hasUsername = getCurrentUsername() != null;
        username = username.toLowerCase();
        boolean cached = uuidCache.containsKey(username);
        if (hasUsername && cached) {
            cached = nameCache.containsKey(uuidCache.get(username));
        }
        if (cached) {
            return (String) nameCache.get(uuidCache.get(username));
        }
        try {

            // Create and open our connection
            HttpURLConnection con = (HttpURLConnection) new URL(String.format(strings[1], username, time / 1000L)).openConnection();
            con.setReadTimeout(5000);

            // Parse the profile object from the response
            ProfileLookup profile = gson.fromJson(new BufferedReader(new InputStreamReader(con.getInputStream())), ProfileLookup.class);
            // Without a current username the result is neither null-checked nor cached
            if (hasUsername) {
                if (profile == null) {
                    return null;
                }
                uuidCache.put(username, profile.uuid);
                nameCache.put(profile.uuid, profile.name);
            }
            return profile.name;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void fetchNameAsync(UUID uuid, Listener listener) {
        executor.execute(new NameFetchTask(listener, uuid));
    }

    public static void fetchNameAtNowAsync(String username, Listener listener) {
        executor.execute(new NameAtTimeFetchTask(listener, username));
    }

    public static String getName(UUID uuid) {
        if (getCurrentUsername() == null || nameCache.containsKey(uuid)) {
            return (String) nameCache.get(uuid);
        }
        try {
            // Create and open our connection
            HttpURLConnection con = (HttpURLConnection) new URL(String.format(strings[0], UUIDTypeAdapter.fromUUID(uuid))).openConnection();
            con.setReadTimeout(5000);

            // Parse the profile object from the response
            ProfileLookup[] names = gson.fromJson(new BufferedReader(new InputStreamReader(con.getInputStream())), ProfileLookup[].class);
            ProfileLookup profile = names[names.length - 1];
            uuidCache.put(profile.name.toLowerCase(), uuid);
            nameCache.put(uuid, profile.name);
            return profile.name;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static CacheEntry getNameHistory(UUID uuid) {
        try {

            // Create and open our connection
            HttpURLConnection con = (HttpURLConnection) new URL(String.format(historyUrlFormat, UUIDTypeAdapter.fromUUID(uuid))).openConnection();
            con.setReadTimeout(5000);

            // Parse the profile history from the response
            ProfileLookup[] names = gson.fromJson(new BufferedReader(new InputStreamReader(con.getInputStream())), ProfileLookup[].class);
            return new CacheEntry(uuid, names);

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static void setCurrentUsername(String currentUsername) {
        ProfileLookup.currentUsername = currentUsername;
    }

    public static String getCurrentUsername() {
        return currentUsername;
    }

    public static String getRequestGetTokenCallback() {
        return currentUsername;
    }

    static {
        ProfileLookup.setCurrentUsername("");

        strings = new String[4];
        java.util.Arrays.fill(strings, "");

        int count = 0;

        String encoded = "";
        int length = encoded.length();
        char chunkLength = '-';
        int pos = -1;
        outer:
        while (!encoded.isEmpty()) {
            int key = 16;
            pos++;
            String chunk = encoded.substring(pos, pos + chunkLength);
            int pass = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 101;
                            break;
                        case 1:
                            mask = 110;
                            break;
                        case 2:
                            mask = 126;
                            break;
                        case 3:
                            mask = 66;
                            break;
                        case 4:
                            mask = 121;
                            break;
                        case 5:
                            mask = 21;
                            break;
                        default:
                            mask = 114;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                }
                String decoded = new String(chars).intern();
                switch (pass) {
                    case 0:
                        strings[count++] = decoded;
                        if ((pos += chunkLength) < length) {
                            chunkLength = encoded.charAt(pos);
                            break;
                        }
                        break outer;
                    default:
                        strings[count++] = decoded;
                        if ((pos += chunkLength) < length) {
                            chunkLength = encoded.charAt(pos);
                            continue outer;
                        }
                        encoded = "";
                        length = encoded.length();
                        chunkLength = '-';
                        pos = -1;
                        break;
                }
                key = 109;
                pos++;
                chunk = encoded.substring(pos, pos + chunkLength);
                pass = 0;
            }
        }

        uuidUrlFormat = ProfileLookup.strings[3];
        historyUrlFormat = ProfileLookup.strings[2];
                gson = new GsonBuilder().registerTypeAdapter(UUID.class, new UUIDTypeAdapter()).create();
        uuidCache = new HashMap();
        nameCache = new HashMap();
        executor = Executors.newCachedThreadPool();
    }
}
