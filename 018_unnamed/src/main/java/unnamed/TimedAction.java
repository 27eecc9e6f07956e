package unnamed;

public class TimedAction extends ModuleBase
{
	boolean actionDone;
	MillisTimer timer;
	private static final String[] STRINGS = { decode(""), decode("") };
	
	public TimedAction()
	{
		super(STRINGS[1], Category.PLAYER, STRINGS[0]);
		timer = new MillisTimer();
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
					key = 82;
					break;
				case 1:
					key = 75;
					break;
				case 2:
					key = 10;
					break;
				case 3:
					key = 45;
					break;
				default:
					key = 52;
					break;
			}
			chars[index] = (char)(chars[index] ^ key);
		}
		return new String(chars).intern();
	}
	
	@EventHandler
	public void onTick(final MotionEvent event)
	{
		if (event.player.bb() && canSprint())
		{
			if (!actionDone || !timer.hasElapsed(4000.0f))
			{
				runAction();
				actionDone = true;
				if (PlayerStateModule.counter == 0) return;
			}
		}
		timer.reset();
	}
	
	private boolean canSprint()
	{
		return Client.getMinecraft().y.E_2() || Client.getMinecraft().y.x() || Client.getMinecraft().y.x;
	}

	private void runAction()
	{
		RepeatPacketSender packetSender = new RepeatPacketSender(this);
		packetSender.start();
	}
}
