package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.arb;
import net.minecraft.asb;
import net.minecraft.client.nv;
import net.minecraft.client.p3;
import net.minecraft.cpb;
import net.minecraft.e7;
import net.minecraft.frb;
import net.minecraft.hn;
import net.minecraft.kr;
import net.minecraft.yrb;

public class BowAimbot extends ModuleBase
{
	boolean charged = false;
	int delayTicks = -1;
	private static final String[] STRINGS = { decode(""), decode(""), decode("") };

	public BowAimbot()
	{
		super(STRINGS[2], Category.COMBAT, STRINGS[1]);
	}

	// Reverses the XOR applied to the stored strings
	private static String decode(final String text)
	{
		final char[] chars = text.toCharArray();
		for (int index = 0; index < chars.length; ++index)
		{
			int key;
			switch (index % 5)
			{
				case 0:
					key = 2;
					break;
				case 1:
					key = 105;
					break;
				case 2:
					key = 32;
					break;
				case 3:
					key = 50;
					break;
				default:
					key = 20;
					break;
			}
			chars[index] = (char)(chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	@EventHandler
	public void onUpdate(RenderWorldEvent event)
	{
		boolean registryEnabled = Flags.registryEnabled;

		// A hit was predicted on the last tick: release the use key
		if (charged)
		{
			charged = false;
			delayTicks = 0;
			Client.getMinecraft().R.Gc.h = false;
			return;
		}

		// Press the use key again a tick after the release
		if (delayTicks == 1)
		{
			delayTicks = -1;
			Client.getMinecraft().R.Gc.h = true;
			return;
		}

		// Counter increment
		if (delayTicks != -1)
		{
			++delayTicks;
		}

		final p3 player = Client.getMinecraft().y;

		// Predict the arrow's flight while holding a bow
		if (player.z_4() != null)
		{
			if (!(player.z_4().a() instanceof e7))
			{
				return;
			}

			double startX = nv.e - arb.b(player.s / 180.0f * 3.1415927f) * 0.16f;
			double startY = nv.f + (double)player.tb() - 0.10000000149011612;
			double startZ = nv.g - arb.a(player.s / 180.0f * 3.1415927f) * 0.16f;
			double motionX = -arb.a(player.s / 180.0f * 3.1415927f) * arb.b(player.t / 180.0f * 3.1415927f) * 1.0;
			double motionY = -arb.a(player.t / 180.0f * 3.1415927f) * 1.0f;
			double motionZ = arb.b(player.s / 180.0f * 3.1415927f) * arb.b(player.t / 180.0f * 3.1415927f) * 1.0;

			if (player.b_4() == 0) { return; }

			// Calculate force of shot
			float f = (float)player.f_5() / 20.0f;
			f = (f * f + f * 2.0f) / 3.0f;
			if (Client.getInstance().modules.isEnabled(STRINGS[0]))
			{
				f = 1.0f;
			}
			if (f < 0.1)
			{
				return;
			}
			if (f > 1.0f)
			{
				f = 1.0f;
			}

			// Calculate velocity
			float velocity = arb.a(motionX * motionX + motionY * motionY + motionZ * motionZ); // Normalized vector and multiplied by force
			motionX /= velocity;
			motionY /= velocity;
			motionZ /= velocity;
			motionX *= f * 2.0f * 1.5;
			motionY *= f * 2.0f * 1.5;
			motionZ *= f * 2.0f * 1.5;

			// Calculate initial hit position
			frb initalPosition = null;
			boolean hit = false;
			boolean hitEntity = false;
			float iteration = 0.05F;
			float entitySize = 0.3F;
			double localX = startX;
			double localY = startY;
			double localZ = startZ;
			double prevPosX = localX;
			double prevPosY = localY;
			double prevPosZ = localZ;

			// Step until we hit something
			int steps = 0;
			while (!hit)
			{
				if (steps >= 300)
				{
					break;
				}

				// Check if hit ground/block
				yrb currentStep = new yrb(localX, localY, localZ);
				yrb nextStep = new yrb(localX + motionX, localY + motionY, localZ + motionZ);
				initalPosition = Client.getMinecraft().t.a(currentStep, nextStep, false, true, false);
				currentStep = new yrb(localX, localY, localZ);
				nextStep = new yrb(localX + motionX, localY + motionY, localZ + motionZ);
				if (initalPosition != null)
				{
					hit = true;
					nextStep = new yrb(initalPosition.d.a, initalPosition.d.b, initalPosition.d.c);
				}

				// Check if hit entity
				final List entities = getEntitiesInBox(new cpb(localX - entitySize, localY - entitySize, localZ - entitySize, localX + entitySize, localY + entitySize, localZ + entitySize).a(motionX, motionY, motionZ).b(1.0, 1.0, 1.0));
				for (Object e : entities)
				{
					final net.minecraft.nv entity = (net.minecraft.nv)e;
					if (entity.F() && (entity != player || steps >= 5))
					{
						final frb collisionOpt = entity.sb().a(currentStep, nextStep);
						if (collisionOpt != null)
						{
							hit = hitEntity = true;
							initalPosition = collisionOpt;
						}
					}
				}

				// Move one step
				prevPosX = localX;
				prevPosY = localY;
				prevPosZ = localZ;
				localX += motionX;
				localY += motionY;
				localZ += motionZ;
				asb pos = new asb(localX, localY, localZ);
				if (Client.getMinecraft().t.b(pos).c().f() == hn.h)
				{
					motionX *= 0.6;
					motionY *= 0.6;
					motionZ *= 0.6;
					if (registryEnabled)
					{
						motionX *= 0.99;
						motionY *= 0.99;
						motionZ *= 0.99;
					}
				}
				else
				{
					motionX *= 0.99;
					motionY *= 0.99;
					motionZ *= 0.99;
				}

				// Apply gravity
				motionY -= 0.05000000074505806;
				++steps;
			}

			// Charge
			if (initalPosition != null)
			{
				if (hitEntity)
				{
					// Release the bow on the next tick
					charged = true;
				}
			}
		}
	}

	/**
	 * Collects the entities of all loaded chunks touching the bounding box
	 */
	private List getEntitiesInBox(final cpb boundingBox)
	{
		final List list = new ArrayList();
		final int minChunkX = arb.c((boundingBox.a - 2.0) / 16.0);
		final int maxChunkX = arb.c((boundingBox.d + 2.0) / 16.0);
		final int minChunkZ = arb.c((boundingBox.c - 2.0) / 16.0);
		final int maxChunkZ = arb.c((boundingBox.f + 2.0) / 16.0);

		// Search all chunks in the area for entities inside the bounding box
		for (int cx = minChunkX; cx <= maxChunkX; ++cx)
		{
			for (int cz = minChunkZ; cz <= maxChunkZ; ++cz)
			{
				if (Client.getMinecraft().t.y().a(cx, cz))
				{
					Client.getMinecraft().t.a(cx, cz).a(Client.getMinecraft().y, boundingBox, list, kr.d);
				}
			}
		}

		return list;
	}
}
