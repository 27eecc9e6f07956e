/*
 * Draws a textured box whose texture bounds come from a texel rectangle on the sheet. render calls
 * cU.a with the position scaled by delta. It picks which U and V ends to swap from the sheet's i
 * and u fields and passes the sizes to the static drawBox. Afterwards it calls cU.a again with the
 * negated values. drawBox emits the front and back faces as single quads and each side as one thin
 * quad per texel column or row. Every batch starts with builder.a(7, l2.a) and ends with
 * tessellator.a().
 */
package unnamed;

import net.minecraft.client.jC;
import net.minecraft.client.jf;
import net.minecraft.client.l2;
import net.minecraft.qK;
import net.minecraft.rU;

import org.lwjgl.opengl.GL11;

public class BoxModel
{
	private jC sheet = null;
	private int texX = 0;
	private int texY = 0;
	private float posX = 0.0F;
	private float posY = 0.0F;
	private float posZ = 0.0F;
	private int sizeX = 0;
	private int sizeY = 0;
	private int sizeZ = 0;
	private float scale = 0.0F;
	private float texMinX = 0.0F;
	private float texMinY = 0.0F;
	private float texMaxX = 0.0F;
	private float texMaxY = 0.0F;
	
	public BoxModel(jC sheet, int texX, int texY, float posX, float posY, float posZ, int sizeX, int sizeY, int sizeZ, float scale)
	{
		this.sheet = sheet;
		this.texX = texX;
		this.texY = texY;
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.sizeZ = sizeZ;
		this.scale = scale;
		// The bounds are the texel rectangle texX..texX+sizeX by texY..texY+sizeY, divided by the
		// sheet's s and d values; they are computed once here, so later changes to those sheet
		// values do not reach this model.
		this.texMinX = (texX / sheet.s);
		this.texMinY = (texY / sheet.d);
		this.texMaxX = ((texX + sizeX) / sheet.s);
		this.texMaxY = ((texY + sizeY) / sheet.d);
	}
	
	public void render(jf tessellator, float delta)
	{
		net.minecraft.client.cU.a(this.posX * delta, this.posY * delta, this.posZ * delta);
		rU[] flags = FlowControl.getFlags();
		
		float minU = this.texMinX;
		float maxU = this.texMaxX;
		
		float minV = this.texMinY;
		float maxV = this.texMaxY;
		
		// With null flags, sheet.i swaps the U ends and sheet.u then decides the V swap; otherwise
		// the U ends stay as they are and sheet.i alone decides the V swap.
		boolean _state = this.sheet.i;
		if (flags == null)
		{
			if (_state)
			{
				minU = this.texMaxX;
				maxU = this.texMinX;
			}
			_state = this.sheet.u;
		}
		if (_state)
		{
			minV = this.texMaxY;
			maxV = this.texMinY;
		}
		// sizeX and sizeY become the column and row counts for the side strips, and only the Z
		// size is scaled by delta to give the depth.
		drawBox(tessellator, minU, minV, maxU, maxV, this.sizeX, this.sizeY, this.sizeZ * delta, this.sheet.s, this.sheet.d);
		
		// Uses the same scaled position with its sign flipped, pairing with the cU.a call before
		// drawing; changing one call without the other leaves them unbalanced.
		net.minecraft.client.cU.a(-this.posX * delta, -this.posY * delta, -this.posZ * delta);
	}
	
