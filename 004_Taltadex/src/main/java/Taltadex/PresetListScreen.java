/*
 * Lists the presets held in the static TimerModule.handlers map through a PresetSlotList and
 * offers three ad controls with ids 0, 1 and 2. Id 1 sets TimerModule.pendingAction to a
 * PresetEditor for the chosen entry, id 2 removes that entry and calls PresetSaver.save(), and id
 * 0 passes parentScreen to i_2.a. The list reports a choice through setSelectedIndex, which
 * enables control 1, and f() copies that enabled state to control 2.
 */
package Taltadex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.client.ad;
import net.minecraft.client.wd;
import net.minecraft.gv;

import org.lwjgl.input.Keyboard;

public class PresetListScreen extends wd
{
  private PresetSlotList presetList;
  private wd parentScreen;
  public ad editButton;
  /**
   * -1 means nothing is chosen; any other value is used as a position in
   * TimerModule.handlers.keySet().toArray().
   */
  private int selectedIndex = -1;
  public static boolean statsEnabled;
  
  public PresetListScreen(wd parentScreen)
  {
    this.parentScreen = parentScreen;
  }
  
  @Override
  public void d()
    throws IOException
  {
    super.d();
    this.presetList.g();
  }
  
  @Override
  public void b()
  {
    boolean bool = statsEnabled;
    Keyboard.enableRepeatEvents(true);
    this.presetList = new PresetSlotList(this);
    this.m_2.clear();
    this.m_2.add(new ad(0, this.k / 2 - 100, this.l_2 - 28, strings[2]));
    
    this.m_2.add(this.editButton = new ad(1, this.k / 2 - 100, this.l_2 - 52, 97, 20, strings[1]));
    
    this.m_2.add(new ad(2, this.k / 2 + 3, this.l_2 - 52, 97, 20, strings[0]));
    
    // True only when 0 <= selectedIndex < presetList.a(); with the initial -1 it is false.
    this.editButton.m = ((this.selectedIndex >= 0) && (this.selectedIndex < this.presetList.a()));
    if (bool) {
      gv.ub += 1;
    }
  }
  
  @Override
  public void a(int mouseX, int mouseY, float partialTicks)
  {
    this.presetList.b(mouseX, mouseY, partialTicks);
    a(this.p, strings[3], this.k / 2, 20, 16777215);
    super.a(mouseX, mouseY, partialTicks);
  }
  
  @Override
  public void f()
  {
    ((ad)this.m_2.get(2)).m = this.editButton.m;
    super.f();
  }
  
  @Override
  public void g()
  {
    Keyboard.enableRepeatEvents(false);
    super.g();
  }
  
  @Override
  protected void a(ad button)
  {
    // Controls whose m flag is false do nothing.
    if (button.m) {
      if (button.l == 1)
      {
        editSelected();
      }
      if (button.l == 2)
      {
        // HashMap keySet order, not insertion order, decides which key this position picks.
        Object presetKey = this.getPresets().keySet().toArray()[this.selectedIndex];
        TimerModule.handlers.remove(presetKey);
        PresetSaver.save();
      }
      if (button.l == 0) {
        i_2.a(this.parentScreen);
      }
    }
  }
   
  
  public void editSelected()
  {
	// The map value is cast to ArrayList, so it must be one; i_2.a is then called with null.
	Object presetKey = this.getPresets().keySet().toArray()[this.selectedIndex];
	TimerModule.pendingAction = new PresetEditor((ArrayList)TimerModule.handlers.get(presetKey));
	i_2.a((wd)null);
  }
  
  /**
   * Enables the edit control whatever the index and returns the new index; editButton must already
   * exist, so b() has to run first.
   */
  public int setSelectedIndex(int index) {
	this.editButton.m = true;
    return this.selectedIndex = index;
  }
  
  public int getSelectedIndex() {
	return this.selectedIndex;
  }
  
  public ad getEditButton() {
	return this.editButton;
  }
  
  public HashMap getPresets() {
	return TimerModule.handlers;
  }
  
  private static final String[] strings;
  static
  {
    // Strings are stored XOR-masked and unmasked once at class load.
    String[] encoded = { "", "", "", "" };
    String[] arrayOfString = new String[encoded.length];
    // Each character is XORed with one of five masks chosen by its position modulo 5, and each
    // result is interned.
    for (int n = 0; n < encoded.length; n++)
    {
      char[] chars = encoded[n].toCharArray();
      for (int j = 0; j < chars.length; j++)
      {
        int mask;
        switch (j % 5)
        {
        case 0:
          mask = 99;
          break;
        case 1:
          mask = 43;
          break;
        case 2:
          mask = 17;
          break;
        case 3:
          mask = 30;
          break;
        default:
          mask = 102;
          break;
        }
        chars[j] = (char)(chars[j] ^ mask);
      }
      arrayOfString[n] = new String(chars).intern();
    }
    strings = arrayOfString;
  }
}
