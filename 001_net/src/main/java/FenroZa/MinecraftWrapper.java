package FenroZa;

import net.minecraft.client.aU;

public class MinecraftWrapper implements DorroNex.Marker {
  
  public aU minecraft;
  
  public MinecraftWrapper(aU minecraft) {
    this.minecraft = minecraft;
  }
}
