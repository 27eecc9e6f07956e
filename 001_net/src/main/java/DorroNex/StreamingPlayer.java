/*
 * Streams a song through an OpenAL source using two buffers in rotation. initOpenAL must run first
 * to create the context and the source. playStream or playSource then parses the input into a
 * SoundTrack with readTrack, and startStreaming hands it to a PcmRenderer at 48000 Hz, fills both
 * buffers and queues them. updateBuffers must then be called repeatedly: it refills and requeues
 * each buffer the source has finished. When not looping and the renderer runs out, it retires the
 * buffers and sets ready back to true.
 */
package DorroNex;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.openal.AL;
import org.lwjgl.openal.AL10;

public class StreamingPlayer
{
    /**
     * Frames per fill. Each frame is 16-bit stereo, four bytes, so a full fill is 163840 bytes,
     * about 0.85 s at 48000 Hz.
     */
    private static final int BUFFER_SIZE = 10240 * 4;

    private boolean initialized = true;
    private int sourceId;
    private IntBuffer bufferIds;

    private PcmRenderer decoder;

    /**
     * Sized for one full fill at four bytes per frame.
     */
    private byte[] pcmBytes = new byte[BUFFER_SIZE * 4];
    private ByteBuffer pcmBuffer = BufferUtils.createByteBuffer(pcmBytes.length);

    /**
     * Reused one-slot buffer for the id that alSourceUnqueueBuffers hands back.
     */
    private IntBuffer unqueuedIds = BufferUtils.createIntBuffer(1);

    private SoundTrack track;

    private boolean looping;
    /**
     * True while nothing is streaming. startStreaming clears it, and updateBuffers sets it again
     * once both buffers have been retired.
     */
    private boolean ready = true;

    /**
     * Frames the renderer still has to produce in the current pass through the track.
     */
    private int pendingSamples;
    /**
     * Buffers still in rotation; starts at 2 and drops each time a fill reports the end.
     */
    private int queuedCount;

    /**
     * On failure prints a message and leaves initialized false, which makes playSource return
     * without reading anything.
     */
    public void initOpenAL()
    {
        try
        {
            AL.create();
            this.initialized = true;
        }
        catch(LWJGLException err)
        {
            System.err.println(errorMessages[0]);
            this.initialized = false;
            return;
        }

        IntBuffer ids = BufferUtils.createIntBuffer(this.initialized ? 1 : 0);
        AL10.alGenSources(ids);
        if(AL10.alGetError() != AL10.AL_NO_ERROR)
        {
            System.err.println(errorMessages[1]);
            this.initialized = false;
            return;
        }

        this.sourceId = ids.get(0);
    }

    public void playStream(InputStream src, boolean looping, boolean startAutomatically)
        throws IOException
    {
        this.playSource(sourceId, src, looping, startAutomatically);
    }

    public void playSource(int source, InputStream src, boolean looping, boolean startAutomatically)
        throws IOException
    {
        if(!this.initialized)
            return;

        this.ready = false;

        this.looping = looping;
        this.sourceId = source;
        this.track = readTrack(src);

        this.startStreaming(track, source, looping, startAutomatically);
    }

    public void startStreaming(SoundTrack src, int source, boolean looping, boolean startAutomatically)
    {
        this.sourceId = source;
        this.looping = looping;
        this.track = src;

        this.ready = false;

        decoder = new PcmRenderer(48000);
        decoder.load(src);
        this.pendingSamples = decoder.getSampleCount();

        // On a restart the source is stopped first, so the previous pair of buffers can be deleted
        // before new ones are made.
        if(bufferIds != null)
        {
            AL10.alSourceStop(source);
            bufferIds.flip();
            AL10.alDeleteBuffers(bufferIds);
        }

        bufferIds = BufferUtils.createIntBuffer(2);
        AL10.alGenBuffers(bufferIds);

        queuedCount = 2;

        // Both buffers are filled before queueing, so the source starts with two fills of audio.
        for(int i = 0; i < 2; ++i)
        {
            this.fillBuffer(bufferIds.get(i));
        }

        AL10.alSourceQueueBuffers(source, bufferIds);

        AL10.alSourcef(source, AL10.AL_PITCH, 1.0f);
        AL10.alSourcef(source, AL10.AL_GAIN, 1.0f);

        // Otherwise the source stays stopped until play is requested or updateBuffers starts it.
        if(startAutomatically)
        {
            AL10.alSourcePlay(source);
        }
    }

    public void setPitchAndVolume(float pitch, float volume)
    {
        AL10.alSourcef(sourceId, AL10.AL_PITCH, pitch);
        AL10.alSourcef(sourceId, AL10.AL_GAIN, volume);
    }

    public boolean isReady()
    {
        return this.ready;
    }

