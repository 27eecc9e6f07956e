package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import net.minecraft.awa;

import org.lwjgl.opengl.GL11;

/**
 * TextRenderer 以紋理方式渲染文字 <br>
 * 支援抗鋸齒與次像素度量<br>
 * 使用 OpenGL 紋理方式將文字繪至畫面<br>
 * 
 */

public class TextRenderer {
    protected static final short charCount = 256;
    private final float textureSize = 512f;
    // 每個字元 (0 ~ 255) 對應的字元座標資訊
    protected final IntBounds[] glyphs = new IntBounds[charCount];
    // 目前字型
    protected Font font;
    // 是否抗鋸齒
    protected boolean antiAlias;
    // 是否使用次像素度量
    protected boolean fractionalMetrics;
    // 最大字元高度
    protected int maxHeight = -1;

    protected final int baseX = 0;
    // 目前字體紋理
    protected net.minecraft.client.di texture;

    private static int[] sentinel;

    static {
        if (TextRenderer.getSentinel() == null) {
            setSentinel(new int[1]);
        }
    } /*
       * 字體渲染器 : 渲染所選字體的抗鋸齒點陣字型
       * 
       * @param font 字型
       * 
       * @param antiAlias 是否抗鋸齒
       * 
       * @param fractionalMetrics 是否使用次像素度量
       */

    public TextRenderer(Font font, boolean antiAlias,
            boolean fractionalMetrics) {
        // 設定字型資料
        this.font = font;
        this.antiAlias = antiAlias;
        this.fractionalMetrics = fractionalMetrics;
        this.texture = createTexture(font, antiAlias, fractionalMetrics,
                glyphs);
    } /*
       * 生成字體紋理
       * 
       * @param font 字型
       * 
       * @param antiAliased 是否抗鋸齒
       * 
       * @param fractionalMetrics 是否使用次像素度量
       * 
       * @param glyphs 字元座標資訊
       * 
       * @return 該字體的紋理，失敗時為 null
       */

    protected net.minecraft.client.di createTexture(Font font, boolean antiAliased,
            boolean fractionalMetrics, IntBounds[] glyphs) {
        try {
            // 單張圖片大小 512 x 512
            // 生成字體點陣與紋理圖片
            net.minecraft.client.di texture = new net.minecraft.client.di(
                    this.renderGlyphImage(font, antiAliased,
                            fractionalMetrics, glyphs));
            return texture;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    } /*
       * 字體渲染器 : 生成字體點陣的 BufferedImage<br>
       * 生成的字體資訊寫入 glyphs<br>
       * 每個文字字元記錄寬度 (startX)、高度 (startY) 與在圖片中的位置 (endX, endY)
       * 
       * @param font 字型
       * 
       * @param antiAliased 是否抗鋸齒
       * 
       * @param fractionalMetrics 是否使用次像素度量
       * 
       * @param glyphs 字元座標資訊
       * 
       * @return 用於建立紋理的圖片
       */

    protected BufferedImage renderGlyphImage(Font font, boolean antiAliased,
            boolean fractionalMetrics, IntBounds[] glyphs) {

        int textureSize = (int) this.textureSize;
        this.maxHeight = -1;

        // 生成字體圖片
        BufferedImage bufferedimage = new BufferedImage(textureSize,
                textureSize, 2);
        Graphics2D g2d = (Graphics2D) bufferedimage.getGraphics();
        // 2D繪圖 : 設定字型
        g2d.setFont(font);
        // 2D繪圖 : 繪圖 顏色參數設置
        // 白色透明區域
        g2d.setColor(new Color(255, 255, 255, 0));
        // 2D繪圖 : 生成字型圖片區域
        g2d.fillRect(0, 0, textureSize, textureSize);
        // 2D繪圖 : 繪圖顏色參數進入設定白色
        g2d.setColor(Color.WHITE);

        // java.awt.Graphics2D 繪圖相關規則 (畫筆設定)

        // 設定使用文字抗鋸齒渲染模式 - 開啟：文字抗鋸齒
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // 設定使用 抗鋸齒渲染模式 - 開啟：使用圖形抗鋸齒
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        // 設定使用渲染品質渲染模式 - 開啟：品質優先
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY);
        // 設定使用 次像素度量渲染模式 - 是否開啟：依據 fractionalMetrics 欄位進行設置
        g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                this.fractionalMetrics
                        ? RenderingHints.VALUE_FRACTIONALMETRICS_ON
                        : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);

        // 取得字型度量
        FontMetrics fontMetrics = g2d.getFontMetrics();

        // 目前這一行的最大高度
        int rowHeight = 0;
        // 目前繪製 x 座標
        int endX = 0;
        // 目前繪製 y 座標
        int endY = 1;

