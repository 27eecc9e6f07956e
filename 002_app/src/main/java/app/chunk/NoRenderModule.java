/*
 * Hides entities whose owner is a player of type HIDDEN. It cancels their update events and also
 * removes them from the client world before rendering. A boolean setting, on by default, gates the
 * update path, and its name comes from a string decoded in the static block.
 */
package app.chunk;

import net.minecraft.Entity;
import net.minecraft.OwnedEntity;
import net.minecraft.Player;
import net.minecraft.PlayerTypes;

@ModuleInfo(name = "NoRender", description = "Disable rendering of certain things.", category = Category.RENDER)
public class NoRenderModule extends Module {

    private static final String SETTING_NAME;

    static {
        // Decodes the setting name: every char is XORed with 33 and a key repeating every 7 positions
        char[] chars = "".toCharArray();
        int index = 0;
        while (index < chars.length) {
            int key;
            switch (index % 7) {
                case 0:
                    key = 68;
                    break;
                case 1:
                    key = 125;
                    break;
                case 2:
                    key = 64;
                    break;
                case 3:
                    key = 25;
                    break;
                case 4:
                    key = 87;
                    break;
                case 5:
                    key = 111;
                    break;
                default:
                    key = 38;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (33 ^ key));
            index++;
        }
        // The interned result is the name the constructor passes to ValueBuilder.
        SETTING_NAME = new String(chars).intern();
    }

    public BooleanSetting enabled;

    public NoRenderModule() {
        super();
        this.enabled = ValueBuilder.create(this, SETTING_NAME)
                .setDefaultBooleanValue(true)
                .build()
                .asBooleanSetting();
    }

    @Priority
    public void onPlayerUpdate(final Slot event) {
        // When the setting is off, every update event passes through untouched.
        if (!this.enabled.getValue()) {
            return;
        }

        Entity target = event.getTarget();

        if (target instanceof OwnedEntity) {
            Player owner = ((OwnedEntity) event.getTarget()).getOwner();

            // Entities with no owner, or with an owner of any other type, keep updating.
            if (owner != null && owner.getType() == PlayerTypes.HIDDEN) {
                event.setCancelled(true);
            }
        }

    }

    @Priority
    public void onPreRender(final Body event) {
        // Acts only on the PRE phase; other phases of the same event are ignored.
        if (event.getPosition() == EventType.PRE) {
            mc.world.entities.forEach(entity -> {
                if (!(entity instanceof OwnedEntity)) {
                    return;
                }

                Player owner = ((OwnedEntity) entity).getOwner();

                // Uses the same ownership test as onPlayerUpdate, but here the entity is removed
                // from the world instead of having an event cancelled.
                if (owner != null && owner.getType() == PlayerTypes.HIDDEN) {
                    mc.world.removeEntity(entity);
                }

            });
        }

    }
}
