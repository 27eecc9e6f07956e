/*
 * While enabled, draws a predicted path as a GL line strip for kx entities holding an e7 item and
 * for gy entities whose Bb flag is false. Registration with EventBus2 in onEnable and onDisable
 * controls whether onRender receives RenderWorldEvent. Both loops step the position by the motion,
 * damp it and subtract gravity, for at most 300 steps. They stop after the step whose segment the
 * world's ray test reports as hitting.
 */
package unnamed;

import net.minecraft.arb;
import net.minecraft.asb;
import net.minecraft.client.nv;
import net.minecraft.e7;
import net.minecraft.gy;
import net.minecraft.hn;
import net.minecraft.kx;
import net.minecraft.yrb;

import org.lwjgl.opengl.GL11;

public class Trajectories extends ModuleBase {
	private static final String[] strings;

	// strings are stored XOR-encoded
	static {
		String[] encrypted = { "", "" };
		strings = new String[encrypted.length];
		for (int index = 0; index < encrypted.length; index++) {
			char[] chars = encrypted[index].toCharArray();
			int position = 0;
			while (position < chars.length) {
				int key;
				switch (position % 5) {
					case 0:
						key = 107;
						break;
					case 1:
						key = 94;
						break;
					case 2:
						key = 36;
						break;
					case 3:
						key = 92;
						break;
					default:
						key = 3;
						break;
				}
				chars[position] = (char) (chars[position] ^ key);
				position++;
			}
			strings[index] = new String(chars).intern();
		}
	}

	public Trajectories() {
		super(strings[1], Category.RENDER, strings[0]);
	}

	@Override
	public void onEnable() {
		EventBus2.register(this);
	}

	@Override
	public void onDisable() {
		EventBus2.unregister(this);
	}
	
