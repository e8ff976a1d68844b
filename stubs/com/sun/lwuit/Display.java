/*
 * Stand-in for the LWUIT toolkit's Display (LWUIT is served by no package registry): a small
 * working replacement written from this app's calls. Everything is drawn on one MIDP Canvas that
 * init() puts on the phone's display; keys are handled on a thread of its own, so that a Dialog
 * that blocks that thread does not stop the painting.
 */
package com.sun.lwuit;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import com.sun.lwuit.plaf.UIManager;
import javax.microedition.midlet.MIDlet;

public class Display
{
	public static final int GAME_UP = Canvas.UP;
	public static final int GAME_DOWN = Canvas.DOWN;
	public static final int GAME_LEFT = Canvas.LEFT;
	public static final int GAME_RIGHT = Canvas.RIGHT;
	public static final int GAME_FIRE = Canvas.FIRE;

	/**
	 * Soft key codes are fixed here; LWUIT looks them up for the phone it runs on.
	 */
	static final int SOFT_LEFT = -6;
	static final int SOFT_RIGHT = -7;
	static final int CLEAR = -8;

	private static Display instance;

	final Canvas canvas = new ScreenCanvas();
	private final Vector keys = new Vector();
	Form current;
	String dialogTitle;
	String dialogText;
	/** index of the chosen entry while the command menu is open, -1 when it is closed */
	int menuIndex = -1;
	boolean tickerShown;
	/** keys handled so far */
	volatile int keysHandled;

	private Display()
	{
		Thread edt = new Thread("LWUIT EDT")
		{
			public void run()
			{
				processKeys();
			}
		};
		edt.setDaemon(true);
		edt.start();
	}

	public static void init(Object midlet)
	{
		if(instance == null)
			instance = new Display();
		javax.microedition.lcdui.Display.getDisplay((MIDlet)midlet).setCurrent(instance.canvas);
	}

	public static Display getInstance()
	{
		return instance;
	}

	public Form getCurrent()
	{
		return current;
	}

	public int getGameAction(int keyCode)
	{
		try
		{
			return canvas.getGameAction(keyCode);
		}
		catch(IllegalArgumentException e)
		{
			return 0;
		}
	}

	void repaint()
	{
		try
		{
			canvas.repaint();
		}
		catch(NullPointerException e)
		{
			// MicroEmulator's event queue clears its pending paint outside the lock under which
			// repaint checks it; that paint has just been taken to run, and it shows this change.
		}
	}

	void keyArrived(int keyCode)
	{
		// keys pressed while a dialog is up go to the dialog, which takes none
		if(dialogText != null)
			return;
		synchronized(keys)
		{
			keys.addElement(new Integer(keyCode));
			keys.notify();
		}
	}

	private void processKeys()
	{
		while(true)
		{
			Integer key = null;
			synchronized(keys)
			{
				if(keys.isEmpty())
				{
					try
					{
						keys.wait(100);
					}
					catch(InterruptedException e)
					{
						return;
					}
				}
				if(!keys.isEmpty())
				{
					key = (Integer)keys.elementAt(0);
					keys.removeElementAt(0);
				}
			}
			if(key == null)
			{
				if(tickerShown)
					repaint();
				continue;
			}
			try
			{
				handleKey(key.intValue());
			}
			catch(Throwable t)
			{
				t.printStackTrace();
			}
			keysHandled++;
			repaint();
		}
	}

	private void handleKey(int keyCode)
	{
		Form form = current;
		if(form == null)
			return;
		Vector menu = form.menuCommands();
		if(menuIndex >= 0)
		{
			int action = getGameAction(keyCode);
			if(keyCode == SOFT_RIGHT)
				menuIndex = -1;
			else if(action == GAME_UP)
				menuIndex = (menuIndex + menu.size() - 1) % menu.size();
			else if(action == GAME_DOWN)
				menuIndex = (menuIndex + 1) % menu.size();
			else if(keyCode == SOFT_LEFT || action == GAME_FIRE)
			{
				Command cmd = (Command)menu.elementAt(menuIndex);
				menuIndex = -1;
				form.dispatchCommand(cmd);
			}
			return;
		}
		if(keyCode == SOFT_LEFT && form.commands.size() > 0)
			form.dispatchCommand((Command)form.commands.elementAt(0));
		else if(keyCode == SOFT_RIGHT && form.commands.size() == 2)
			form.dispatchCommand((Command)form.commands.elementAt(1));
		else if(keyCode == SOFT_RIGHT && form.commands.size() > 2)
			menuIndex = 0;
		else
			form.keyPressed(keyCode);
	}

