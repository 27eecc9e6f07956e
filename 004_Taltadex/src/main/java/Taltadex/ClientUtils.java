package Taltadex;

import com.mojang.authlib.Agent;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;
import com.mojang.authlib.yggdrasil.YggdrasilUserAuthentication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import net.minecraft.client.h3;
import net.minecraft.client.xp;
import net.minecraft.wnb;

import org.lwjgl.opengl.GL11;

public class ClientUtils
{
	private static final String[] strings;
	private static boolean disabled;
	static
	{
		String[] encoded = { "", "", "", "", "", "", "", "" };
		String[] o = new String[8];
		for (int index = 0; index < encoded.length; index++)
		{
			char[] q = encoded[index].toCharArray();
			int d = 0;
			// each character is XOR-ed with a five-step rolling key
			while (d < q.length)
			{
				int key;
				switch (d % 5)
				{
					case 0:
						key = 25;
						break;
					case 1:
						key = 10;
						break;
					case 2:
						key = 100;
						break;
					case 3:
						key = 22;
						break;
					default:
						key = 18;
						break;
				}
				q[d] = (char)(q[d] ^ key);
				d++;
			}
			o[index] = new String(q).intern();
		}
		strings = o;
		disabled = false;
	}
	public static String authenticate(String username, String password)
	{
		YggdrasilAuthenticationService authService = new YggdrasilAuthenticationService(Proxy.NO_PROXY, "");
		
		YggdrasilUserAuthentication auth = (YggdrasilUserAuthentication)authService.createUserAuthentication(Agent.MINECRAFT);
		
		auth.setUsername(username);
		auth.setPassword(password);
		
		String errorString = null;
		try
		{
			auth.logIn();
			Updater.getMinecraft().C = new wnb(auth.getSelectedProfile().getName(), auth.getSelectedProfile().getId().toString(), auth.getAuthenticatedToken(), strings[7]);
		}
		catch (AuthenticationUnavailableException ae)
		{
			errorString = strings[5];
		}
		catch (AuthenticationException ae)
		{
			errorString = strings[6];
		}
		return errorString;
	}
	