	@EventHandler
	public void onRender(RenderWorldEvent e) {
		// players drawing a bow
		for(Object o : Client.getMinecraft().t.b) {
			if(o instanceof kx) {
				kx entity = (kx)o;

				  // A non-zero Flags.debug lifts this skip and the e7 and power checks below; only
				  // the z_4() null check always applies.
				  if ((entity == Client.getMinecraft().y) && Flags.debug == 0) {
					  continue;
				  }
	              
	              if (entity.z_4() == null) {
	            	  continue;
	              }
	              if(!(entity.z_4().a() instanceof e7) && Flags.debug == 0) {
	            	  continue;
	              }
	              float power = entity.f_5() / 20.0f;
	              // f_5() is divided by 20 and then eased by (p² + 2p) / 3. So 20 gives 1.0; 10
	              // gives 0.5, which becomes 0.417; 2 gives 0.1, which becomes 0.07 and is skipped
	              // below; 3 gives 0.15, which becomes 0.1075 and is just enough.
	              power = (power * power + power * 2.0f) / 3.0f;
	              
	              if(power < 0.1D && Flags.debug == 0) {
	            	  continue;
	              }
	              
	              if (power > 1.0f) {
	                  power = 1.0f;
	              }
	              
	              float pow = power * 3.0F;
	              double x = entity.m;
	              double y = entity.n + entity.tb();
	              double z = entity.o_2;

	              // The start point is shifted 0.16 sideways according to yaw s and lowered 0.1
	              // below n plus tb().
	              x -= arb.b(entity.s / 180.0F * 3.1415927F) * 0.16F;
	              y -= 0.10000000149011612D;
	              z -= arb.a(entity.s / 180.0F * 3.1415927F) * 0.16F;
	              // Yaw s and pitch t are converted from degrees to radians; each component is
	              // then divided by distance and multiplied by pow.
	              double mX = -arb.a(entity.s / 180.0F * 3.1415927F) * arb.b(entity.t / 180.0F * 3.1415927F);
	              double mY = -arb.a(entity.t / 180.0F * 3.1415927F);
	              double mZ = arb.b(entity.s / 180.0F * 3.1415927F) * arb.b(entity.t / 180.0F * 3.1415927F);
	              float distance = arb.a(mX * mX + mY * mY + mZ * mZ);
	              mX /= distance;
	              mY /= distance;
	              mZ /= distance;
	              mX *= pow;
	              mY *= pow;
	              mZ *= pow;
	              
	              // start drawing the path
	              boolean hasLanded = false;
	              
	              RenderUtils.preRender(true);
	              
	        	  RenderUtils.setColor(ColorUtil.getColor());
	        	  GL11.glLineWidth(2.0F);
	        	  GL11.glBegin(GL11.GL_LINE_STRIP);
	              // hasLanded is only tested at the loop head, so the step whose segment hits
	              // still advances and draws its vertex before the loop ends.
	              for (int i = 0; !hasLanded && i < 300; i++) {
	                yrb origin = new yrb(x, y, z);
	                yrb next = new yrb(x + mX, y + mY, z + mZ);
	                
	                Object landingPosBlock = Client.getMinecraft().t
	                  .a(origin, next, false, true, false);
	                if (landingPosBlock != null) {
	                  hasLanded = true;
	                }
	                
	                x += mX;
	                y += mY;
	                z += mZ;

	                asb posBlock2 = new asb(x, y, z);
	                
	                // A block matching hn.h multiplies motion by 0.6 per step and any other block
	                // by 0.99, and then 0.05 is taken from vertical motion after the damping.
	                if (Client.getMinecraft().t.b(posBlock2).c().f() == hn.h) {
	                  // update motion
	                  mX *= 0.6;
	                  mY *= 0.6;
	                  mZ *= 0.6;
	                  
		             if (Flags.debug != 0) {
	                  mX *= 0.99;
	                  mY *= 0.99;
	                  mZ *= 0.99;
	                 }
	                } else {
	                  // update motion
	                  mX *= 0.99;
	                  mY *= 0.99;
	                  mZ *= 0.99;
	                }
	                
	                mY -= 0.05000000074505806D;
	                
	                // draw path
	                GL11.glVertex3d(x-nv.e, y-nv.f, z-nv.g);
	              }
	              
	              // stop drawing
	              GL11.glEnd();
	              
	              RenderUtils.postRender(true);
	            }
		}
		// arrows in flight
		for(Object o : Client.getMinecraft().t.b) {
			if(o instanceof gy) {
				gy entity = (gy)o;
				// These paths start from the entity's own position m, n, o_2 and motion p, q, r,
				// with no power or direction set-up.
				if(!(entity).Bb || Flags.debug != 0) {
		              double x = entity.m;
		              double y = entity.n;
		              double z = entity.o_2;
		              double mX = entity.p;
		              double mY = entity.q;
		              double mZ = entity.r;
		              boolean hasLanded = false;
		              
		              RenderUtils.preRender(true);
		              
		        	    RenderUtils.setColor(ColorUtil.getColor());
		        	    GL11.glLineWidth(2.0f);
		        	    GL11.glBegin(GL11.GL_LINE_STRIP);
						for(int i = 0; !hasLanded && i < 300; i++) {

							yrb origin = new yrb(x, y, z);
							yrb next = new yrb(x + mX, y + mY, z + mZ);

							Object landingPosition =
								Client.getMinecraft().t.a(origin, next,
							false, true, false);

							if(landingPosition != null) {
								hasLanded = true;
							}

							x += mX;
							y += mY;
							z += mZ;

							asb posBlock = new asb(x, y, z);
							
							if (Client.getMinecraft().t.b(posBlock).c().f() == hn.h) {
								// update motion
								mX *= 0.6;
								mY *= 0.6;
								mZ *= 0.6;
								
								if(Flags.debug != 0) {
									mX *= 0.99;
									mY *= 0.99;
									mZ *= 0.99;
								}
							} else {
								// update motion
								mX *= 0.99;
								mY *= 0.99;
								mZ *= 0.99;
							}
							
							mY -= 0.05000000074505806D;
							
							GL11.glVertex3d(x-nv.e, y-nv.f, z-nv.g);
						}
						// stop drawing
						GL11.glEnd();
						
						RenderUtils.postRender(true);
					}
				}
		}
	}
}
