/*
 * An event that carries one awa instance, fixed at construction and exposed through a getter.
 */
package unnamed;

import net.minecraft.awa;

public class ProfileWrapper implements Event
{
    private final awa profile;
    
    public ProfileWrapper(final awa profile) {
        this.profile = profile;
    }
    
    public awa getProfile() {
        return this.profile;
    }
}
