/*
 * Resolves skin paths, builds request queries and parses profile JSON for the skin loader.
 */
package DorroNex;

public interface SkinApi {

    String resolveSkinPath(String base, String playerName);
    String buildQuery(SkinRequest req);
    FlagChecker parseProfile(String path, String json, boolean isLocal);
    String getName();
}