	public static void drawBox(jf tessellator, float minU, float minV, float maxU, float maxV, int textureWidth, int textureHeight, float depth, float textureWidthF, float textureHeightF)
	{
		rU[] flags = FlowControl.getFlags();
		float widthEnd = depth;
		float widthStart = 0.000625F;
		// With null flags the depth is raised to at least 0.000625, so the back face never lies in
		// the same plane as the front. The U span is maxU - minU; for example, minU 0.25 and maxU
		// 0.5 give texWidth 0.25.
		if (flags == null)
		{
			if (depth < 0.000625F) depth = 0.000625F;
			widthEnd = maxU;
			widthStart = minU;
		}
		
		float texWidth = widthEnd - widthStart;
		float texHeight = maxV - minV;
		
		// dU and dV are the face extents along X and Y: the qK.e result for each span, times the
		// matching sheet size over 16.
		double dU = qK.e(texWidth) * (textureWidthF / 16.0F);
		double dV = qK.e(texHeight) * (textureHeightF / 16.0F);
		
		net.minecraft.client.n builder = tessellator.b();
		// The front face at z = 0 and the back face at z = depth each map the whole minU..maxU,
		// minV..maxV rectangle onto one quad, listing the corners in opposite order.
		GL11.glNormal3f(0.0F, 0.0F, -1.0F);
		builder.a(7, l2.a);
		builder.a(0.0D, dV, 0.0D).a(minU, maxV).a();
		builder.a(dU, dV, 0.0D).a(maxU, maxV).a();
		builder.a(dU, 0.0D, 0.0D).a(maxU, minV).a();
		builder.a(0.0D, 0.0D, 0.0D).a(minU, minV).a();
		tessellator.a();
		
		GL11.glNormal3f(0.0F, 0.0F, 1.0F);
		builder.a(7, l2.a);
		builder.a(0.0D, 0.0D, depth).a(minU, minV).a();
		builder.a(dU, 0.0D, depth).a(maxU, minV).a();
		builder.a(dU, dV, depth).a(maxU, maxV).a();
		builder.a(0.0D, dV, depth).a(minU, maxV).a();
		tessellator.a();
		
		// Half a texel of the span, so each strip samples the centre of its texel. Example: minU 0
		// and maxU 0.5 over 8 columns give distU 0.03125, and column 2 gets triU 0.125 + 0.03125 =
		// 0.15625, midway through 0.125..0.1875.
		float distU = 0.5F * texWidth / textureWidth;
		float distV = 0.5F * texHeight / textureHeight;
		
		GL11.glNormal3f(-1.0F, 0.0F, 0.0F);
		builder.a(7, l2.a);
		int column = 0;
		boolean checkBound;
		if (flags != null)
		{
			rU.b("");
			checkBound = false;
		}
		else checkBound = true;
		// Emits the -X strips, one per column at x = column / textureWidth * dU, until column
		// reaches textureWidth; only then does the checkBound branch close that batch and draw the
		// other sides.
		while (true)
		{
			int index;
			if (checkBound)
			{
				if (column < textureWidth)
				{
					checkBound = false;
					continue;
				}
				tessellator.a();
				
				GL11.glNormal3f(1.0F, 0.0F, 0.0F);
				builder.a(7, l2.a);
				index = 0;
				if (flags == null)
				{
					// The +X strips use the right edge of each column, (i + 1) / textureWidth, so
					// the last strip sits at x = dU while the first -X strip sits at x = 0.
					for (int i = index; i < textureWidth; i++)
					{
						float triV = (float) i / textureWidth;
						float triU = minU + texWidth * triV + distU;
						
						float triV2 = triV + 1.0F / textureWidth;
						builder.a(triV2 * dU, 0.0D, depth).a(triU, minV).a();
						builder.a(triV2 * dU, 0.0D, 0.0D).a(triU, minV).a();
						builder.a(triV2 * dU, dV, 0.0D).a(triU, maxV).a();
						builder.a(triV2 * dU, dV, depth).a(triU, maxV).a();
					}
					tessellator.a();
					
					GL11.glNormal3f(0.0F, 1.0F, 0.0F);
					builder.a(7, l2.a);
					// The row strips mirror the column strips: +Y strips sit at the top edge of
					// each row, (i + 1) / textureHeight, and the -Y loop below uses the bottom
					// edge, i / textureHeight; both sample the row's centre V.
					for (int i = 0; i < textureHeight; i++)
					{
						float triV = (float) i / textureHeight;
						float triV2 = minV + texHeight * triV + distV;
						
						float triV3 = triV + 1.0F / textureHeight;
						builder.a(0.0D, triV3 * dV, depth).a(minU, triV2).a();
						builder.a(dU, triV3 * dV, depth).a(maxU, triV2).a();
						builder.a(dU, triV3 * dV, 0.0D).a(maxU, triV2).a();
						builder.a(0.0D, triV3 * dV, 0.0D).a(minU, triV2).a();
					}
					tessellator.a();
					
					GL11.glNormal3f(0.0F, -1.0F, 0.0F);
					builder.a(7, l2.a);
					for (int i = 0; i < textureHeight; i++)
					{
						float triV = (float) i / textureHeight;
						float triV2 = minV + texHeight * triV + distV;
						
						builder.a(dU, triV * dV, depth).a(maxU, triV2).a();
						builder.a(0.0D, triV * dV, depth).a(minU, triV2).a();
						builder.a(0.0D, triV * dV, 0.0D).a(minU, triV2).a();
						builder.a(dU, triV * dV, 0.0D).a(maxU, triV2).a();
					}
					tessellator.a();
					return;
				}
			}
			else index = column;
			float triV = (float) index / textureWidth;
			float triU = minU + texWidth * triV + distU;
			
			builder.a(triV * dU, dV, depth).a(triU, maxV).a();
			builder.a(triV * dU, dV, 0.0D).a(triU, maxV).a();
			builder.a(triV * dU, 0.0D, 0.0D).a(triU, minV).a();
			builder.a(triV * dU, 0.0D, depth).a(triU, minV).a();
			column++;
			checkBound = true;
		}
	}
}
