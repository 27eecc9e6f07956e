package net;

import java.nio.ByteBuffer;
import java.util.Properties;

import net.minecraft.client.iw;
import net.minecraft.r_;
import net.minecraft.t3;

import org.lwjgl.opengl.GL11;

public class AnimatedTexture {
    private String name = null;
    private String source = null;
    t3 texture = null;
    private int textureId = -1;
    private int xOffset = 0;
    private int yOffset = 0;
    private int width = 0;
    private int height = 0;
    private Point3i[] frames = null;
    private int currentFrame = 0;
    private boolean interpolate = false;
    private int frameInterval = 0;
    private ByteBuffer interpolatedBuffer = null;
    byte[] frameData = null;
    private ByteBuffer buffer = null;
    private boolean ready = true;
    private boolean needsLoad = true;
    private static final String[] STRINGS;

    // Decodes the string table used for property keys and log messages.
    static {
        String[] decoded = new String[10]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char partLength = '!';
        int position = -1;
        int key = 44;
        boolean lastPart = false;
        while (packedLength > 0) {
            position++;
            char[] chars = packed.substring(position, position + partLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 127;
                        break;
                    case 1:
                        mask = 30;
                        break;
                    case 2:
                        mask = 116;
                        break;
                    case 3:
                        mask = 74;
                        break;
                    case 4:
                        mask = 118;
                        break;
                    case 5:
                        mask = 47;
                        break;
                    default:
                        mask = 74;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            position += partLength;
            if (position < packedLength) {
                partLength = packed.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            partLength = '\u0005';
            position = -1;
            key = 6;
            lastPart = true;
        }
        STRINGS = decoded;
    }

    public AnimatedTexture(String name, byte[] frameData, String source,
                           t3 texture, int xOffset, int yOffset,
                           int width, int height, Properties props) {
        this.name = name;
        this.source = source;
        this.texture = texture;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.width = width;
        this.height = height;

        int bytesPerFrame = width * height * 4;
        if (frameData.length % bytesPerFrame != 0) {
            r_.c(STRINGS[0] + frameData.length
                 + STRINGS[5] + width + STRINGS[4] + height);
        }
        this.frameData = frameData;
        int frameCount = frameData.length / bytesPerFrame;

        Object frameCountStr = props.get(STRINGS[9]);
        if (frameCountStr != null) {
            int frameIndex = 0;
            while (true) {
                Object frameStr = props.get(STRINGS[8] + frameIndex);
                if (frameStr == null) {
                    break;
                }
                frameCount = frameIndex + 1;
                frameIndex++;
            }
        }

        String defaultDuration = (String) props.get(STRINGS[3]);
        int defaultDurationMs = Math.max(
            r_.b(defaultDuration, 1), 1);
        this.frames = new Point3i[frameCount];

        for (int i = 0; i < this.frames.length; i++) {
            String frameSpec = (String) props.get(STRINGS[2] + i);
            int sourceIdx = r_.b(frameSpec, i);

            String durationStr = (String) props.get(STRINGS[7] + i);
            int duration = r_.b(durationStr, defaultDurationMs);
            duration = Math.max(duration, 1);

            Point3i frame = new Point3i(sourceIdx, duration);
            this.frames[i] = frame;
        }

        String interpolationVal = props.getProperty(STRINGS[6]);
        this.interpolate = r_.a(interpolationVal, false);

        String intervalVal = props.getProperty(STRINGS[1]);
        this.frameInterval = r_.b(intervalVal, 0);

        if (this.interpolate) {
            this.interpolatedBuffer = net.minecraft.client.fe.c(bytesPerFrame);
        }
    }

    public boolean advanceFrame() {
        Point3i frame = getCurrentFrame();
        if (frame == null) {
            return false;
        }
        frame.z++;
        if (frame.z >= frame.y) {
            frame.z = 0;
            currentFrame++;
            if (currentFrame >= frames.length) {
                currentFrame = 0;
            }
            return true;
        }
        return interpolate;
    }

    public Point3i getCurrentFrame() {
        return getFrame(currentFrame);
    }

    public Point3i getFrame(int frameId) {
        if (frames.length <= 0) {
            return null;
        } else {
            if (frameId < 0) {
                frameId = 0;
            }

            if (frameId >= frames.length) {
                frameId = 0;
            }

            return frames[frameId];
        }
    }

    public int getFrameCount() {
        return frames.length;
    }

    public void upload() {
        if (!needsLoad) {
            return;
        }
        AnimatedTexture self = this;
        if (self.textureId < 0) {
            iw tex = PathUtils2.getTextureObject(texture);
            if (tex == null) {
                needsLoad = false;
                return;
            }

            self.textureId = tex.b();
        }
            if (self.buffer == null) {
                buffer = net.minecraft.client.fe.c(frameData.length);
                buffer.put(frameData);
                buffer.flip();
                frameData = null;
            }
        self.ready = TextureActivity.isEnabled()
            ? TextureActivity.isActive(self.textureId)
            : true;
        boolean reloadTexture = self.advanceFrame();

        if (!reloadTexture || !ready) {
            return;
        }

        int bytesPerFrame = self.width*height*4;
        Point3i currentFrame = self.getCurrentFrame();
        if (currentFrame != null) {
            int texOffset = bytesPerFrame*currentFrame.x;
            if (texOffset + bytesPerFrame > self.buffer.limit()) {
                return;
            }

            if (self.interpolate
                && currentFrame.z > 0) {
                if (frameInterval > 1
                    && currentFrame.z % frameInterval != 0) {
                        return;
                    }

                Point3i nextFrame = self.getFrame(self.currentFrame + 1);
                double factor = 1.0*currentFrame.z/currentFrame.y;
                interpolateFrames(currentFrame, nextFrame, factor);
            } else {
                self.buffer.position(texOffset);
                net.minecraft.client.ff.i(self.textureId);
                GL11.glTexSubImage2D(
                        GL11.GL_TEXTURE_2D, 0, self.xOffset, self.yOffset,
                        self.width, self.height, GL11.GL_RGBA,
                        GL11.GL_UNSIGNED_BYTE, this.buffer);
            }
        }
    }

    private void interpolateFrames(Point3i currentFrame, Point3i nextFrame, double progress) {
        int bytesPerFrame = width * height * 4;
        int texOffset1 = bytesPerFrame * currentFrame.x;
        if (texOffset1 + bytesPerFrame > this.buffer.limit()) {
            return;
        }

        int texOffset2 = bytesPerFrame * nextFrame.x;
        if (texOffset2 + bytesPerFrame > this.buffer.limit()) {
            return;
        }

        interpolatedBuffer.clear();

        for (int i = 0; i < bytesPerFrame; i++) {
            int value1 = buffer.get(texOffset1 + i) & 0xFF;
            int value2 = buffer.get(texOffset2 + i) & 0xFF;
            int interpolated = lerp(value1, value2, progress);
            interpolatedBuffer.put((byte) interpolated);
        }

        interpolatedBuffer.flip();
        net.minecraft.client.ff.i(textureId);
        GL11.glTexSubImage2D(
                GL11.GL_TEXTURE_2D, 0, xOffset, yOffset, width, height,
                GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, interpolatedBuffer);
    }

    private int lerp(int value1, int value2, double progress) {
        return (int)(value1*(1.0 - progress) + value2*progress);
    }

    // 002's callers' names for upload() and getSource().
    public void uploadTexture() {
        upload();
    }

    public String getPath() {
        return source;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public t3 getTexture() {
        return texture;
    }

    public boolean isReady() {
        return ready;
    }
}