	public static void drawTexturedRect(String texture, int x, int y, int width, int height, boolean highlight)
	{
		try
		{
			h3.a(h3.a_22(texture), texture).a(Updater.getMinecraft().ab());
			Updater.getMinecraft().Z().a(h3.a_22(texture));
			
			xp tessellator = xp.c;
			GL11.glEnable(GL11.GL_BLEND);
			if (highlight)
			{
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			}
			if (!highlight || GlUtil.disabled)
			{
				GL11.glColor4f(0.5F, 0.5F, 0.5F, 1.0F);
			}
			
			double posX = x;
			double posY = y;
			double uSize = 32.0D;
			double vSize = 32.0D;
			
			double uStart = 32.0D;
			double vStart = 32.0D;
			
			// texture coordinates are scaled by 1/256
			tessellator.c().b();
			tessellator.c().a(posX, posY + height, 0.0D, (float)uStart * 0.00390625F, (float)(uStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width, posY + height, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)(vStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width, posY, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.c().a(posX, posY, 0.0D, (float)uStart * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.b();
			GL11.glDisable(GL11.GL_BLEND);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void drawBorderedPanel(String texture, int x, int y, int width, int height)
	{
		try
		{
			h3.a(h3.a_22(texture), texture).a(Updater.getMinecraft().ab());
			Updater.getMinecraft().Z().a(h3.a_22(texture));
			
			xp tessellator = xp.c;
			
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			
			double posX = x + width / 4;
			double posY = y;
			double uSize = 32.0D;
			double vSize = 32.0D;
			
			double uStart = 32.0D;
			double vStart = 32.0D;
			
			tessellator.c().b();
			tessellator.c().a(posX, posY + height / 4, 0.0D, (float)uStart * 0.00390625F, (float)(uStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 2, posY + height / 4, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)(vStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 2, posY, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.c().a(posX, posY, 0.0D, (float)uStart * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.b();
			
			posX = x + width / 4;
			posY = y + height / 4;
			
			uSize = 32.0D;
			vSize = 48.0D;
			
			uStart = 80.0D;
			vStart = 80.0D;
			
			tessellator.c().b();
			tessellator.c().a(posX, posY + height / 8 * 3, 0.0D, (float)uStart * 0.00390625F, (float)(uStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 2, posY + height / 8 * 3, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)(vStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 2, posY, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.c().a(posX, posY, 0.0D, (float)uStart * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.b();
			
			posX = x + width / 4 - width / 4;
			posY = y + height / 4;
			
			uSize = 16.0D;
			vSize = 48.0D;
			
			uStart = 176.0D;
			vStart = 80.0D;
			
			tessellator.c().b();
			tessellator.c().a(posX, posY + height / 8 * 3, 0.0D, (float)uStart * 0.00390625F, (float)(vStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 4, posY + height / 8 * 3, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)(vStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 4, posY, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.c().a(posX, posY, 0.0D, (float)uStart * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.b();
			
			// mirrored: u runs from right to left
			posX = x + width / 4 - width / 4 + width / 4 * 3;
			posY = y + height / 4;
			
			uSize = 16.0D;
			vSize = 48.0D;
			
			uStart = 176.0D;
			vStart = 80.0D;
			
			tessellator.c().b();
			tessellator.c().a(posX, posY + height / 8 * 3, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)(vStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 4, posY + height / 8 * 3, 0.0D, (float)uStart * 0.00390625F, (float)(vStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 4, posY, 0.0D, (float)uStart * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.c().a(posX, posY, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.b();
			
			posX = (x + width / 4 - width / 4 + width / 4 * 3) - width / 2;
			posY = y + height / 4 + height / 8 * 3;
			
			uSize = 16.0D;
			vSize = 48.0D;
			
			uStart = 16.0D;
			vStart = 80.0D;
			
			tessellator.c().b();
			tessellator.c().a(posX, posY + height / 8 * 3, 0.0D, (float)uStart * 0.00390625F, (float)(vStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 4, posY + height / 8 * 3, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)(vStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 4, posY, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.c().a(posX, posY, 0.0D, (float)uStart * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.b();
			
			// mirrored: u runs from right to left
			posX = (x + width / 4 - width / 4 + width / 4 * 3) - width / 2 + width / 4;
			posY = y + height / 4 + height / 8 * 3;
			
			uSize = 16.0D;
			vSize = 48.0D;
			
			uStart = 16.0D;
			vStart = 80.0D;
			
			tessellator.c().b();
			tessellator.c().a(posX, posY + height / 8 * 3, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)(vStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 4, posY + height / 8 * 3, 0.0D, (float)uStart * 0.00390625F, (float)(vStart + vSize) * 0.00390625F);
			tessellator.c().a(posX + width / 4, posY, 0.0D, (float)uStart * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.c().a(posX, posY, 0.0D, (float)(uStart + uSize) * 0.00390625F, (float)vStart * 0.00390625F);
			tessellator.b();
			
			GL11.glDisable(GL11.GL_BLEND);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static String downloadFile(String uri, File location)
	{
		boolean stopEarly = GlUtil.disabled;
		String result = "";
		try
		{
			URL url = new URL(strings[4] + uri + strings[3]);
			URLConnection con = url.openConnection();
			BufferedInputStream in = new BufferedInputStream(con.getInputStream());
			
			FileOutputStream fout = new FileOutputStream(location);
			int i;
			while ((i = in.read()) != -1)
			{
				fout.write(i);
				if (stopEarly) {
					return result;
				}
			}
			fout.close();
			in.close();
			
			result = strings[1] + location.getAbsolutePath();
		}
		catch (UnknownHostException e)
		{
			result = strings[2];
		}
		catch (Exception e)
		{
			result = strings[0];
		}
		return result;
	}
}
