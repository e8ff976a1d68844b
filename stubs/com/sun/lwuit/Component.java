/*
 * Stand-in for the LWUIT toolkit's Component: a rectangle of a form that paints itself at getX(),
 * getY() and may take the focus and the keys.
 */
package com.sun.lwuit;

import com.sun.lwuit.plaf.Style;
import com.sun.lwuit.plaf.UIManager;

public class Component
{
	int x;
	int y;
	int width;
	int height;
	Form form;
	private Style style;
	private boolean focusable;

	public Style getStyle()
	{
		if(style == null)
			style = new Style();
		return style;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public Form getComponentForm()
	{
		return form;
	}

	public void setFocusable(boolean focusable)
	{
		this.focusable = focusable;
	}

	public boolean isFocusable()
	{
		return focusable;
	}

	public void setFocus(boolean focus)
	{
		if(form == null)
			return;
		if(focus)
			form.focused = this;
		else if(form.focused == this)
			form.focused = null;
	}

	public boolean hasFocus()
	{
		return form != null && form.focused == this;
	}

	public void repaint()
	{
		if(form != null)
			form.repaint();
	}

	/** Up and down move the focus through the form; subclasses take the keys they use. */
	public void keyPressed(int keyCode)
	{
		int action = Display.getInstance().getGameAction(keyCode);
		if(form != null && (action == Display.GAME_UP || action == Display.GAME_DOWN))
			form.moveFocus(action == Display.GAME_DOWN ? 1 : -1);
	}

	public void paint(Graphics g)
	{
		paintBackground(g);
	}

	int preferredHeight(int width)
	{
		return getStyle().getFont().getHeight() + 4;
	}

	void paintBackground(Graphics g)
	{
		int bg = hasFocus() ? UIManager.getInstance().getColor("selBgColor", 0xFFCC33) : getStyle().getBgColor();
		if(bg >= 0)
		{
			g.setColor(bg);
			g.fillRect(x, y, width, height);
		}
		g.setFont(getStyle().getFont());
		g.setColor(getStyle().getFgColor());
	}
}
