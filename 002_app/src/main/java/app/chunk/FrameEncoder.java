package app.chunk;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import net.minecraft.u90edu660eu6770_yf;

public class FrameEncoder extends MessageToByteEncoder {

    static {
        if(computeFlag() != 0) {
            setFlag(80);
        }
    }

    private static int flag;

    /** Writes the length of the input followed by its bytes. */
    protected void encodeFrame(Object[] args) throws Exception {
        ByteBuf input = (ByteBuf) args[1];
        ByteBuf output = (ByteBuf) args[2];
        int flagVal = getFlag();
        int dataLength = input.readableBytes();
        output.writeInt(dataLength);
        output.writeBytes(input);
        if (flagVal == 0) {
            u90edu660eu6770_yf.郭明杰_n(new int[2]);
        }
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out) throws Exception {
        encodeFrame(new Object[]{ctx, msg, out});
    }

    public static void setFlag(int value) {
        flag = value;
    }

    public static int getFlag() {
        return flag;
    }

    public static int computeFlag() {
        int val = getFlag();
        return val == 0 ? 75 : 0;
    }
}
