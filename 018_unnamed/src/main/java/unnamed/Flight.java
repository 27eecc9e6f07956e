package unnamed;

import net.minecraft.client.gl;
import net.minecraft.client.p3;
import net.minecraft.hn;

public class Flight extends ModuleBase
{
	boolean onGround = true;
	double fallDistance = 0.0;
	double fallSpeed = 0.0;
	boolean pendingSend = false;
	private static final String[] STRINGS = { decode(""), decode("") };
	
	public Flight()
	{
		super(STRINGS[0], Category.COMBAT, STRINGS[1]);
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
					key = 93;
					break;
				case 1:
					key = 81;
					break;
				case 2:
					key = 78;
					break;
				case 3:
					key = 111;
					break;
				default:
					key = 75;
					break;
			}
			chars[index] = (char)(chars[index] ^ key);
		}
		return new String(chars).intern();
	}
	
	@Override
	public void onEnable()
	{
		EventBus2.register(this);
		if (Client.getMinecraft().y != null)
		{
			this.fallSpeed = Client.getMinecraft().y.K;
			if (!Flags.registryEnabled)
			{
				return;
			}
		}
		this.fallDistance = 0.0;
		this.fallSpeed = 0.0;
	}
	
	@Override
	public void onDisable()
	{
		EventBus2.unregister(this);
		this.fallDistance = 0.0;
		this.fallSpeed = 0.0;
	}
	
	private boolean shouldSkip(final p3 player)
	{
		return player.W || player.E_2() || player.a(hn.i);
	}
	
	@EventHandler
	public void onTick(final MotionEvent event)
	{
		if (event.player.x && !gl.h)
		{
			if (this.fallDistance == 0.0)
			{
				this.pendingSend = true;
			}
			if (!this.pendingSend)
			{
				return;
			}
			event.player.T_2();
			this.pendingSend = false;
			if (!Flags.registryEnabled)
			{
				return;
			}
		}
		this.pendingSend = false;
	}
	
	@EventHandler
	public void onMotion(final PlayerUpdateEvent event)
	{
		boolean playerIsFlying = Flags.registryEnabled;
		this.onGround = event.player.x;
		if (!shouldSkip(event.player))
		{
			if (event.player.K > this.fallSpeed)
			{
				this.fallSpeed = event.player.K;
			}
			if (event.player.K == 0.0f)
			{
				this.fallDistance += this.fallSpeed;
				this.fallSpeed = 0.0;
				if (playerIsFlying)
				{
					this.fallDistance = 0.0;
					this.fallSpeed = 0.0;
				}
			}
		}
		else
		{
			this.fallDistance = 0.0;
			this.fallSpeed = 0.0;
		}
		if (this.onGround && (this.fallDistance > 2.0 || this.pendingSend || gl.h))
		{
			this.fallDistance = 0.0;
			this.fallSpeed = 0.0;
			if (!playerIsFlying)
			{
				return;
			}
		}
		if (this.fallDistance > 0.0)
		{
			event.player.x = false;
		}
	}
	
	@EventHandler
	public void onPacketSend(final PacketSendEvent event)
	{
		event.setCancelled(true);
		this.pendingSend = true;
	}
	
	@EventHandler
	public void onPacketUpdate(final PlayerEvent event)
	{
		event.player.x = this.onGround;
	}
}
