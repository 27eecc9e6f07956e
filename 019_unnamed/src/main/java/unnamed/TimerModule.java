package unnamed;

import java.awt.Color;

import net.minecraft.lX;
import net.minecraft.mY;

public class TimerModule extends Module {
    /** The game as 019 reads it (Module's mc is typed K, whose ad, ag and l mean other things). */
    private static final net.minecraft.client.O mc = net.minecraft.client.O.b_3();
	
private static final String[] strings;
	
	// decodes the string table, stored as two length-prefixed blocks with different keys
	static {
		String[] strs = new String[4];
		java.util.Arrays.fill(strs, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char partLength = '\t';
		int pos = -1;
		int key = 47;
		boolean secondBlock = false;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, Math.min(pos + partLength, data.length())).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				chars[j] = (char) (chars[j] ^ (key ^ (j % 7 == 0 ? 116 : j % 7 == 1 ? 84 : j % 7 == 2 ? 34 : j % 7 == 3 ? 104 : j % 7 == 4 ? 18 : j % 7 == 5 ? 71 : 62)));
			}
			strs[count++] = new String(chars).intern();
			if ((pos += partLength) < dataLength) {
				partLength = data.charAt(pos);
				continue;
			}
			if (secondBlock)
				break;
			secondBlock = true;
			data = "";
			dataLength = data.length();
			partLength = '\u0005';
			pos = -1;
			key = 85;
		}
		strings = strs;
	}
  public BooleanOption toggleSetting = new BooleanOption(strings[2], false);
  
  public NumberSetting<Integer> intSetting = new NumberSetting<Integer>(strings[1], Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(5), Integer.valueOf(1));
  
  public NumberSetting<Float> floatSetting = new NumberSetting<Float>(strings[3], Float.valueOf(1.0F), Float.valueOf(0.0F), Float.valueOf(10.0F), Float.valueOf(0.1F));
  
  public TimerModule() {
    super(strings[0], Category.PLAYER, (new Color(0, 168, 255)).getRGB(), 0, false);
    addSettings(this.toggleSetting, this.intSetting, this.floatSetting);
  }
  
  @EventHandler
  public void onUpdate(PacketEvent e) {
    if (mc.ad == null || mc.w == null)
      return; 
    if (this.toggleSetting.isEnabled())
      mc.w.b(new mY(lX.v.g(), 5210, 0));
    if (mc.ac.l())
      mc.ac.b = -20;
  }
  
  @Override
  public void onDisable() {
    if (mc.ad == null)
      return; 
    mc.w.h(lX.v.g());
  }
}