	/**
	 * Draws the current form: its title, its content, the soft key bar, and over them the open
	 * command menu or dialog.
	 */
	synchronized void paintScreen(Graphics g, int width, int height)
	{
		Form form = current;
		g.setColor(UIManager.getInstance().getColor("bgColor", 0xFFFFFF));
		g.fillRect(0, 0, width, height);
		if(form == null)
			return;
		tickerShown = false;
		Font font = Font.getDefaultFont();
		int bar = font.getHeight() + 4;
		form.paint(g, width, height, bar);
		g.setClip(0, 0, width, height);
		g.setFont(font);
		g.setColor(UIManager.getInstance().getColor("SoftButton.bgColor", 0x3B5998));
		g.fillRect(0, height - bar, width, bar);
		g.setColor(UIManager.getInstance().getColor("SoftButton.fgColor", 0xFFFFFF));
		Vector commands = form.commands;
		if(menuIndex >= 0)
		{
			g.drawString("Select", 2, height - bar + 2);
			g.drawString("Cancel", width - font.stringWidth("Cancel") - 2, height - bar + 2);
			Vector menu = form.menuCommands();
			int top = height - bar - menu.size() * bar;
			for(int i = 0; i < menu.size(); i++)
			{
				boolean chosen = i == menuIndex;
				g.setColor(chosen ? UIManager.getInstance().getColor("selBgColor", 0xFFCC33) : 0xEEEEEE);
				g.fillRect(0, top + i * bar, width * 2 / 3, bar);
				g.setColor(0x000000);
				g.drawString(((Command)menu.elementAt(i)).getCommandName(), 4, top + i * bar + 2);
			}
			g.drawRect(0, top, width * 2 / 3, menu.size() * bar);
		}
		else
		{
			if(commands.size() > 0)
				g.drawString(((Command)commands.elementAt(0)).getCommandName(), 2, height - bar + 2);
			String right = commands.size() == 2 ? ((Command)commands.elementAt(1)).getCommandName()
				: commands.size() > 2 ? "Menu" : "";
			g.drawString(right, width - font.stringWidth(right) - 2, height - bar + 2);
		}
		if(dialogText != null)
		{
			Vector lines = TextArea.wrap(dialogText, font, width - 16);
			int h = (lines.size() + 1) * font.getHeight() + 12;
			int top = (height - h) / 2;
			g.setColor(0xFFFFE0);
			g.fillRect(4, top, width - 8, h);
			g.setColor(0x000000);
			g.drawRect(4, top, width - 9, h);
			g.drawString(dialogTitle == null ? "" : dialogTitle, 8, top + 4);
			for(int i = 0; i < lines.size(); i++)
				g.drawString((String)lines.elementAt(i), 8, top + 8 + (i + 1) * font.getHeight());
		}
	}

	private class ScreenCanvas extends Canvas
	{
		ScreenCanvas()
		{
			setFullScreenMode(true);
		}

		protected void keyPressed(int keyCode)
		{
			keyArrived(keyCode);
		}

		protected void keyRepeated(int keyCode)
		{
			if(getGameAction(keyCode) != 0)
				keyArrived(keyCode);
		}

		protected void paint(javax.microedition.lcdui.Graphics g)
		{
			try
			{
				paintScreen(new Graphics(g), getWidth(), getHeight());
			}
			catch(Throwable t)
			{
				t.printStackTrace();
			}
		}
	}
}
