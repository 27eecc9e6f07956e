// An options screen's control that tells the option it stands for (ItemButton, ItemSlot).
package unnamed;

import net.minecraft.client.id;

public interface ScreenProvider {
    id getScreen();
}
