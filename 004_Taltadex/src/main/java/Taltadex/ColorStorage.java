package Taltadex;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class ColorStorage
{
	private static final String[] strings;
	static {
		String[] encoded = { "", "", "", "", "" };
		String[] o = new String[5];
		for (int index = 0; index < encoded.length; index++)
		{
			char[] J = encoded[index].toCharArray();
			int r = 0;
			// each character is XOR-ed with a five-step rolling key
			while (r < J.length)
			{
				int key;
				switch (r % 5)
				{
					case 0:
						key = 27;
						break;
					case 1:
						key = 44;
						break;
					case 2:
						key = 103;
						break;
					case 3:
						key = 23;
						break;
					default:
						key = 93;
						break;
				}
				J[r] = (char)(J[r] ^ key);
				r++;
			}
			o[index] = new String(J).intern();
		}
		strings = o;
		directory = new File(Updater.getMinecraft().T + File.separator + strings[4]);
	}
	
	public static File directory;
	
	public static void saveColor()
	{
		try
		{
			if (!directory.exists()) {
				directory.mkdir();
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		try
		{
			BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(new File(directory.getAbsolutePath(), strings[3])));
			bufferedWriter.write(strings[2] + GlUtil.color.getRed());
			bufferedWriter.newLine();
			bufferedWriter.write(strings[0] + GlUtil.color.getGreen());
			bufferedWriter.newLine();
			bufferedWriter.write(strings[1] + GlUtil.color.getBlue());
			bufferedWriter.newLine();
			bufferedWriter.close();
			bufferedWriter.flush();
		}
		catch (Exception e) {}
	}
	
	public static void loadColor()
	{
		int disabled = Flags.flag;
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(new File(directory.getAbsolutePath(), strings[3])));
			
			String s = null;
			
			Integer r = Integer.valueOf(0);
			Integer g = Integer.valueOf(0);
			Integer b = Integer.valueOf(0);
			while ((s = reader.readLine()) != null)
			{
				if (disabled != 0) {
					return;
				}
				if (s.startsWith(strings[2])) {
					r = Integer.valueOf(Integer.parseInt(s.replaceAll(strings[2], "")));
				}
				if (s.startsWith(strings[0])) {
					g = Integer.valueOf(Integer.parseInt(s.replaceAll(strings[0], "")));
				}
				if (s.startsWith(strings[1]))
				{
					b = Integer.valueOf(Integer.parseInt(s.replaceAll(strings[1], "")));
					if (disabled != 0) {
						break;
					}
				}
			}
			reader.close();
			
			GlUtil.setColor(new Color(r.intValue(), g.intValue(), b.intValue()));
		}
		catch (Exception e) {}
	}
}
