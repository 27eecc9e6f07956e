// Written from its caller (ProfileFetcher): makes the badge of a fetched profile.
package unnamed;

public final class ProfileFactory {
    private ProfileFactory() {
    }

    public static Badge create(String name, int tier, String title, int totalType, int totalLevel, int weight,
            long tierStart, long tierEnd, long expiry) {
        return new Badge(name, tier, title, totalType, totalLevel, weight, tierStart, tierEnd, expiry);
    }
}
