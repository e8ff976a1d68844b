/*
 * Stand-in for the LWUIT toolkit's Graphics: draws on the phone's MIDP Graphics.
 */
package com.sun.lwuit;

public class Graphics
{
	private static final int TOP_LEFT = javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT;
	private final javax.microedition.lcdui.Graphics g;

	Graphics(javax.microedition.lcdui.Graphics g)
	{
		this.g = g;
	}

	public void setColor(int rgb)
	{
		g.setColor(rgb);
	}

	public void setFont(Font font)
	{
		g.setFont(font.font);
	}

	public void setClip(int x, int y, int width, int height)
	{
		g.setClip(x, y, width, height);
	}

	public void translate(int x, int y)
	{
		g.translate(x, y);
	}

	public void fillRect(int x, int y, int width, int height)
	{
		g.fillRect(x, y, width, height);
	}

	public void drawRect(int x, int y, int width, int height)
	{
		g.drawRect(x, y, width, height);
	}

	public void drawLine(int x1, int y1, int x2, int y2)
	{
		g.drawLine(x1, y1, x2, y2);
	}

	public void drawArc(int x, int y, int width, int height, int start, int angle)
	{
		g.drawArc(x, y, width, height, start, angle);
	}

	public void fillArc(int x, int y, int width, int height, int start, int angle)
	{
		g.fillArc(x, y, width, height, start, angle);
	}

	public void drawString(String s, int x, int y)
	{
		g.drawString(s, x, y, TOP_LEFT);
	}

	public void drawImage(Image image, int x, int y)
	{
		g.drawImage(image.image, x, y, TOP_LEFT);
	}
}
