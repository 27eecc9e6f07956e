/*
 * Gson target for a profile reply; TextureProvider reads profileId, iterates keys and looks each
 * key up in the textures map.
 */
package DorroNex;

import java.util.List;
import java.util.Map;

class ProfileResponse {
    public String profileId;
    public String name;
    public long lastUpdated;
    public Map textures;
    public List keys;
    final TextureProvider owner;

    private ProfileResponse(TextureProvider owner) {
        this.owner = owner;
    }
}
