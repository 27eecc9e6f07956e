/*
 * Packet that carries a player name, a command, a call target and argument values. Its write
 * passes all four to the visitor's invoke callback, then lets the base class finish the write.
 */
package DorroNex;

import java.util.Map;

public class InvokePacket extends Packet
{
	public InvokePacket(final String player, final String command, final CallTarget args, final Object[] values)
	{
		super(186);
		this.player = player;
		this.command = command;
		this.args = args;
		this.values = values;
	}

	/**
	 * @see Packet#getPacketId()
	 */
	@Override
	public int getPacketId()
	{
		return 6;
	}

	/**
	 * @see Packet#write(ModelVisitor)
	 */
	@Override
	public void write(final ModelVisitor stream)
	{
		stream.visitInvoke(this.player, this.command, this.args, this.values);
		this.finishWrite(stream);
	}

	/**
	 * @see Packet#copy(Map)
	 */
	@Override
	public Packet copy(final Map remaps)
	{
		// The remaps map is ignored, and the copy shares the same args object and values array as
		// this packet.
		return new InvokePacket(this.player, this.command, this.args, this.values).copyFrom(this);
	}

	public String		player;
	public String		command;
	public CallTarget	args;
	public Object[]		values;
}
