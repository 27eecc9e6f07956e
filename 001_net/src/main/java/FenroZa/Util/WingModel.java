package FenroZa.Util;

import FenroZa.Speed;

import net.minecraft.client.c2;
import net.minecraft.client.dO;
import net.minecraft.kj;
import net.minecraft.t3;

import org.lwjgl.opengl.GL11;

public class WingModel extends c2 {
	private net.minecraft.client.K mc;
	private t3 texture;
	private dO wing;
	private dO wingTip;
	
    public WingModel() {
        super();
        this.mc = net.minecraft.client.K.N();
        this.texture = new t3(strings[1]);
        a(strings[8], 0, 0);
        a(strings[6], -10, 8);
        a(strings[3], 0, 5);
        a(strings[7], -10, 18);
        this.wing = new dO(this, strings[5]);
        this.wing.b(30, 30);
        this.wing.a(-2.0f, 0.0f, 0.0f);
        this.wing.a(strings[4], -10.0f, -1.0f, -1.0f, 10, 2, 2);
        this.wing.a(strings[10], -10.0f, 0.0f, 0.5f, 10, 0, 10);
        (this.wingTip = new dO(this, strings[2])).b(30, 30);
        this.wingTip.a(-10.0f, 0.0f, 0.0f);
        this.wingTip.a(strings[0], -10.0f, -0.5f, -0.5f, 10, 1, 1);
        this.wingTip.a(strings[9], -10.0f, 0.0f, 0.5f, 10, 0, 10);
        this.wing.a(this.wingTip);
    }
    
    public void render(kj entity, float partialTicks) {
        if (this.mc.U.aP_2 == 0) {
            return;
        }
        double size = (Double) Speed.speedSetting.c() / 100.0D;
        double angle = interpolateAngle(entity.a5, entity.a4, partialTicks);
    
        GL11.glPushMatrix();
        GL11.glScaled(-size, -size, size);
        GL11.glRotated(180.0D + angle, 0.0D, 1.0D, 0.0D);
        GL11.glTranslated(0.0D, -1.25D / size, 0.0D);
        GL11.glTranslated(0.0D, 0.0D, 0.2D / size);
        if (entity.X_3())
            GL11.glTranslated(0.0D, 0.125D / size, 0.0D); 
        float[] color = { 1.0F, 1.0F, 1.0F };
        GL11.glColor3f(color[0], color[1], color[2]);
        this.mc.ad().a(this.texture);
        for (int i = 0; i < 2; i++) {
            GL11.glEnable(GL11.GL_CULL_FACE);
            float flap = (float)(System.currentTimeMillis() % 1000L) / 1000.0F * 3.1415927F * 2.0F;
            this.wing.h = (float)Math.toRadians(-80.0D) - (float)Math.cos(flap) * 0.2F;
            this.wing.i = (float)Math.toRadians(20.0D) + (float)Math.sin(flap) * 0.4F;
            this.wing.j = (float)Math.toRadians(20.0D);
            this.wingTip.j = -(float)(Math.sin((flap + 2.0F)) + 0.5D) * 0.75F;
            this.wing.a(0.0625F);
            GL11.glScalef(-1.0F, 1.0F, 1.0F);
            if (i == 0)
                GL11.glCullFace(GL11.GL_FRONT); 
        } 
        GL11.glCullFace(GL11.GL_BACK);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glColor3f(255.0F, 255.0F, 255.0F);
        GL11.glPopMatrix();
    }
    
    private float interpolateAngle(float angleA, float angleB, float fraction) {
          float result = (angleA + (angleB - angleA) * fraction) % 360.0F;

          if (result < 0.0F) {

             result += 360.0F;

          }

          return result;
    }
    
    private static final String[] strings;
    
    // Decodes the string table: two blobs of length-prefixed chunks, each char XOR-masked by position
    static {
    	String[] decoded = new String[11]; java.util.Arrays.fill(decoded, ""); 
    	int count = 0;
    	String blob = "";
    	int blobLength = blob.length();
    	char chunkLength = '\u0004';
    	int seed = 110;
    	boolean lastBlob = false;
    	int pos = -1;
    	while (!blob.isEmpty()) {
    		pos++;
    		char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
    		for (int index = 0; index < chars.length; index++) {
    			int mask;
    			switch (index % 7) {
    				case 0:
    					mask = 105;
    					break;
    				case 1:
    					mask = 38;
    					break;
    				case 2:
    					mask = 20;
    					break;
    				case 3:
    					mask = 49;
    					break;
    				case 4:
    					mask = 20;
    					break;
    				case 5:
    					mask = 92;
    					break;
    				default:
    					mask = 59;
    					break;
    			}
    			chars[index] = (char) (chars[index] ^ (seed ^ mask));
    		}
    		decoded[count++] = new String(chars).intern();
    		pos += chunkLength;
    		if (pos < blobLength) {
    			chunkLength = blob.charAt(pos);
    			continue;
    		}
    		if (lastBlob) {
    			break;
    		}
    		blob = "";
    		blobLength = blob.length();
    		chunkLength = '\u0004';
    		seed = 61;
    		pos = -1;
    		lastBlob = true;
    	}
    	strings = decoded;
    }
    
}
