package Taltadex;

import java.awt.Dimension;
import java.awt.Rectangle;

public class GridLayout implements LayoutManager {
	public static boolean verbose = false;
	private int columns;
	private int rows;

	public GridLayout(int cols, int nrows) {
		this.columns = cols;
		this.rows = nrows;
	}

	@Override
	public void layoutElements(Rectangle bounds, Rectangle[] rectangles, Tag[][] tags) {
		boolean verb = verbose;
		int n = rectangles.length;
		if (n == 0)
			return;
		int pcols;
		int prows;
		grid: {
			if (this.columns == 0) {
				if (this.rows == 0) {
					// no fixed size: build a roughly square grid
					double root = Math.sqrt(n);
					pcols = (int) root;
					prows = (int) root;
					if (root - (int) root > 0.0D)
						prows++;
					if (!verb)
						break grid;
				}
				pcols = n / this.rows;
				if (n % this.rows > 0)
					pcols++;
				prows = this.rows;
				if (!verb)
					break grid;
			}
			if (this.rows == 0) {
				prows = n / this.columns;
				if (n % this.columns > 0)
					prows++;
				pcols = this.columns;
				if (verb) {
					pcols = this.columns;
					prows = this.rows;
				}
			} else {
				pcols = this.columns;
				prows = this.rows;
			}
		}
		double w = bounds.width;
		double h = bounds.height;

		double cw = w / pcols;
		double ch = h / prows;

		for (int r = 0; r < prows; r++) {
			for (int c = 0; c < pcols; c++) {
				int i = r * pcols + c;
				if (verb) {
					// the flagged path stops at the first cell
					return;
				}
				if (i >= rectangles.length)
					return;
				Rectangle rect = rectangles[i];
				Tag[] tag = tags[i];

				GridConstraint alignH = GridConstraint.LEFT;
				VerticalAlignment alignV = VerticalAlignment.CENTER;
				Tag[] tagArray;
				int j = (tagArray = tag).length;
				for (int i1 = 0; i1 < j; i1++) {
					Tag t = tagArray[i1];
					if (t instanceof GridConstraint) {
						alignH = (GridConstraint) t;
					} else if (t instanceof VerticalAlignment) {
						alignV = (VerticalAlignment) t;
					}
				}
				switch (hf.a[alignH.ordinal()]) {
				case 1:
					rect.width = ((int) cw);
				case 2:
					rect.x = ((int) (bounds.x + c * cw));
					break;
				case 3:
					rect.x = ((int) (bounds.x + (c + 1) * cw - rect.width));
					break;
				case 4:
					rect.x = ((int) (bounds.x + c * cw + cw / 2.0D - rect.width / 2));
					break;
				default:
					break;
				}
				switch (hf.b[alignV.ordinal()]) {
				case 1:
					rect.height = ((int) ch);
				case 2:
					rect.y = ((int) (bounds.y + r * ch));
					break;
				case 3:
					rect.y = ((int) (bounds.y + (r + 1) * ch - rect.height));
					break;
				case 4:
					rect.y = ((int) (bounds.y + r * ch + ch / 2.0D - rect.height / 2));
					break;
				default:
					break;
				}
			}
			if (verb)
				return;
		}
	}

	@Override
	public Dimension computePreferredSize(Rectangle[] rectangles, Tag[][] tags) {
		boolean verb = verbose;
		int n = rectangles.length;
		if (n == 0)
			return new Dimension(0, 0);
		int pcols;
		int prows;
		grid: {
			if (this.columns == 0) {
				if (this.rows == 0) {
					// no fixed size: build a roughly square grid
					double root = Math.sqrt(n);
					pcols = (int) root;
					prows = (int) root;
					if (root - (int) root > 0.0D)
						prows++;
					if (!verb)
						break grid;
				}
				pcols = n / this.rows;
				if (n % this.rows > 0)
					pcols++;
				prows = this.rows;
				if (!verb)
					break grid;
			}
			if (this.rows == 0) {
				prows = n / this.columns;
				if (n % this.columns > 0)
					prows++;
				pcols = this.columns;
				if (verb) {
					pcols = this.columns;
					prows = this.rows;
				}
			} else {
				pcols = this.columns;
				prows = this.rows;
			}
		}
		int maxW = 0;
		int maxH = 0;
		Rectangle[] rectArray;
		int j = (rectArray = rectangles).length;
		for (int i = 0; i < j; i++) {
			Rectangle rect = rectArray[i];
			maxW = Math.max(maxW, rect.width);
			maxH = Math.max(maxH, rect.height);
			if (verb)
				break;
		}
		return new Dimension(maxW * pcols, maxH * prows);
	}
}
