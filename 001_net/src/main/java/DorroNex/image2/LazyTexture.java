package DorroNex.image2;

import java.io.IOException;
import java.io.InputStream;

import DorroNex.listener.Listener;
import DorroNex.listener.ListenerManager;

public class LazyTexture
extends Texture
implements Listener {
    private InputStream input;
    private String location;
    private boolean blur;
    private int filter;
    private Texture delegate;
    private int[] dimensions;
    private static final String errorPrefix;

    // decodes the error message prefix
    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 106;
                    break;
                case 1:
                    mask = 102;
                    break;
                case 2:
                    mask = 31;
                    break;
                case 3:
                    mask = 47;
                    break;
                case 4:
                    mask = 1;
                    break;
                case 5:
                    mask = 11;
                    break;
                default:
                    mask = 36;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (102 ^ mask));
        }
        errorPrefix = new String(chars).intern();
    }

    public LazyTexture(InputStream input, String location, boolean blur, int filter, int[] dimensions) {
        this.input = input;
        this.location = location;
        this.blur = blur;
        this.filter = filter;
        this.dimensions = dimensions;
        ListenerManager.getInstance().addListener(this);
    }

    @Override
    public void flush() throws IOException {
        boolean previousState = EventBus.getInstance().isDeferred();
        EventBus.getInstance().setDeferred(false);
        this.delegate = EventBus.getInstance().loadTexture(this.input, this.location, this.blur, this.filter, this.dimensions);
        EventBus.getInstance().setDeferred(previousState);
    }

    // loads the real texture on first use
    private void ensureLoaded() {
        if (TextureFlags.getFlags() != null && this.delegate != null) {
            return;
        }
        try {
            this.flush();
            ListenerManager.getInstance().removeListener(this);
        }
        catch (IOException e) {
            throw new RuntimeException(String.valueOf(errorPrefix) + this.location);
        }
    }

    @Override
    public void bind() {
        this.ensureLoaded();
        this.delegate.bind();
    }

    @Override
    public float getWidth() {
        this.ensureLoaded();
        return this.delegate.getWidth();
    }

    @Override
    public int getImageWidth() {
        this.ensureLoaded();
        return this.delegate.getImageWidth();
    }

    @Override
    public int getImageHeight() {
        this.ensureLoaded();
        return this.delegate.getImageHeight();
    }

    @Override
    public int getTextureWidth() {
        this.ensureLoaded();
        return this.delegate.getTextureWidth();
    }

    @Override
    public int getTextureHeight() {
        this.ensureLoaded();
        return this.delegate.getTextureHeight();
    }

    @Override
    public String getTextureRef() {
        this.ensureLoaded();
        return this.delegate.getTextureRef();
    }

    @Override
    public int getTextureId() {
        this.ensureLoaded();
        return this.delegate.getTextureId();
    }

    @Override
    public float getHeight() {
        this.ensureLoaded();
        return this.delegate.getHeight();
    }

    @Override
    public void release() {
        this.ensureLoaded();
        this.delegate.release();
    }

    @Override
    public void setAlpha(boolean flag) {
        this.ensureLoaded();
        this.delegate.setAlpha(flag);
    }

    @Override
    public void setWidth(int i) {
        this.ensureLoaded();
        this.delegate.setWidth(i);
    }

    @Override
    public void setHeight(int i) {
        this.ensureLoaded();
        this.delegate.setHeight(i);
    }

    @Override
    public void setTextureWidth(int i) {
        this.ensureLoaded();
        this.delegate.setTextureWidth(i);
    }

    @Override
    public void setTextureHeight(int i) {
        this.ensureLoaded();
        this.delegate.setTextureHeight(i);
    }

    @Override
    public void setTextureId(int i) {
        this.ensureLoaded();
        this.delegate.setTextureId(i);
    }

    @Override
    public byte[] getTextureData() {
        this.ensureLoaded();
        return this.delegate.getTextureData();
    }

    @Override
    public String getName() {
        return this.location;
    }

    @Override
    public boolean hasAlpha() {
        this.ensureLoaded();
        return this.delegate.hasAlpha();
    }

    @Override
    public void setFilter(int level) {
        this.ensureLoaded();
        this.delegate.setFilter(level);
    }
}