        for (int i = 0; i < glyphs.length; i++) {
            char tempChar = (char) i;
            IntBounds bounds = new IntBounds();
            Rectangle2D tempRect2D = fontMetrics
                    .getStringBounds(String.valueOf(tempChar), g2d);
            bounds.startX = tempRect2D.getBounds().width + 8;
            bounds.startY = tempRect2D.getBounds().height;
            // 超出圖片寬度時換行
            if (endX + bounds.startX >= textureSize) {
                endX = 0;
                endY += rowHeight;
                rowHeight = 0;
            }

            if (bounds.startY > rowHeight) {
                rowHeight = bounds.startY;
            }
            // 設定字元在圖片中的 x , y 座標
            bounds.endX = endX;
            bounds.endY = endY;
            if (bounds.startY > this.maxHeight) {
                this.maxHeight = bounds.startY;
            }

            glyphs[i] = bounds;
            g2d.drawString(String.valueOf(tempChar), endX + 2,
                    endY + fontMetrics.getAscent());

            // 調整 x 座標位置
            endX += bounds.startX;
        }
        g2d.dispose();
        return bufferedimage;
    }

    /**
     * 寫出單個字元<br>
     * 抓取字型文字點陣字典資料渲染
     * 
     * @param glyphs 字元座標資訊
     * 
     * @param ch 目標字元
     * 
     * @param x 寫出 x 座標
     * 
     * @param y 寫出 y 座標
     * 
     * @throws ArrayIndexOutOfBoundsException 超出索引位置
     */
    public void drawChar(IntBounds[] glyphs, char ch, float x, float y)
            throws ArrayIndexOutOfBoundsException {
        // 渲染單個字元點陣圖像
        try {
            this.drawQuad(x, y, glyphs[ch].startX, glyphs[ch].startY,
                    glyphs[ch].endX, glyphs[ch].endY, glyphs[ch].startX,
                    glyphs[ch].startY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 
     * 渲染字元點陣圖像 四邊形
     * 
     * @param x 寫出 x 座標
     * 
     * @param y 寫出 y 座標
     * 
     * @param width 寫出寬度
     * 
     * @param height 寫出高度
     * 
     * @param srcX 開始 x 座標
     * 
     * @param srcY 開始 y 座標
     * 
     * @param srcWidth 矩形寬度
     * 
     * @param srcHeight 矩形高度
     */
    protected void drawQuad(float x, float y, float width, float height,
            float srcX, float srcY, float srcWidth, float srcHeight) {
        float renderSRCX = srcX / textureSize;
        float renderSRCY = srcY / textureSize;
        float renderSRCWidth = srcWidth / textureSize;
        float renderSRCHeight = srcHeight / textureSize;
        // 渲染四邊形
        GL11.glTexCoord2f(renderSRCX + renderSRCWidth, renderSRCY);
        GL11.glVertex2d((double) (x + width), (double) y);
        GL11.glTexCoord2f(renderSRCX, renderSRCY);
        GL11.glVertex2d((double) x, (double) y);
        GL11.glTexCoord2f(renderSRCX, renderSRCY + renderSRCHeight);
        GL11.glVertex2d((double) x, (double) (y + height));
        int[] sentinelState = getSentinel();
        GL11.glTexCoord2f(renderSRCX, renderSRCY + renderSRCHeight);
        GL11.glVertex2d((double) x, (double) (y + height));
        GL11.glTexCoord2f(renderSRCX + renderSRCWidth, renderSRCY + renderSRCHeight);
        GL11.glVertex2d((double) (x + width), (double) (y + height));
        GL11.glTexCoord2f(renderSRCX + renderSRCWidth, renderSRCY);
        GL11.glVertex2d((double) (x + width), (double) y);
        if (sentinelState == null) {
            awa.f(awa.m());
        }
    }

    /**
     * 取得字體基準線
     */
    public int getBaselineOffset() {
        return (this.maxHeight - 8) / 2;
    }

    public int getStringWidth(String text) {
        int width = 0;
        int[] sentinelState = getSentinel();
        for (char ch : text.toCharArray()) {
            // 狀態陣列未設定時以首字元計算
            if (sentinelState == null) {
                return ch / this.glyphs.length;
            }
            // 過濾輸入文字超出字典資料範圍 ( 僅支援 256 字)
            if (ch >= this.glyphs.length)
                continue;
            width += this.glyphs[ch].startX - 8 + this.baseX;
        }
        return width / 2;
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }

    public void setAntiAlias(boolean antiAliased) {
        if (this.antiAlias != antiAliased) {
            this.antiAlias = antiAliased;
            // 重新創建字體資料
            this.texture = this.createTexture(font, antiAliased, fractionalMetrics, glyphs);
        }
    }

    public boolean isFractionalMetrics() {
        return fractionalMetrics;
    }

    public void setFractionalMetrics(boolean fractionalMetrics) {
        if (this.fractionalMetrics != fractionalMetrics) {
            this.fractionalMetrics = fractionalMetrics;
            // 重新創建字體資料
            this.texture = this.createTexture(font, antiAlias, fractionalMetrics,
                    glyphs);
        }
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
        // 重新創建字體資料
        this.texture = this.createTexture(font, antiAlias, fractionalMetrics, glyphs);
    }

    public IntBounds[] getGlyphs() {
        return glyphs;
    }

    public static void setSentinel(int[] sentinel) {
        TextRenderer.sentinel = sentinel;
    }

    public static int[] getSentinel() {
        return sentinel;
    }
}
