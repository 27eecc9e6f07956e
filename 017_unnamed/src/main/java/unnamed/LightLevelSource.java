/*
 * Reports brightness from the CustomColors instance when it exists, otherwise from g9.b(). It
 * reports itself unavailable whenever that instance is null.
 */
package unnamed;

import net.minecraft.a5n;

final class LightLevelSource implements HarvestHandler {
  
  @Override
  public int getBrightness(a5n world, net.minecraft.oc position) {
    return CustomColors.getInstance() != null 
        ? CustomColors.getInstance().getBrightness(world, position)
        : net.minecraft.g9.b();
  }

  @Override
  public boolean isUnavailable() {
    return CustomColors.getInstance() == null;
  }
}
