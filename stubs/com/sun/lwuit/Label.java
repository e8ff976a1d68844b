/*
 * Stand-in for the LWUIT toolkit's Label: one line of text or an image; a text too wide for the
 * label can run as a ticker.
 */
package com.sun.lwuit;

public class Label extends Component
{
	public static final int LEFT = 1;
	public static final int CENTER = 4;

	private String text = "";
	private Image icon;
	private int alignment = LEFT;
	private long tickerStart = -1;
	private long tickerDelay;

	public Label()
	{
	}

	public Label(String text)
	{
		setText(text);
	}

	public Label(Image icon)
	{
		this.icon = icon;
	}

	public void setText(String text)
	{
		this.text = text == null ? "" : text;
		repaint();
	}

	public String getText()
	{
		return text;
	}

	public void setAlignment(int alignment)
	{
		this.alignment = alignment;
	}

	public boolean shouldTickerStart()
	{
		int room = width > 0 ? width : Display.getInstance().canvas.getWidth();
		return getStyle().getFont().stringWidth(text) > room - 4;
	}

	public void startTicker(long delay, boolean rightToLeft)
	{
		// rightToLeft is ignored here; the text always enters from the right.
		tickerDelay = Math.max(1, delay);
		tickerStart = System.currentTimeMillis();
	}

	int preferredHeight(int width)
	{
		if(icon != null)
			return icon.getHeight() + 4;
		return super.preferredHeight(width);
	}

	public void paint(Graphics g)
	{
		paintBackground(g);
		int w = icon != null ? icon.getWidth() : getStyle().getFont().stringWidth(text);
		int left = x + 2;
		if(alignment == CENTER)
			left = x + (width - w) / 2;
		if(icon != null)
		{
			g.drawImage(icon, left, y + 2);
			return;
		}
		if(tickerStart >= 0 && w > width - 4)
		{
			// the text runs from the right edge to the left, then starts again
			int run = (int)((System.currentTimeMillis() - tickerStart) / tickerDelay) % (w + width);
			left = x + width - run;
			Display.getInstance().tickerShown = true;
		}
		g.drawString(text, left, y + 2);
	}
}
