package unnamed;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.rA;

public class ChatAuth extends Module {
    /** The game as 019 reads it (Module's mc is typed K, whose ad, ag and l mean other things). */
    private static final net.minecraft.client.O mc = net.minecraft.client.O.b_3();
	
	private static final String[] strings;
	
	// decodes the string table, stored as two length-prefixed blocks with different keys
	static {
		String[] strs = new String[14];
		java.util.Arrays.fill(strs, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char partLength = '\u0003';
		int pos = -1;
		int key = 12;
		boolean secondBlock = false;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, Math.min(pos + partLength, data.length())).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				chars[j] = (char) (chars[j] ^ (key ^ (j % 7 == 0 ? 80 : j % 7 == 1 ? 106 : j % 7 == 2 ? 67 : j % 7 == 3 ? 102 : j % 7 == 4 ? 102 : j % 7 == 5 ? 122 : 66)));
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
			partLength = '\u0003';
			pos = -1;
			key = 35;
		}
		strings = strs;
	}
	
	
  public static final String titleKey = strings[4];
  
  public static final String labelKey = strings[8];
  
  public ChatAuth() {
    super(strings[6], Category.PLAYER, new Color(166, 255, 255).getRGB(), 0, false);
  }
  
  @EventHandler
  public void onEvent(FlaggedValue event) {
    if (mc.am())
      return;
    if (mc.ad == null || !(event.getValue() instanceof net.minecraft.q))
      return; 
    net.minecraft.q player = (net.minecraft.q)event.getValue();
    try {
      String text = player.a().b();
      String name = "";
      // the last listed player whose name appears in the message
      for (Iterator<rA> iterator = mc.ad.p.iterator(); iterator.hasNext(); ) {
        rA entry = iterator.next();
        if (text.contains(entry.e())) {
          name = entry.e();
        } 
      } 
      String base = text.split(strings[7])[1];
      if (base.startsWith(strings[10]) && 
        !Client2.INSTANCE.getUserStore().contains2(name) && !name.equals(mc.aP.e())) {
        String recieved = decrypt(base.split(strings[8])[1], strings[2]);
        if (recieved.equals(name + strings[9] + todayStamp())) {
          Client2.INSTANCE.getUserStore().find(name);
          ChatNotifier.sendMessage(strings[3] + name);
          base = "";
        } 
      } 
    } catch (Exception exception1) {}
  }
  
  private String decrypt(String text, String key) {
    try {
      SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance(strings[11]).digest(key.getBytes(StandardCharsets.UTF_8)), 8), strings[1]);
      Cipher cipher = Cipher.getInstance(strings[0]);
      cipher.init(2, keySpec);
      return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    } catch (Exception exception) {
      return null;
    } 
  }
  
  private String todayStamp() {
    SimpleDateFormat gmtDateFormat = new SimpleDateFormat(strings[5]);
    gmtDateFormat.setTimeZone(TimeZone.getTimeZone(strings[12]));
    SimpleDateFormat asDateFormat = new SimpleDateFormat(strings[13]);
    try {
      return asDateFormat.format(asDateFormat.parse(gmtDateFormat.format(new Date())));
    } catch (ParseException parseException) {
      return null;
    } 
  }
}
