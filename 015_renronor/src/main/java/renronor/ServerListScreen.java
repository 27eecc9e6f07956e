package renronor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Random;
import java.util.Scanner;

import net.minecraft.ng;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ServerListScreen extends net.minecraft.client.bd
{
    
    private static net.minecraft.client.g mc;
	private net.minecraft.client.cb joinButton;
	private net.minecraft.client.cb backButton;
	private net.minecraft.client.cb refreshButton;
	private net.minecraft.client.cb toggleButton;
	
	public static ServerPinger pinger;
	
	private int scrollTarget;
	public static ServerEntry selectedEntry;

	public String statusText;
	
	public static String subStatusText;
	public static String connectingName;
	public static boolean connecting;
	
	public static int forceConnect;
	public static double horizontalOffset;
	public static double fadeOffset;
	public float scrollPos;
	
	public static boolean editing;
	
	private net.minecraft.client.ck nameField;
	private net.minecraft.client.cb editConfirmButton;
	private net.minecraft.client.cb editCancelButton;
	private net.minecraft.client.cb editClearButton;
	
	public ServerListScreen()
	{
		selectedEntry = null;
		statusText = decodeString(32752, -4213);
		subStatusText = decodeString(32736, -317);
		
		if(connecting)
			forceConnect = 1;
	}
  
	@Override
	protected void a(net.minecraft.client.cb button)
	{
		// Control flag; each action returns when it is zero, otherwise it runs on into the next case
		int flowFlag = ServerEntry.getFlowFlag();
		
		switch(button.m)
		{
		case 0:

			if(editing)
				return;
			
			if(pinger == null)
			{

				mc.a((net.minecraft.client.bd) null);
				
				if(flowFlag == 0)
					return;
				
			}

			if(!(pinger.getStatus().equals(decodeString(32743, -32748)) || pinger.getStatus().equals(decodeString(32741, -25116))))
			{
				
				mc.a((net.minecraft.client.bd) null);
				
				if(flowFlag == 0)
					return;
				
			}

			pinger.setStatus(decodeString(32741, -25116));

			if(flowFlag == 0)
				return;
			
		case 1:
		{
			
			if(editing)
				return;
			
			String serverName = selectedEntry.getName();
			String serverAddress = selectedEntry.getAddress();
			
			ServerListScreen.connectingName = serverName;
			ServerListScreen.connecting = true;
			pinger = new ServerPinger( serverName, serverAddress);
			pinger.start();

			if(flowFlag == 0)
				return;
		}
			
		case 2:
			
			if(editing)
				return;
			
			if(pinger != null)
				pinger = null;
			
			Client.getInstance().getEntries().remove(selectedEntry);
			
			statusText = decodeString(32744, 19096);
			subStatusText = decodeString(32736, -317);
			selectedEntry = null;
			
			ServerListFile.save();

			if(flowFlag == 0)
				return;
			
		case 3:
			
			if(editing)
				return;
			
			mc.a( new AddServerScreen(this));

			if(flowFlag == 0)
				return;
			
		case 4:
			
			if(editing)
				return;
			
			mc.a( new DirectConnectScreen(this));

			if(flowFlag == 0)
				return;
			
		case 5:
		{
			
			if(editing)
				return;
			
			// nothing to pick from
			if(Client.getInstance().getEntries().isEmpty())
				return;
			
			ServerEntry randomEntry = (ServerEntry)Client.getInstance().getEntries().get(
					new Random().nextInt(Client.getInstance().getEntries().size()));
			
			String serverName= randomEntry.getName();
			String serverAddress = randomEntry.getAddress();
			
			ServerListScreen.connectingName = serverName;
			ServerListScreen.connecting = true;
			pinger = new ServerPinger( serverName, serverAddress);
			pinger.start();

			if(flowFlag == 0)
				return;
		}
			
		case 6:
			
			if(editing)
				return;
			
			mc.a( new ServerOptionsScreen(this));

			if(flowFlag == 0)
				return;
			
		case 7:
		{

			if(editing)
				return;
			
			ServerEntry lastEntry = Client.getInstance().getLastEntry();
			
			if(lastEntry != null)
			{
				
				String serverName = lastEntry.getName();
				String serverAddress = lastEntry.getAddress();
				
				pinger = new ServerPinger(serverName, serverAddress);
				
				pinger.start();

				if(flowFlag == 0)
					return;
				
			}
			
			if(pinger == null)
			{
				statusText = decodeString(32750, -17324);
				subStatusText = decodeString(32750, -17324);

				if(flowFlag == 0)
					return;
				
			}

			pinger.setStatus(decodeString(32750, -17324));

			if(flowFlag == 0)
				return;
		}

		case 8:
			
			if(editing)
				return;
			
			mc.a(new ServerToolsScreen(this));

			if(flowFlag == 0)
				return;
			
		case 9:

			if(editing)
				return;

			try
			{

				new Thread(new FileImporter(this)).start();

			}
			catch(RuntimeException runtimeexception)
			{
			}

			Client.getInstance().getEntries().clear();
			
			ServerListFile.reset();

			if(flowFlag == 0)
				return;
			
		case 10:

			if(editing)
				return;

			Client.getInstance().getEntries().clear();
			
			ServerListFile.reset();

			if(flowFlag == 0)
				return;
			
		case 11:
			
			if(editing)
				return;

			mc.a( new net.minecraft.client.bh(this));
			
			if(flowFlag == 0)
				return;
			
		case 12:
			
			if(editing)
				return;

			mc.a(new ServerInfoScreen(this));
			
			if(flowFlag == 0)
				return;
			
		case 13:

				if(editing)
					return;

				editing = true;
				
				nameField = new net.minecraft.client.ck( 21, mc.F, this.l / 2 - 75, this.m / 2 - 50, 150, 20);
				
				
				if(selectedEntry.getLabel() != null && !selectedEntry.getLabel().isEmpty())
				{
					nameField.a(selectedEntry.getLabel());
				}
				
				nameField.g( 128);
				nameField.b(true);
	
				editConfirmButton = new net.minecraft.client.cb(20, this.l / 2 - 25, this.m / 2 - 20, 50, 20, decodeString(32747, 16482));
				
				editCancelButton = new net.minecraft.client.cb(22, this.l / 2 - 75, this.m / 2 - 20, 50, 20, decodeString(32754, 8780));

				editClearButton = new net.minecraft.client.cb(23, this.l / 2 + 25, this.m / 2 - 20, 50, 20, decodeString(32763, -32202));
				
				break;

		default:
			return;

		}

	}
  
	public static void loadServerList()
	{
		
		int flowFlag = ServerEntry.getFlowFlag();
		
		try
		{
			
			Client.getInstance().getEntries().clear();
			
			Scanner scanner = new Scanner(new FileReader(ServerListFile.path));
			
			scanner.useDelimiter("\n");
			
			// with a non-zero flag the first entry is read without checking for input
			boolean skipCheck = flowFlag != 0;
			
			while(skipCheck || scanner.hasNext())
			{
				
				skipCheck = false;
				
				String line = scanner.next().trim();
				
				Client.getInstance().getEntries().add(new ServerEntry(line.split("")[0], line.split("")[1], ""));
				
			}
			
			scanner.close();
			
		}
		catch(Exception e)
		{
			
			// an unreadable file leaves the list empty or partly loaded
			
		}
		
	}

	public static String[] readFileLines(String path)
	{

		int flowCounter = ServerEntry.getFlowCounter();
		
		try
		{

			BufferedReader br = new BufferedReader(new FileReader(path));
			
			String data = "";
			
			String lines;

			while(true)
			{
				
				if((lines = br.readLine()) == null)
				{
					
					br.close();
					
					// with a zero counter the next read fails on the closed reader
					if(flowCounter != 0)
						return data.split("");
					
				}
				else
				{
					
					data = data + "" + lines;
					
				}
				
			}

		}
		catch(IOException ioexception)
		{

			ioexception.printStackTrace();
			return null;
		}

	}
	
	// render()
	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	{

		int flowCounter = ServerEntry.getFlowCounter();

		if(ServerListScreen.horizontalOffset > 0)
			ServerListScreen.horizontalOffset -= ServerListScreen.horizontalOffset / 7.0D;
		if(ServerListScreen.fadeOffset > 0)
			ServerListScreen.fadeOffset -= ServerListScreen.fadeOffset / 7.0D;
		if(scrollPos > scrollTarget)
        {
        	scrollPos = (float)(scrollPos + ((scrollTarget - scrollPos) / 5.0F + 0.01D));
        }
        if(scrollPos < scrollTarget)
        {
        	scrollPos = (float)(scrollPos + ((scrollTarget - scrollPos) / 5.0F + 0.01D));
        }
        
		this.h();
		mc.aa().a(new ng(decodeString(32745, -15045)));
		net.minecraft.client.fe.c(1.0F, 1.0F, 1.0F, 1.0F);
		
		net.minecraft.client.a5 resolution = new net.minecraft.client.a5(mc, mc.p, mc.q_2);
		a((float)0, (double)0, (float)0, (float)0, resolution.a(), resolution.b(), resolution.a(), resolution.b());
		FontRenderers.titleFont.a(mc.C.c(), 10.0F, 10 - (int)fadeOffset, 0);
		
		net.minecraft.client.fe.c(1.0F, 1.0F, 1.0F, 1.0F);
		FontRenderers.titleFont.c(Client.getInstance().getEntries().size() + (Client.getInstance().getEntries().size() > 1 ? decodeString(32751, 30418) : decodeString(32749, 20984)), this.l / 2, 10 - (int)fadeOffset, 0xFF000000);
		
		net.minecraft.client.fe.c(1.0F, 1.0F, 1.0F, 1.0F);
		FontRenderers.labelFont.c(pinger == null ? statusText : pinger.getStatus(), this.l / 2, 20 - (int)fadeOffset, -16776960);
		
		GL11.glPushMatrix();
		setScissor(0, 33, this.l, this.m - 50);
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		
		net.minecraft.client.fe.c(1.0F, 1.0F, 1.0F, 1.0F);
		

		int rowY=38;
		
        for(Object serverEntry: Client.getInstance().getEntries())
		{
        	
        	String name;
        	String address;

        	// if is visible
        	if(isRowVisible(rowY) || flowCounter == 0)
        	{
        		
        		if( ((ServerEntry)serverEntry).getDisplayName().equals(""))
        		{
        			
        			name = ((ServerEntry)serverEntry).getName();
        			
        			if(flowCounter == 0)
    				{
	            		name = ((ServerEntry)serverEntry).getDisplayName();
	            		
	                }
        			
        		}
        		else
        		{
        			name = ((ServerEntry)serverEntry).getDisplayName();
        		}
        		
        		if( ((ServerEntry)serverEntry).getAddress().equals(""))
        		{
        			
        			address = decodeString(32740, 24453);
        			
        			if(flowCounter == 0)
    				{
	            		address = ((ServerEntry)serverEntry).getAddress().replaceAll("", "");
	            		
	                }
        			
        		}
        		else
        		{
        			address = ((ServerEntry)serverEntry).getAddress().replaceAll("", "");
        		}
        			
        		
        		// draw entry
        		DrawUtils.drawBorderedRect(
        				
        				(float)(this.l / 2 - 122)-(float)ServerListScreen.horizontalOffset,
        				(float)(rowY-scrollPos - 4),
        				
        				(float)(this.l / 2 + 122)-(float)ServerListScreen.horizontalOffset,
        				(float)(rowY-scrollPos + 20),
        				
	        			-1862270977, 1358954495);
        		
        		if(serverEntry == selectedEntry)
        		{

                	DrawUtils.drawBorderedRect(
                			
            				(float)(this.l / 2 - 122)-(float)ServerListScreen.horizontalOffset,
            				(float)(rowY-scrollPos - 4),
            				
            				(float)(this.l / 2 + 122)-(float)ServerListScreen.horizontalOffset,
            				(float)(rowY-scrollPos + 20),
            				
                			-1862270977, 285212671);
        			
                }
                else if(isMouseOverRow(mouseX, mouseY, rowY - (int)scrollPos))
                {

                	if(Mouse.isButtonDown(0))
                    {

                		DrawUtils.drawBorderedRect(
                        	
                				(float)(this.l / 2 - 122)-(float)ServerListScreen.horizontalOffset,
                				(float)(rowY-scrollPos - 4),
                				
                				(float)(this.l / 2 + 122)-(float)ServerListScreen.horizontalOffset,
                				(float)(rowY-scrollPos + 20),
                				
                    			-1862270977, 285212671);
                    	
                    }
                	
                }
        		
                if(isMouseOverRow(mouseX, mouseY, rowY - (int)scrollPos))
                {

                	DrawUtils.drawBorderedRect(
                        	
            				(float)(this.l / 2 - 122)-(float)ServerListScreen.horizontalOffset,
            				(float)(rowY-scrollPos - 4),
            				
            				(float)(this.l / 2 + 122)-(float)ServerListScreen.horizontalOffset,
            				(float)(rowY-scrollPos + 20),
            				
                			-1862270977, 285212671);
                	
                }
                
        		if(connecting || (forceConnect == 1))
    			{
                
        			if(name.contains(connectingName) && ServerPinger.response != null)
        			{
        			
            			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        				net.minecraft.client.fe.k();
            			
        				if(((ServerEntry)serverEntry).getLabel() != null && !((ServerEntry)serverEntry).getLabel().isEmpty())
	                    {
	                    	FontRenderers.labelFont.a(((ServerEntry)serverEntry).getLabel(), (float)(this.l / 2) - (float)horizontalOffset - 119.5F, rowY-scrollPos + 10, 
	                    			-16711680);
	                    }
	                    
	                    FontRenderers.labelFont.a(new StringBuilder(String.valueOf(rowY/26)).toString(), 
	                    		(float)(this.l / 2) - (float)horizontalOffset - FontRenderers.labelFont.a(new StringBuilder(String.valueOf(rowY/26)).toString()) + 119.5F, rowY-scrollPos, 
	                			-16777216);
	                    FontRenderers.labelFont.a(decodeString(32766, -29412), (float)(this.l / 2) - (float)horizontalOffset - FontRenderers.labelFont.a(decodeString(32766, -29412)) + 119.5F, rowY-scrollPos + 10, 
	                			-16711680);
	                    
	                    FontRenderers.titleFont.a(name, this.l / 2 - (int)horizontalOffset - FontRenderers.titleFont.a(name) / 2, rowY-scrollPos, 
	                			-16776960);
        				
        			}
        			else
        			{

            			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        				net.minecraft.client.fe.k();
            			
        				if(((ServerEntry)serverEntry).getLabel() != null && !((ServerEntry)serverEntry).getLabel().isEmpty())
	                    {
	                    	FontRenderers.labelFont.a(((ServerEntry)serverEntry).getLabel(), (float)(this.l / 2) - (float)horizontalOffset - 119.5F, rowY-scrollPos + 10, 
	                    			-16711680);
	                    }
	                    
	                    FontRenderers.labelFont.a(new StringBuilder(String.valueOf(rowY/26)).toString(), 
	                    		(float)(this.l / 2) - (float)horizontalOffset - FontRenderers.labelFont.a(new StringBuilder(String.valueOf(rowY/26)).toString()) + 119.5F, rowY-scrollPos, 
	                			-16777216);
	                    
	                    FontRenderers.titleFont.a(name, this.l / 2 - (int)horizontalOffset - FontRenderers.titleFont.a(name) / 2, rowY-scrollPos, 
	                			-16711680);
	                    
        				
        			}
        			
        			
    			}
        		else
        		{
        			
        			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        			net.minecraft.client.fe.k();
        			
        			if(((ServerEntry)serverEntry).getLabel() != null && !((ServerEntry)serverEntry).getLabel().isEmpty())
                    {
                    	FontRenderers.labelFont.a(((ServerEntry)serverEntry).getLabel(), (float)(this.l / 2) - (float)horizontalOffset - 119.5F, rowY-scrollPos + 10, 
                    			-16711680);
                    }
                    
                    FontRenderers.labelFont.a(new StringBuilder(String.valueOf(rowY/26)).toString(), 
                    		(float)(this.l / 2) - (float)horizontalOffset - FontRenderers.labelFont.a(new StringBuilder(String.valueOf(rowY/26)).toString()) + 119.5F, rowY-scrollPos, 
                			-16777216);
                    
                    FontRenderers.titleFont.a(name, 
                    		(float)(this.l / 2) - (float)horizontalOffset - FontRenderers.titleFont.a(name) / 2, rowY-scrollPos, 
                			-16776960);
             
        		}
        		
    			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        		net.minecraft.client.fe.k();
        		

                FontRenderers.detailFont.a(address, 
                		(float)(this.l / 2) - (float)horizontalOffset - FontRenderers.detailFont.a(address) / 2, rowY-scrollPos + 5, 
            			-16777215);
        		
            	rowY += 26;
        	}
        	
		}
		
		GlScissor.disableScissor();
		super.a(mouseX, mouseY, partialTicks);
		GL11.glDisable(GL11.GL_SCISSOR_TEST); 
		GL11.glPopMatrix();
		
    	if(editing)
		{
		
    		DrawUtils.drawBorderedRect((int) (resolution.a() / 2) - 90, (int) (resolution.b() / 2) - 75,
    				(int) (resolution.a() / 2) + 90, (int) (resolution.b() / 2) + 10, -1, -1862270977);
    		
    		FontRenderers.titleFont.c(decodeString(32764, 20490), (int)(resolution.a() / 2), (int)(resolution.b() / 2) - 65, -16777216);
    		
    		if(nameField != null)
    		{
    			
    			nameField.g();
    			
    		}
    		
    		if(editConfirmButton != null)
    		{
    			
    			editConfirmButton.a(mc, mouseX, mouseY);
    			
    		}
    		
    		if(editCancelButton != null)
    		{
    			
    			editCancelButton.a(mc, mouseX, mouseY);
    			
    		}
    		
    		if(editClearButton != null)
    		{
    			
    			editClearButton.a(mc, mouseX, mouseY);
    			
    		}
		
		}
	    
		if(selectedEntry == null)
		{
			
			toggleButton.n = false;
			joinButton.n = false;
			backButton.n = false;

	    	if(flowCounter == 0)
		    {
			
				toggleButton.n = true;
				joinButton.n = true;
				backButton.n = true;
			
		    }
			
		}
		else
		{
			
			toggleButton.n = true;
			joinButton.n = true;
			backButton.n = true;
			
		}
		
	    if(Mouse.hasWheel())
		{
			
			int dWheel = Mouse.getDWheel();
			
			if(dWheel < 0)
		    {
	    		
	    		if(scrollTarget < (rowY)-68)
	    		{
	    			
	    			scrollTarget += 26;
	    		}
	    		
	    		if(scrollTarget < 0)
	    		{
	    			
	    			scrollTarget = 0;
	    			
	    		}
	    		
		    }
			
			if(dWheel > 0)
		    {

	    		scrollTarget -= 26;
	    		
	    		if(scrollTarget < 0)
	    		{
	    			
	    			scrollTarget = 0;
	    			
	    		}
	    		
		    }
			
		}
		
		if(Keyboard.isKeyDown(200))
		{
			
    		scrollTarget -= 26;
    		
    		if(scrollTarget < 0)
    		{
    			
    			scrollTarget = 0;
    			
    		}
			
		}
		else if(Keyboard.isKeyDown(208))
		{

    		if(scrollTarget < (rowY)-68)
    		{
    			
    			scrollTarget += 26;
    			
    		}
    		
    		if(scrollTarget < 0)
    		{
    			
    			scrollTarget = 0;
    			
    		}
			
		}

		if(net.minecraft.by.ay() != null)
		{
			
    		flowCounter++;
    		
    		ServerEntry.setFlowCounter(flowCounter);
			
		}
	
	}
  
	
	@Override
	public void b_3()
	{

		net.minecraft.client.a5 scaledresolution = new net.minecraft.client.a5(mc, mc.p, mc.q_2);

	    int flowFlag = ServerEntry.getFlowFlag();
	    
		selectedEntry = null;
		statusText = decodeString(32760, 11993);
		subStatusText = decodeString(32765, -17650);
		horizontalOffset = scaledresolution.a();
		fadeOffset = 40;

		nameField = null;

		editConfirmButton = null;
		editCancelButton = null;
		editClearButton = null;
		
		editing = false;
		
        this.n.add(new net.minecraft.client.cb(0, this.l / 2 + 60, this.m - 24, 48, 20, decodeString(32737, -9031)));
        this.n.add(joinButton = new net.minecraft.client.cb(1, this.l / 2 - 154 + 42, this.m - 48, 50, 20, decodeString(32762, -1268)));
        this.n.add(backButton = new net.minecraft.client.cb(2, this.l / 2 - 112, this.m - 24, 50, 20, decodeString(32746, -7650)));
        this.n.add(new net.minecraft.client.cb(3, this.l / 2 + 6 + 62, this.m - 48, 40, 20, decodeString(32753, 19598)));
        this.n.add(toggleButton = new net.minecraft.client.cb(13, this.l / 2 + 6 + 32 - 20, this.m - 48, 46, 20, decodeString(32742, 14736)));
        this.n.add(new net.minecraft.client.cb(4, this.l / 2 - 50 + 12 - 20, this.m - 48, 72, 20, decodeString(32756, 24088)));
        this.n.add(new net.minecraft.client.cb(5, this.l / 2 - 4, this.m - 24, 60, 20, decodeString(32739, -854)));
        this.n.add(new net.minecraft.client.cb(9, this.l / 2 - 58, this.m - 24, 50, 20, decodeString(32738, -913)));
        this.n.add(new net.minecraft.client.cb(10, this.l - 61, 6, 56, 20, decodeString(32755, 1781)));
        this.n.add(new net.minecraft.client.cb(11, this.l - 120, 6, 56, 20, decodeString(32748, 29625)));
        this.n.add(new net.minecraft.client.cb(12, this.l - 183, 6, 60, 20, decodeString(32761, -19353), decodeString(32767, 19604)));
        
        toggleButton.n = false;
		
        joinButton.n = false;
		
		backButton.n = false;


		if(flowFlag != 0)
		{
			
			net.minecraft.by.b(new String[4]);
			
		}

		
	}

	float wrapScroll(double value, double min, double max)
	{
		
		double range = max - min;
		double wrapped = (value - min) - range * Math.floor((value - min) / range);
		double result = (float) wrapped + min;
		
		return (float) result;
		
	}
	
	private boolean isRowVisible(int rowY)
	{
		
		if(rowY - scrollPos - 5 <= this.m - 50)
			return true;
		
		return false;
		
	}
	
	private boolean isMouseOverRow(int mouseX, int mouseY, int rowY)
	{
		
		if(editing)
		{
			return false;
		}
		
		if(mouseX >= this.l / 2 - 122 && mouseY >= rowY - 4 && mouseX <= this.l / 2 + 122 && mouseY <= rowY + 20) 
		{
			
			if(mouseX >= 0 && mouseY >= this.m - this.m + 33)
			{
				
				if(mouseX <= this.l && mouseY <= this.m - 50)
				{
					return true;
				}
			}
		}
		
		return false;
		
	}

	@Override
	protected void a(char typedChar, int keyCode) 
	{
		
		if(editing)
		{
			
			if((editConfirmButton == null) || ((typedChar != '\r' || (nameField == null)) || nameField.b_3().isEmpty()))
			{
			}
			else
			{
				
				selectedEntry.setLabel(nameField.b_3());
				
				editing = false;
				nameField = null;
				
				editConfirmButton = null;
				
				ServerListFile.save();
				selectedEntry = null;
				
			}
			
			if(nameField != null)
			{
				
				nameField.a(typedChar, keyCode);
				
			}
			
		}
		
	}
	
	@Override
	public void g()
	{
		mc.J.ac = null;
	}
  
	@Override
	protected void a(int mouseX, int mouseY, int mouseButton)
	{

		if(nameField != null)
		{
			
			if(editing)
			{

				nameField.a( mouseX, mouseY, mouseButton);
				
			}
			
		}
	    
		if(editConfirmButton != null)
		{
    		if(editConfirmButton.e())
    		{
    			
	    		if((nameField != null) && !nameField.b_3().isEmpty())
	    		{
	    			
					selectedEntry.setLabel(nameField.b_3());
	    			
					editing = false;
					nameField = null;
					
					editConfirmButton = null;
					editCancelButton = null;
					editClearButton = null;
					
					ServerListFile.save();
					selectedEntry = null;
					
				}
	    		
    		}
    		
    	}
		
		if(editCancelButton != null)
		{
		    if(editCancelButton.e())
		    {
		    	
	    		if(nameField != null)
	    		{
					editing = false;
					nameField = null;
					
					editConfirmButton = null;
					editCancelButton = null;
					editClearButton = null;
	    			
	    		}
	    		
		    }

		}
		
		if(editClearButton != null)
		{
           if(editClearButton.e())
           {
           	
	    		if(nameField != null)
	    		{
					selectedEntry.setLabel("");
	    			
					editing = false;
					nameField = null;
					
					editConfirmButton = null;
					editCancelButton = null;
					editClearButton = null;
					
					ServerListFile.save();
					selectedEntry = null;
					
	    		}
	    		
           }
			
		}
		
		if(editing)
		{

			return;
			
		}
		
		if(scrollTarget < 0)
		{
			
			scrollTarget = 0;
			
		}

		if(scrollPos < 0)
		{
			
			scrollPos = 0;
			
		}
		
		int rowY=38 - (int)scrollPos;

        for(Object serverEntry: Client.getInstance().getEntries())
        {
        	
        	if(isMouseOverRow(mouseX, mouseY, rowY))
            {

        		// a second click on the selected row presses the join button
        		if(serverEntry == selectedEntry)
        		{
        			
        			a((net.minecraft.client.cb) this.n.get(1));
        			return;
        			
        		}
        		
        		selectedEntry = (ServerEntry) serverEntry;
	            
            }
        	
        	rowY += 26;
        	
        }
        
        try
        {
        	
        	super.a(mouseX, mouseY, mouseButton);
        	
        }
        catch(IOException e)
        {
        	
        	e.printStackTrace();
        	
        }
		
	}
	
    public void setScissor(float x1, float y1, float x2, float y2)
    {
    

    	int scale = RenderUtils.getScaledResolution().e();
    
    	org.lwjgl.opengl.GL11.glScissor
    	(
        	(int)(x1 * scale),
        	(int)((RenderUtils.getScaledResolution().b() - y2) * scale),
        	(int)((x2 - x1) * scale),
        	(int)((y2 - y1) * scale)
    	);
    
    }
    
	private final static String[] encodedStrings;
	private final static String[] decodedStrings;

	// Unpacks the string table; every character is XORed with the part's mask and a key chosen by its position
	static {

		String[] strings = new String[29];
		int count = 0;

		String encoding = "";
		int encodingLength = encoding.length();
		char segmentLength = '\n';
		int position = -1;
		int mask = 85;
		boolean lastPart = false;

		while (true) {

			String segment = encoding.substring(Math.min(++position, encodingLength), Math.min(position + segmentLength, encodingLength));
			char[] chars = segment.toCharArray();

			int i = 0;
			while (i < chars.length) {

				int key;
				switch (i % 7) {
				case 0: key = 56; break;
				case 1: key = 22; break;
				case 2: key = 81; break;
				case 3: key = 26; break;
				case 4: key = 43; break;
				case 5: key = 19; break;
				default: key = 84; break;
				}

				chars[i] = (char) (chars[i] ^ (mask ^ key));
				i++;

			}

			strings[count++] = new String(chars).intern();

			if ((position += segmentLength) < encodingLength) {
				segmentLength = encoding.charAt(position);
				continue;
			}

			if (lastPart)
				break;

			encoding = "";
			encodingLength = encoding.length();
			segmentLength = '\u000b';
			position = -1;
			mask = 95;
			lastPart = true;
		}

		encodedStrings = strings;
		decodedStrings = new String[29];
		mc = net.minecraft.client.g.M();
	}
  
	// Decrypts the table entry picked by hash once and caches it
	private static String decodeString(int hash, int decoding) {

		int index = (hash ^ 0x7fe8) & 0xffff;

		if (decodedStrings[index] == null) {

			if (encodedStrings[index] == null || encodedStrings[index].isEmpty()) return "";
			char[] cur = encodedStrings[index].toCharArray();
			int seed;

			switch (cur[0] & 0xff) {
			case 0: seed = 130; break;
			case 1: seed = 214; break;
			case 2: seed = 250; break;
			case 3: seed = 139; break;
			case 4: seed = 3; break;
			case 5: seed = 66; break;
			case 6: seed = 160; break;
			case 7: seed = 9; break;
			case 8: seed = 183; break;
			case 9: seed = 26; break;
			case 10: seed = 16; break;
			case 11: seed = 179; break;
			case 12: seed = 62; break;
			case 13: seed = 106; break;
			case 14: seed = 225; break;
			case 15: seed = 190; break;
			case 16: seed = 80; break;
			case 17: seed = 13; break;
			case 18: seed = 68; break;
			case 19: seed = 234; break;
			case 20: seed = 47; break;
			case 21: seed = 194; break;
			case 22: seed = 75; break;
			case 23: seed = 41; break;
			case 24: seed = 175; break;
			case 25: seed = 6; break;
			case 26: seed = 200; break;
			case 27: seed = 229; break;
			case 28: seed = 96; break;
			case 29: seed = 103; break;
			case 30: seed = 224; break;
			case 31: seed = 19; break;
			case 32: seed = 227; break;
			case 33: seed = 49; break;
			case 34: seed = 187; break;
			case 35: seed = 108; break;
			case 36: seed = 122; break;
			case 37: seed = 154; break;
			case 38: seed = 146; break;
			case 39: seed = 151; break;
			case 40: seed = 31; break;
			case 41: seed = 219; break;
			case 42: seed = 212; break;
			case 43: seed = 5; break;
			case 44: seed = 95; break;
			case 45: seed = 176; break;
			case 46: seed = 117; break;
			case 47: seed = 211; break;
			case 48: seed = 167; break;
			case 49: seed = 57; break;
			case 50: seed = 244; break;
			case 51: seed = 153; break;
			case 52: seed = 177; break;
			case 53: seed = 181; break;
			case 54: seed = 174; break;
			case 55: seed = 99; break;
			case 56: seed = 61; break;
			case 57: seed = 180; break;
			case 58: seed = 158; break;
			case 59: seed = 145; break;
			case 60: seed = 76; break;
			case 61: seed = 98; break;
			case 62: seed = 170; break;
			case 63: seed = 251; break;
			case 64: seed = 60; break;
			case 65: seed = 185; break;
			case 66: seed = 247; break;
			case 67: seed = 249; break;
			case 68: seed = 204; break;
			case 69: seed = 220; break;
			case 70: seed = 150; break;
			case 71: seed = 199; break;
			case 72: seed = 163; break;
			case 73: seed = 11; break;
			case 74: seed = 15; break;
			case 75: seed = 228; break;
			case 76: seed = 83; break;
			case 77: seed = 143; break;
			case 78: seed = 111; break;
			case 79: seed = 102; break;
			case 80: seed = 105; break;
			case 81: seed = 208; break;
			case 82: seed = 35; break;
			case 83: seed = 74; break;
			case 84: seed = 132; break;
			case 85: seed = 210; break;
			case 86: seed = 184; break;
			case 87: seed = 165; break;
			case 88: seed = 50; break;
			case 89: seed = 240; break;
			case 90: seed = 29; break;
			case 91: seed = 236; break;
			case 92: seed = 207; break;
			case 93: seed = 142; break;
			case 94: seed = 226; break;
			case 95: seed = 235; break;
			case 96: seed = 196; break;
			case 97: seed = 159; break;
			case 98: seed = 164; break;
			case 99: seed = 51; break;
			case 100: seed = 166; break;
			case 101: seed = 88; break;
			case 102: seed = 82; break;
			case 103: seed = 189; break;
			case 104: seed = 109; break;
			case 105: seed = 70; break;
			case 106: seed = 46; break;
			case 107: seed = 206; break;
			case 108: seed = 116; break;
			case 109: seed = 171; break;
			case 110: seed = 81; break;
			case 111: seed = 28; break;
			case 112: seed = 203; break;
			case 113: seed = 231; break;
			case 114: seed = 197; break;
			case 115: seed = 101; break;
			case 116: seed = 12; break;
			case 117: seed = 202; break;
			case 118: seed = 161; break;
			case 119: seed = 39; break;
			case 120: seed = 221; break;
			case 121: seed = 148; break;
			case 122: seed = 120; break;
			case 123: seed = 97; break;
			case 124: seed = 87; break;
			case 125: seed = 53; break;
			case 126: seed = 213; break;
			case 127: seed = 65; break;
			case 128: seed = 84; break;
			case 129: seed = 138; break;
			case 130: seed = 58; break;
			case 131: seed = 63; break;
			case 132: seed = 54; break;
			case 133: seed = 118; break;
			case 134: seed = 25; break;
			case 135: seed = 52; break;
			case 136: seed = 119; break;
			case 137: seed = 248; break;
			case 138: seed = 123; break;
			case 139: seed = 38; break;
			case 140: seed = 89; break;
			case 141: seed = 18; break;
			case 142: seed = 40; break;
			case 143: seed = 215; break;
			case 144: seed = 113; break;
			case 145: seed = 10; break;
			case 146: seed = 73; break;
			case 147: seed = 55; break;
			case 148: seed = 253; break;
			case 149: seed = 121; break;
			case 150: seed = 59; break;
			case 151: seed = 21; break;
			case 152: seed = 241; break;
			case 153: seed = 72; break;
			case 154: seed = 94; break;
			case 155: seed = 144; break;
			case 156: seed = 157; break;
			case 157: seed = 252; break;
			case 158: seed = 22; break;
			case 159: seed = 193; break;
			case 160: seed = 100; break;
			case 161: seed = 112; break;
			case 162: seed = 27; break;
			case 163: seed = 8; break;
			case 164: seed = 140; break;
			case 165: seed = 64; break;
			case 166: seed = 36; break;
			case 167: seed = 152; break;
			case 168: seed = 147; break;
			case 169: seed = 182; break;
			case 170: seed = 209; break;
			case 171: seed = 125; break;
			case 172: seed = 141; break;
			case 173: seed = 78; break;
			case 174: seed = 173; break;
			case 175: seed = 34; break;
			case 176: seed = 71; break;
			case 177: seed = 107; break;
			case 178: seed = 238; break;
			case 179: seed = 127; break;
			case 180: seed = 1; break;
			case 181: seed = 169; break;
			case 182: seed = 237; break;
			case 183: seed = 43; break;
			case 184: seed = 246; break;
			case 185: seed = 133; break;
			case 186: seed = 198; break;
			case 187: seed = 23; break;
			case 188: seed = 137; break;
			case 189: seed = 91; break;
			case 190: seed = 69; break;
			case 191: seed = 32; break;
			case 192: seed = 128; break;
			case 193: seed = 30; break;
			case 194: seed = 201; break;
			case 195: seed = 20; break;
			case 196: seed = 114; break;
			case 197: seed = 42; break;
			case 198: seed = 129; break;
			case 199: seed = 230; break;
			case 200: seed = 85; break;
			case 201: seed = 178; break;
			case 202: seed = 245; break;
			case 203: seed = 162; break;
			case 204: seed = 131; break;
			case 205: seed = 217; break;
			case 206: seed = 255; break;
			case 207: seed = 7; break;
			case 208: seed = 14; break;
			case 209: seed = 93; break;
			case 210: seed = 86; break;
			case 211: seed = 2; break;
			case 212: seed = 92; break;
			case 213: seed = 124; break;
			case 214: seed = 45; break;
			case 215: seed = 168; break;
			case 216: seed = 239; break;
			case 217: seed = 172; break;
			case 218: seed = 56; break;
			case 219: seed = 4; break;
			case 220: seed = 134; break;
			case 221: seed = 156; break;
			case 222: seed = 0; break;
			case 223: seed = 67; break;
			case 224: seed = 136; break;
			case 225: seed = 233; break;
			case 226: seed = 115; break;
			case 227: seed = 232; break;
			case 228: seed = 48; break;
			case 229: seed = 17; break;
			case 230: seed = 205; break;
			case 231: seed = 149; break;
			case 232: seed = 223; break;
			case 233: seed = 192; break;
			case 234: seed = 110; break;
			case 235: seed = 188; break;
			case 236: seed = 186; break;
			case 237: seed = 79; break;
			case 238: seed = 242; break;
			case 239: seed = 195; break;
			case 240: seed = 24; break;
			case 241: seed = 33; break;
			case 242: seed = 254; break;
			case 243: seed = 155; break;
			case 244: seed = 126; break;
			case 245: seed = 222; break;
			case 246: seed = 216; break;
			case 247: seed = 135; break;
			case 248: seed = 44; break;
			case 249: seed = 77; break;
			case 250: seed = 90; break;
			case 251: seed = 37; break;
			case 252: seed = 218; break;
			case 253: seed = 104; break;
			case 254: seed = 191; break;
			default: seed = 243; break;
			}

			int evenKey = (decoding & 0xff) - seed;
			if (evenKey < 0)
				evenKey += 256;

			int oddKey = ((decoding & 0xffff) >>> 8) - seed;
			if (oddKey < 0)
				oddKey += 256;

			// even and odd positions use separate rolling keys fed by the decoded characters
			for (int i = 0; i < cur.length; i++) {
				if (i % 2 == 0) {
					cur[i] = (char) (cur[i] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ cur[i]) & 0xff;
				} else {
					cur[i] = (char) (cur[i] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ cur[i]) & 0xff;
				}
			}

			decodedStrings[index] = new String(cur).intern();
		}

		return decodedStrings[index];
	}
}
