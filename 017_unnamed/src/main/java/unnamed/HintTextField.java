package unnamed;

import java.awt.Color;

public class HintTextField extends net.minecraft.client.l5
{
	private final String hint;

	public HintTextField(int id, net.minecraft.client.c fontRenderer, int itemsPerPage, int quantityDialog, int productquantity, int itemNumber, String productcategory)
	{
		super(id, fontRenderer, itemsPerPage, quantityDialog, productquantity, itemNumber);
		this.hint = productcategory;
	}

	@Override
	public void i()
	{
		String[] guard = PlayerListScreen.getGuardStrings();

		if (o()) {
			FontRegistry.FONT_LARGE.drawString(this.hint, this.p - FontRegistry.FONT_LARGE.getStringWidth(this.hint) - 5, this.o + 5, new Color(198, 198, 198).getRGB());
			a(this.p, this.o + 15, this.p + this.t, this.o + 16, new Color(198, 198, 198).getRGB());
			int color = this.u ? this.k : this.v;
			int cursorOffset = this.l - this.y;
			int selectionOffset = this.f - this.y;
			String visibleText = FontRegistry.FONT_LARGE.trimToWidth(this.n.substring(this.y), j());
			boolean cursorVisible = (cursorOffset >= 0) && (cursorOffset <= visibleText.length());
			boolean drawCursor = (this.r) && (this.g / 6 % 2 == 0) && (cursorVisible);

			int textX = this.m ? this.p + 4 : this.p;
			int textY = this.m ? this.o + (this.q - 8) / 2 : this.o;

			int textEnd = textX;

			if (selectionOffset > visibleText.length())
				selectionOffset = visibleText.length();

			if (!visibleText.isEmpty()) {
				String beforeCursor = (cursorVisible) ? visibleText.substring(0, cursorOffset) : visibleText;
				textEnd = (int) FontRegistry.FONT_LARGE.drawText(beforeCursor, (float) textX, (float) textY, color);
			}

			boolean insertCursor = (this.l < this.n.length()) || (this.n.length() >= k());
			int cursorX = textEnd;

			if (!cursorVisible) {
				cursorX = cursorOffset > 0 ? textX + this.t : textX;
			}

			if ((cursorVisible || guard != null) && insertCursor) {
				cursorX = textEnd - 1;
				textEnd--;
			}

			if ((!visibleText.isEmpty()) && (cursorVisible) && (cursorOffset < visibleText.length()))
				FontRegistry.FONT_LARGE.drawText(visibleText.substring(cursorOffset), (float) textEnd, (float) textY, color);

			if (drawCursor)
				if (insertCursor) {
					net.minecraft.client.jm.a(cursorX, textY - 1, cursorX + 1, textY + 1 + this.s.o, -3092272);
					if (guard != null)
						FontRegistry.FONT_LARGE.drawText("_", (float) cursorX, (float) textY, color);
				}
				else
				{
					FontRegistry.FONT_LARGE.drawText("_", (float) cursorX, (float) textY, color);
				}

			if (selectionOffset != cursorOffset)
			{
				int selectionX = textX + FontRegistry.FONT_LARGE.getStringWidth(visibleText.substring(0, selectionOffset));
				c(cursorX, textY - 1, selectionX - 1, textY + 1 + this.s.o);
			}
		}
	}

	@Override
	public void a(int mouseX, int mouseY, int button)
	{
		boolean hovered = (mouseX >= this.p) && (mouseX < this.p + this.t) && (mouseY >= this.o) && (mouseY < this.o + this.q);

		if (this.i) {
			e(hovered);
		}

		if ((this.r) && (hovered) && (button == 0)) {
			int clickX = mouseX - this.p;

			if (this.m) {
				clickX -= 4;
			}

			String visibleText = FontRegistry.FONT_LARGE.trimToWidth(this.n.substring(this.y), j());
			c(FontRegistry.FONT_LARGE.trimToWidth(visibleText, clickX).length() + this.y);
		}
	}

	@Override
	public void f(int position)
	{
		int len = this.n.length();
		String[] guard = PlayerListScreen.getGuardStrings();

		if (position > len) {
			position = len;
		}

		if (position < 0) {
			position = 0;
		}

		this.f = position;

		if (this.y > len) {
			this.y = len;
		}

		int width = j();
		String trimmedText = FontRegistry.FONT_LARGE.trimToWidth(this.n.substring(this.y), width);

		int end = trimmedText.length() + this.y;

		if (position == this.y) {
			this.y -= FontRegistry.FONT_LARGE.trimToWidthReversible(this.n, width, true).length();
		}

		if (position > end) {
			this.y += position - end;
			if (guard == null) {
				this.y = net.minecraft.bt.a(this.y, 0, len);
				return;
			}
		}

		if (position <= this.y) {
			this.y -= this.y - position;
		}

		this.y = net.minecraft.bt.a(this.y, 0, len);
	}
}
