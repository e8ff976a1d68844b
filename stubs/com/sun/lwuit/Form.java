/*
 * Stand-in for the LWUIT toolkit's Form: a screen with a title, components laid out by its
 * BorderLayout (NORTH, CENTER) or BoxLayout (Y_AXIS), scrolled to keep the focused component in
 * view, and commands on the soft keys (the first on the left key; the second on the right key,
 * or a menu of the rest when there are more).
 */
package com.sun.lwuit;

import java.util.Vector;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.Layout;
import com.sun.lwuit.plaf.UIManager;

public class Form
{
	String title;
	final Vector commands = new Vector();
	final Vector components = new Vector();
	private final Vector constraints = new Vector();
	private Layout layout;
	private ActionListener listener;
	Component focused;
	int scrollY;
	private boolean scrollableY = true;
	private boolean scrollVisible = true;

	public Form(String title)
	{
		this.title = title;
	}

	/** Transitions are not animated here: forms replace each other at once. */
	public void setMenuTransitions(Object in, Object out)
	{
	}

	public void setLayout(Layout layout)
	{
		this.layout = layout;
	}

	public void addComponent(Component c)
	{
		addComponent(null, c);
	}

	public void addComponent(Object constraint, Component c)
	{
		if(c.form != null)
			c.form.removeComponent(c);
		c.form = this;
		components.addElement(c);
		constraints.addElement(constraint == null ? "" : constraint);
		repaint();
	}

	public void removeComponent(Component c)
	{
		int i = components.indexOf(c);
		if(i < 0)
			return;
		components.removeElementAt(i);
		constraints.removeElementAt(i);
		c.form = null;
		if(focused == c)
			focused = null;
		repaint();
	}

	public void addCommand(Command cmd)
	{
		commands.addElement(cmd);
		repaint();
	}

	public Command getCommand(int index)
	{
		return (Command)commands.elementAt(index);
	}

	public void setCommandListener(ActionListener listener)
	{
		this.listener = listener;
	}

	public void setScrollableX(boolean scrollable)
	{
		// content is always laid out to the screen's width, so there is nothing to scroll across
	}

	public void setScrollableY(boolean scrollable)
	{
		scrollableY = scrollable;
	}

	public void setIsScrollVisible(boolean visible)
	{
		scrollVisible = visible;
	}

	public void setSmoothScrolling(boolean smooth)
	{
		// scrolling moves in steps; there is no animation to smooth
	}

	public void show()
	{
		Display display = Display.getInstance();
		if(focused == null)
		{
			for(int i = 0; i < components.size() && focused == null; i++)
				if(((Component)components.elementAt(i)).isFocusable())
					focused = (Component)components.elementAt(i);
		}
		display.menuIndex = -1;
		display.current = this;
		display.repaint();
	}

	void repaint()
	{
		Display display = Display.getInstance();
		if(display != null && display.current == this)
			display.repaint();
	}

	Vector menuCommands()
	{
		Vector menu = new Vector();
		for(int i = 1; i < commands.size(); i++)
			menu.addElement(commands.elementAt(i));
		return menu;
	}

	void dispatchCommand(Command cmd)
	{
		if(listener != null)
			listener.actionPerformed(new ActionEvent(cmd));
	}

	public void keyPressed(int keyCode)
	{
		int action = Display.getInstance().getGameAction(keyCode);
		if(focused != null)
			focused.keyPressed(keyCode);
		else if(action == Display.GAME_UP || action == Display.GAME_DOWN)
			moveFocus(action == Display.GAME_DOWN ? 1 : -1);
	}

	private int viewHeight()
	{
		Display display = Display.getInstance();
		int bar = Font.getDefaultFont().getHeight() + 4;
		return display.canvas.getHeight() - 2 * bar;
	}

	/** Up or down: to the next focusable component, or a step of scrolling where there is none. */
	void moveFocus(int direction)
	{
		// the painting thread lays the form out too, under the display's lock
		synchronized(Display.getInstance())
		{
			int view = viewHeight();
			int total = layoutComponents(Display.getInstance().canvas.getWidth(), view);
			int step = view / 3;
			if(focused != null && direction > 0 && focused.y + focused.height > scrollY + view)
			{
				scrollBy(step, total, view);
				return;
			}
			if(focused != null && direction < 0 && focused.y < scrollY)
			{
				scrollBy(-step, total, view);
				return;
			}
			int from = focused == null ? (direction > 0 ? -1 : components.size()) : components.indexOf(focused);
			for(int i = from + direction; i >= 0 && i < components.size(); i += direction)
			{
				Component c = (Component)components.elementAt(i);
				if(c.isFocusable() && c.height > 0)
				{
					focused = c;
					if(c.y < scrollY || c.height > view)
						scrollY = c.y;
					else if(c.y + c.height > scrollY + view)
						scrollY = c.y + c.height - view;
					return;
				}
			}
			scrollBy(direction * step, total, view);
		}
	}

	private void scrollBy(int amount, int total, int view)
	{
		if(!scrollableY)
			return;
		scrollY = Math.max(0, Math.min(scrollY + amount, total - view));
	}

	/** Places the components in a content area of the given size; returns their full height. */
	int layoutComponents(int width, int height)
	{
		for(int i = 0; i < components.size(); i++)
			((Component)components.elementAt(i)).height = 0;
		int y = 0;
		if(layout instanceof BorderLayout)
		{
			Component north = null, center = null;
			for(int i = 0; i < components.size(); i++)
			{
				if(BorderLayout.NORTH.equals(constraints.elementAt(i)))
					north = (Component)components.elementAt(i);
				else
					center = (Component)components.elementAt(i);
			}
			if(north != null)
				y = place(north, y, width, north.preferredHeight(width));
			if(center != null)
			{
				int h = height - y;
				if(!(center instanceof List))
					h = Math.max(h, center.preferredHeight(width));
				y = place(center, y, width, h);
			}
		}
		else
		{
			for(int i = 0; i < components.size(); i++)
			{
				Component c = (Component)components.elementAt(i);
				y = place(c, y, width, c.preferredHeight(width));
			}
		}
		return y;
	}

	private int place(Component c, int y, int width, int height)
	{
		c.x = 0;
		c.y = y;
		c.width = width;
		c.height = height;
		return y + height;
	}

	void paint(Graphics g, int width, int height, int bar)
	{
		UIManager theme = UIManager.getInstance();
		Font font = Font.getDefaultFont();
		g.setColor(theme.getColor("Title.bgColor", 0x3B5998));
		g.fillRect(0, 0, width, bar);
		g.setColor(theme.getColor("Title.fgColor", 0xFFFFFF));
		g.setFont(font);
		String t = title == null ? "" : title;
		g.drawString(t, Math.max(2, (width - font.stringWidth(t)) / 2), 2);
		int view = height - 2 * bar;
		int total = layoutComponents(width, view);
		scrollY = Math.max(0, Math.min(scrollY, total - view));
		g.setClip(0, bar, width, view);
		g.translate(0, bar - scrollY);
		for(int i = 0; i < components.size(); i++)
		{
			Component c = (Component)components.elementAt(i);
			if(c.height > 0 && c.y + c.height > scrollY && c.y < scrollY + view)
				c.paint(g);
		}
		g.translate(0, scrollY - bar);
		if(scrollVisible && total > view)
		{
			g.setColor(0x888888);
			g.fillRect(width - 3, bar + scrollY * view / total, 3, view * view / total);
		}
	}
}
