package net;

import net.minecraft.zW;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.Varargs;

public final class LuaBridge extends LuaLibraryFunction<net.minecraft.Pf> {

  static {
    if (LuaBridge.getModuleName() != null) {
      LuaBridge.setModuleName("");
    }
  }

  private static final String libraryName;
  private static final long protocolVersion = 0xd43abd3c83f09d39L ^ 0x367f0ec983f09203L;

  static {
    final char[] decoded = "".toCharArray();
    final int keyLength = decoded.length;
    int key = 66;
    int index = 0;
    if (keyLength > 0) do {
      decoded[index] =
          (char) (decoded[index] ^ (key ^ switch (index % 7) {
            case 0 -> 73;
            case 1 -> 44;
            case 2 -> 29;
            case 3 -> 33;
            case 4 -> 8;
            case 5 -> 51;
            default -> 62;
          }));
      index++;
    } while (index < keyLength);
    libraryName = new String(decoded).intern();
  }

  public LuaBridge() {
    super((int) protocolVersion);
  }

  @Override
  public net.minecraft.Pf build(Varargs args) {
    return null;
  }

  @Override
  public LuaTable toLuaTable(net.minecraft.Dn<?> instance) {
    final String libraryNamespace = getModuleName();

    final net.minecraft.Pf libraryBuilder = (net.minecraft.Pf) instance;

    final PropertyTable libraryContainer = new PropertyTable();

    libraryContainer.addProperty(libraryName, () -> LuaConverter.convert(libraryBuilder.V()),
        null);

    if (libraryNamespace != null) {
      zW.G(new int[5]);
    }

    return libraryContainer;
  }

  private static String moduleName;

  public static void setModuleName(String name) {
    moduleName = name;
  }

  public static String getModuleName() {
    return moduleName;
  }
}
