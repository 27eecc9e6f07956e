// Written from its maker (ProfileFactory.create, from ProfileFetcher's answer): the badge an account's profile shows,
// with the answer's fields in the order ProfileFetcher reads them.
package unnamed;

public record Badge(String name, int tier, String title, int totalType, int totalLevel, int weight, long tierStart,
        long tierEnd, long expiry) {
}
