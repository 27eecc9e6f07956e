package FenroZa.UI;

import java.io.IOException;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.client.aU;
import net.minecraft.client.ay;
import net.minecraft.client.cG;
import net.minecraft.client.fC;
import net.minecraft.client.fI;
import net.minecraft.jx;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import FenroZa.EntryStore;
import FenroZa.Client;
import FenroZa.Util.ChatUtil;
import FenroZa.Util.RenderUtil;

public class EntryListScreen
  extends aU
{
  private static net.minecraft.client.K minecraft;
  private ay firstButton;
  private ay secondButton;
  private ay thirdButton;
  private LoginThread worker;
  private int scrollOffset;
  public Entry selectedEntry = null;
  private String statusText = TEXTS[4];
  private static final String[] TEXTS;
  
  public EntryListScreen()
  {
    EntryStore.saveList();
  }
  
  @Override
  public void a(ay button)
  {
    String str = ClientState.getValue();
    // while the state value is set, each action falls through into the next one
    switch (button.l)
    {
    case 0: 
      if (str == null)
      {
        if (worker == null)
        {
          minecraft.a((aU) null);
          return;
        }
        if ((!worker.getStatus().equals(TEXTS[10])) && (!worker.getStatus().equals(TEXTS[16])))
        {
          minecraft.a((aU) null);
          return;
        }
      }
      worker.setStatus(TEXTS[9]);
      if (str == null) {
        return;
      }
    case 1: 
      worker = new LoginThread(selectedEntry.getEmail(), selectedEntry.getPassword());
      worker.start();
      if (str == null) {
        return;
      }
    case 2: 
      if (str == null)
      {
        worker = null;
        Client.manager.refresh();
        ClientState.getEntries().remove(selectedEntry);
        statusText = TEXTS[17];
      }
      selectedEntry = null;
      EntryStore.saveList();
      if (str == null) {
        return;
      }
    case 3: 
      minecraft.a(new AltLoginScreen(this));
      if (str == null) {
        return;
      }
    case 4: 
      minecraft.a(new AltLoginScreen2(this));
      if (str == null) {
        return;
      }
    case 5: 
      Client.manager.refresh();
      Client.manager.refresh();
      
      Entry randomAlt = (Entry)ClientState.items.get(new Random().nextInt(ClientState.items.size()));
      
      String email = randomAlt.getEmail();
      String pass = randomAlt.getPassword();
      worker = new LoginThread(email, pass);
      worker.start();
      if (str == null) {
        return;
      }
    case 6: 
      minecraft.a(new SearchScreen(this));
      if (str == null) {
        return;
      }
    case 7: 
      Client.manager.refresh();
      
      Entry lastAlt = ClientState.handler;
      if ((str == null) && (lastAlt == null))
      {
        if (worker == null)
        {
          statusText = TEXTS[13];
          return;
        }
        worker.setStatus(TEXTS[6]);
        return;
      }
      worker = new LoginThread(lastAlt.getEmail(), lastAlt.getPassword());
      worker.start();
      break;
    default: 
      return;
    }
  }
  
  @Override
  public void a(int xMouse, int yMouse, float fTicks)
  {
    String str = ClientState.getValue();
    i();
    if (str == null)
    {
      if (Mouse.hasWheel())
      {
        int t = Mouse.getDWheel();
        if (t < 0)
        {
          scrollOffset += 26;
          if (scrollOffset < 0) {
            scrollOffset = 0;
          }
        }
        else if (t > 0)
        {
          scrollOffset -= 26;
          if (scrollOffset < 0) {
            scrollOffset = 0;
          }
        }
      }
      i();
      ChatUtil.minecraft.H.a(minecraft.F.c(), 10.0F, 10.0F, -7829368);
    }
    Client.manager.refresh();
    ChatUtil.minecraft.H.c(new StringBuilder(TEXTS[14]).append(ClientState.getEntries().size()).append(TEXTS[12]).toString(), k_2 / 2, 10.0F, -1);
    
    ChatUtil.minecraft.H.c((str != null) || (worker != null) ? worker.getStatus() : statusText, k_2 / 2, 20.0F, -1);
    
    GL11.glPushMatrix();
    applyScissor(0.0F, 33.0F, k_2, l_2 - 50);
    GL11.glEnable(GL11.GL_SCISSOR_TEST);
    
    int yStart = 38;
    Client.manager.refresh();
    Iterator localIterator = ClientState.getEntries().iterator();
    boolean checkNext = str == null;
    while ((!checkNext) || (localIterator.hasNext()))
    {
      Entry item = (Entry)localIterator.next();
      boolean useEmail = isVisible(yStart);
      if (str == null)
      {
        if (!useEmail)
        {
          checkNext = true;
          continue;
        }
        // entries without a name are shown by their e-mail
        useEmail = item.getName().equals("");
      }
      String title = useEmail ? item.getEmail() : item.getName();
      String hiddenPass = (str == null) && (item.getPassword().equals("")) ? TEXTS[0] : item.getPassword().replaceAll("", "");
      if (item == selectedEntry)
      {
        if ((str == null) && (isHovered(xMouse, yMouse, yStart - scrollOffset)) && (Mouse.isButtonDown(0)))
        {
          RenderUtil.drawBorderedRect(52.0F, yStart - scrollOffset - 4, k_2 - 52, yStart - scrollOffset + 20, 1.0F, -16777216, -2142943931);
        }
        else
        {
          boolean hovered = isHovered(xMouse, yMouse, yStart - scrollOffset);
          if (hovered) {
            RenderUtil.drawBorderedRect(52.0F, yStart - scrollOffset - 4, k_2 - 52, yStart - scrollOffset + 20, 1.0F, -16777216, -2142088622);
          }
          if ((str != null) || (!hovered)) {
            RenderUtil.drawBorderedRect(52.0F, yStart - scrollOffset - 4, k_2 - 52, yStart - scrollOffset + 20, 1.0F, -16777216, -2144259791);
          }
        }
      }
      if ((item != selectedEntry) || (str != null))
      {
        if ((str == null) && (isHovered(xMouse, yMouse, yStart - scrollOffset)) && (Mouse.isButtonDown(0))) {
          RenderUtil.drawBorderedRect(52.0F, yStart - scrollOffset - 4, k_2 - 52, yStart - scrollOffset + 20, 1.0F, -16777216, -2146101995);
        } else if (isHovered(xMouse, yMouse, yStart - scrollOffset)) {
          RenderUtil.drawBorderedRect(52.0F, yStart - scrollOffset - 4, k_2 - 52, yStart - scrollOffset + 20, 1.0F, -16777216, -2145180893);
        }
      }
      ChatUtil.minecraft.H.c(title, k_2 / 2, yStart - scrollOffset, -1);
      ChatUtil.minecraft.H.c(hiddenPass, k_2 / 2, yStart - scrollOffset + 10, 5592405);
      yStart += 26;
      checkNext = true;
    }
    GL11.glDisable(GL11.GL_SCISSOR_TEST);
    GL11.glPopMatrix();
    
    super.a(xMouse, yMouse, fTicks);
    if (str == null)
    {
      if (selectedEntry == null)
      {
        firstButton.m = false;
        secondButton.m = false;
        thirdButton.m = false;
      }
      else
      {
        firstButton.m = true;
        secondButton.m = true;
        thirdButton.m = true;
      }
    }
    else
    {
      thirdButton.m = true;
    }
    if (str == null)
    {
      if (Keyboard.isKeyDown(200))
      {
        scrollOffset -= 26;
        if (scrollOffset < 0) {
          scrollOffset = 0;
        }
      }
      else if (Keyboard.isKeyDown(208))
      {
        scrollOffset += 26;
        if (scrollOffset < 0) {
          scrollOffset = 0;
        }
      }
    }
    if (jx.aD() != null) {
      ClientState.setValue("");
    }
  }
  
  @Override
  public void c()
  {
    String str = ClientState.getValue();
    
    m_2.add(new ay(0, k_2 / 2 + 4 + 76, l_2 - 24, 75, 20, TEXTS[15]));
    
    firstButton = new ay(1, k_2 / 2 - 154, l_2 - 48, 70, 20, TEXTS[2]);
    m_2.add(firstButton);
    
    secondButton = new ay(2, k_2 / 2 - 74, l_2 - 24, 70, 20, TEXTS[5]);
    m_2.add(secondButton);
    
    m_2.add(new ay(3, k_2 / 2 + 4 + 76, l_2 - 48, 75, 20, TEXTS[11]));
    
    m_2.add(new ay(4, k_2 / 2 - 74, l_2 - 48, 70, 20, TEXTS[8]));
    
    m_2.add(new ay(5, k_2 / 2 + 4, l_2 - 48, 70, 20, TEXTS[7]));
    
    thirdButton = new ay(6, k_2 / 2 + 4, l_2 - 24, 70, 20, TEXTS[3]);
    
    m_2.add(thirdButton);
    
    thirdButton = new ay(7, k_2 / 2 - 154, l_2 - 24, 70, 20, TEXTS[1]);
    
    m_2.add(thirdButton);
    
    firstButton.m = false;
    secondButton.m = false;
    thirdButton.m = false;
    if (str != null) {
      jx.b(new jx[1]);
    }
  }
  
  private boolean isVisible(int yStart)
  {
    String str = ClientState.getValue();
    int y = yStart - scrollOffset;
    if (str != null) {
      return (y & 0x1) != 0;
    }
    if (y > l_2 - 50) {
      return false;
    }
    return true;
  }
  
  private boolean isHovered(int xMouse, int yMouse, int y)
  {
    String str = ClientState.getValue();
    if (str != null) {
      return (xMouse & 0x1) != 0;
    }
    if (xMouse < 52) {
      return false;
    }
    if (yMouse < y - 4) {
      return false;
    }
    if (xMouse > k_2 - 52) {
      return false;
    }
    if (yMouse > y + 20) {
      return false;
    }
    // also has to lie inside the clipped list area
    if (xMouse < 0) {
      return false;
    }
    if (yMouse < 33) {
      return false;
    }
    if (xMouse > k_2) {
      return false;
    }
    if (yMouse > l_2 - 50) {
      return false;
    }
    return true;
  }
  
  @Override
  protected void a(int mouseX, int mouseY, int mouseButton)
  {
    String str = ClientState.getValue();
    int yStart = scrollOffset;
    if (str == null)
    {
      if (yStart < 0) {
        scrollOffset = 0;
      }
      yStart = 38 - scrollOffset;
    }
    Client.manager.refresh();
    Iterator localIterator = ClientState.getEntries().iterator();
    boolean checkNext = str == null;
    while ((!checkNext) || (localIterator.hasNext()))
    {
      Entry item = (Entry)localIterator.next();
      if (isHovered(mouseX, mouseY, yStart))
      {
        // clicking the selected entry again logs in with it
        if (item == selectedEntry)
        {
          a((ay)m_2.get(1));
          return;
        }
        selectedEntry = item;
      }
      yStart += 26;
      checkNext = true;
    }
    try
    {
      super.a(mouseX, mouseY, mouseButton);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
  
  public void applyScissor(float left, float top, float right, float bottom)
  {
    int scaleFactor = new cG(minecraft).e();
    GL11.glScissor((int)(left * scaleFactor), 
      (int)((new cG(minecraft).b() - bottom) * scaleFactor), 
      (int)((right - left) * scaleFactor), 
      (int)((bottom - top) * scaleFactor));
  }
  
  public void drawBackground(int width, int height)
  {
    GL11.glDisable(GL11.GL_DEPTH_TEST);
    GL11.glDepthMask(false);
    fC.c(770, 771, 1, 0);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    GL11.glDisable(GL11.GL_ALPHA_TEST);
    i();
    
    fI tessellator = fI.c;
    tessellator.c().a();
    tessellator.c().a(0.0D, height, -90.0D, 0.0D, 1.0D);
    tessellator.c().a(width, height, -90.0D, 1.0D, 1.0D);
    tessellator.c().a(width, 0.0D, -90.0D, 1.0D, 0.0D);
    tessellator.c().a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
    tessellator.b();
    
    GL11.glDepthMask(true);
    GL11.glEnable(GL11.GL_DEPTH_TEST);
    GL11.glEnable(GL11.GL_ALPHA_TEST);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
  }
  
  static
  {
    // decodes the string table from two length-prefixed blocks
    String[] strings = new String[18]; java.util.Arrays.fill(strings, "");
    int count = 0;
    String encoded = "";
    int encodedLength = encoded.length();
    char chunkLength = '\t';
    int position = -1;
    int key = 15;
    boolean secondBlock = false;
    while (!encoded.isEmpty())
    {
      position++;
      String chunk = encoded.substring(position, position + chunkLength);
      char[] chars = chunk.toCharArray();
      for (int index = 0; index < chars.length; index++)
      {
        int mask;
        switch (index % 7)
        {
        case 0: 
          mask = 109;
          break;
        case 1: 
          mask = 81;
          break;
        case 2: 
          mask = 79;
          break;
        case 3: 
          mask = 114;
          break;
        case 4: 
          mask = 79;
          break;
        case 5: 
          mask = 101;
          break;
        default: 
          mask = 68;
        }
        chars[index] = ((char)(chars[index] ^ (key ^ mask)));
      }
      strings[count++] = new String(chars).intern();
      position += chunkLength;
      if (position < encodedLength)
      {
        chunkLength = encoded.charAt(position);
      }
      else if (!secondBlock)
      {
        encoded = "";
        encodedLength = encoded.length();
        chunkLength = '\u001e';
        position = -1;
        key = 113;
        secondBlock = true;
      }
      else
      {
        break;
      }
    }
    TEXTS = strings;
    minecraft = net.minecraft.client.K.N();
  }
}
