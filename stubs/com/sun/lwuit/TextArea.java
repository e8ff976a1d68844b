/*
 * Stand-in for the LWUIT toolkit's TextArea: text wrapped to the component's width.
 */
package com.sun.lwuit;

import java.util.Vector;

public class TextArea extends Component
{
	String text = "";
	private int rows = 1;
	private boolean growByContent = true;

	public TextArea()
	{
	}

	public TextArea(String text, int rows, int columns)
	{
		setText(text);
		// The columns are ignored here; LWUIT uses them for the preferred width.
		this.rows = rows;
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

	public void setEditable(boolean editable)
	{
		// only a TextField takes keys here, so a text area is never edited either way
	}

	public void setGrowByContent(boolean grow)
	{
		growByContent = grow;
	}

	int preferredHeight(int width)
	{
		int lines = wrap(text, getStyle().getFont(), width - 4).size();
		if(!growByContent)
			lines = rows;
		return Math.max(lines, rows) * getStyle().getFont().getHeight() + 4;
	}

	public void paint(Graphics g)
	{
		paintBackground(g);
		Vector lines = wrap(text, getStyle().getFont(), width - 4);
		int h = getStyle().getFont().getHeight();
		for(int i = 0; i < lines.size(); i++)
			g.drawString((String)lines.elementAt(i), x + 2, y + 2 + i * h);
	}

	/** Breaks text into lines no wider than width: at newlines, between words, or inside a long word. */
	static Vector wrap(String text, Font font, int width)
	{
		Vector lines = new Vector();
		int start = 0;
		while(start <= text.length())
		{
			int newline = text.indexOf('\n', start);
			String para = text.substring(start, newline < 0 ? text.length() : newline);
			String line = "";
			int p = 0;
			while(p < para.length())
			{
				int space = para.indexOf(' ', p);
				String word = para.substring(p, space < 0 ? para.length() : space + 1);
				if(font.stringWidth(line + word.trim()) <= width)
					line += word;
				else if(line.length() > 0)
				{
					lines.addElement(line);
					line = "";
					continue;
				}
				else
				{
					int n = 1;
					while(n < word.length() && font.stringWidth(word.substring(0, n + 1)) <= width)
						n++;
					lines.addElement(word.substring(0, n));
					word = word.substring(n);
					p += n;
					continue;
				}
				p += word.length();
			}
			lines.addElement(line);
			if(newline < 0)
				break;
			start = newline + 1;
		}
		return lines;
	}
}