    public static SoundTrack readTrack(InputStream src) throws IOException
    {
        DataInputStream in = new DataInputStream(src);
        byte[] header = new byte[60];

        // The header is read in growing steps (60, then 96, then 1084 bytes), so each format test
        // reuses bytes already read and the stream never needs rewinding. A stream shorter than a
        // step ends in an EOFException from readFully.
        in.readFully(header);
        if(SmallHeaderLoader.matches(header))
        {
            SoundTrack result = SmallHeaderLoader.load(header, in);
            in.close();
            return result;
        }

        byte[] expandedHeader = new byte[96];
        System.arraycopy(header, 0, expandedHeader, 0, 60);
        in.readFully(expandedHeader, 60, 36);
        if(MediumHeaderLoader.matches(expandedHeader))
        {
            SoundTrack result = MediumHeaderLoader.load(expandedHeader, in);
            in.close();
            return result;
        }

        byte[] largeHeader = new byte[1084];
        System.arraycopy(expandedHeader, 0, largeHeader, 0, 96);
        in.readFully(largeHeader, 96, 988);
        // No test here: anything the two smaller formats reject goes to the large loader.
        SoundTrack result = LargeHeaderLoader.load(largeHeader, in);
        in.close();
        return result;
    }

    public void updateBuffers()
    {
        if(this.ready)
            return;

        int processedBuffers = AL10.alGetSourcei(sourceId,
            AL10.AL_BUFFERS_PROCESSED);

        // Processed buffers are unqueued one at a time and refilled. A buffer whose fill reports
        // the end is not requeued and only counts down queuedCount.
        while(processedBuffers > 0)
        {
            --processedBuffers;

            unqueuedIds.clear();
            AL10.alSourceUnqueueBuffers(sourceId, unqueuedIds);

            boolean stillBuffering = this.fillBuffer(unqueuedIds.get(0));

            if(stillBuffering)
            {
                AL10.alSourceQueueBuffers(sourceId, unqueuedIds);
            }
            else
            {
                --queuedCount;

                if(queuedCount == 0)
                    this.ready = true;
            }
        }

        // Restarts the source if it stopped, for example after running dry between updates. It
        // also starts a source that startStreaming left stopped.
        if(AL10.alGetSourcei(sourceId, AL10.AL_SOURCE_STATE) != AL10.AL_PLAYING)
            AL10.alSourcePlay(sourceId);
    }

    public boolean fillBuffer(int bufferId)
    {
        boolean stillBuffering = true;
        boolean reachedEnd = false;

        // Worked case: with 50000 frames pending, the first fill takes 40960 and leaves 9040, and
        // the next takes 9040 and marks the end. With exactly 40960 pending, the end is only
        // noticed on a later zero-frame fill.
        int bufferSamples = BUFFER_SIZE;
        if(bufferSamples > this.pendingSamples)
        {
            bufferSamples = this.pendingSamples;
            reachedEnd = true;
        }

        decoder.render(pcmBytes, bufferSamples);
        // put copies the whole array and moves position to its end. Lowering the limit pulls
        // position down to it, so the flip below leaves exactly bufferSamples * 4 bytes from
        // position 0.
        pcmBuffer.clear();
        pcmBuffer.put(pcmBytes);
        pcmBuffer.limit(bufferSamples * 4);

        // When looping, the renderer is reset and reloaded so pendingSamples starts over, and
        // stillBuffering stays true so the buffer keeps circulating.
        if(reachedEnd && this.looping)
        {
            // Restart the track from the beginning
            decoder.seek(0);
            decoder.load(track);
            this.pendingSamples = decoder.getSampleCount();
        }
        else
        {
            if(reachedEnd)
                stillBuffering = false;

            pendingSamples -= bufferSamples;
        }

        pcmBuffer.flip();

        AL10.alBufferData(bufferId, AL10.AL_FORMAT_STEREO16, pcmBuffer, 48000);

        return stillBuffering;
    }

    /**
     * The two messages printed by initOpenAL: index 0 when the context cannot be created, index 1
     * when no source can be generated.
     */
    private static final String[] errorMessages;

    // Error messages are stored encoded and unpacked at class load
    static
    {
        // Pieces are cut from packed in turn. The first piece is as long as the value of '!', and
        // each later length is the character that follows the previous piece. Every character is
        // XORed with 64 ^ key, where the key cycles over seven values by position.
        String[] results = new String[2];
        int count = 0;

        String packed = "";
        int packedLength = packed.length();
        char pieceLength = '!';
        int offset = -1;

        while(true)
        {
            ++offset;
            char[] chars = packed.substring(offset, offset + pieceLength).toCharArray();

            for(int i = 0; i < chars.length; ++i)
            {
                int key;
                switch(i % 7)
                {
                    case 0:
                        key = 32;
                        break;
                    case 1:
                        key = 59;
                        break;
                    case 2:
                        key = 6;
                        break;
                    case 3:
                        key = 33;
                        break;
                    case 4:
                        key = 94;
                        break;
                    case 5:
                        key = 78;
                        break;
                    default:
                        key = 62;
                        break;
                }
                chars[i] = (char)(chars[i] ^ (64 ^ key));
            }

            results[count++] = new String(chars).intern();

            if((offset += pieceLength) < packedLength)
            {
                pieceLength = packed.charAt(offset);
                continue;
            }
            break;
        }

        errorMessages = results;
    }
}
