package Taltadex;

class HudButtonListener
  implements ClickListener2
{
  final ClickGuiScreen owner;
  
  HudButtonListener(ClickGuiScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onRelease(SettingsHolder holder) {}
  
  @Override
  public void onClick(SettingsHolder holder)
  {
    GlobalSettings.showHud = !GlobalSettings.showHud;
    ConfigStore.setBoolean(key, GlobalSettings.showHud);
  }
  
  private static final String key;
  static
  {
    // The key is stored XOR-masked and unmasked once at class load.
    char[] chars = "".toCharArray();
    for (int n = 0; n < chars.length; n++)
    {
      int mask;
      switch (n % 5)
      {
      case 0:
        mask = 1;
        break;
      case 1:
        mask = 104;
        break;
      case 2:
        mask = 113;
        break;
      case 3:
        mask = 51;
        break;
      default:
        mask = 24;
        break;
      }
      chars[n] = (char)(chars[n] ^ mask);
    }
    key = new String(chars).intern();
  }
}
