package com.sun.lwuit;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts the MIDlet in MicroEmulator's headless mode, presses the phone's keys as a
 * user does and reads what the LWUIT stand-in shows.
 */
public class Screen
{
	public static final int SOFT_LEFT = Display.SOFT_LEFT;
	public static final int SOFT_RIGHT = Display.SOFT_RIGHT;
	public static final int FIRE = -5;
	public static final int UP = -1;
	public static final int DOWN = -2;
	public static final int CLEAR = Display.CLEAR;

	/** Starts the app once in this JVM and waits for its first form of the given title. */
	public static MIDlet start(String title) throws Exception
	{
		// The emulator starts once per JVM; later tests reuse the running MIDlet and must bring it
		// to a known form themselves.
		if(Display.getInstance() == null)
		{
			// Record stores live in memory, so no saved quiz or result outlives the JVM.
			Headless.main(new String[]{"--usesystemclassloader", "--rms", "memory", "unnamed.MLearnDemo"});
			waitFor(title);
		}
		return MIDletBridge.getCurrentMIDlet();
	}

	public static Form form()
	{
		return Display.getInstance().current;
	}

	public static String title()
	{
		Form f = form();
		return f == null ? null : f.title;
	}

	/** The texts of the current form, one component a line; a list gives its items. */
	public static String text()
	{
		StringBuffer sb = new StringBuffer();
		Vector components = form().components;
		for(int i = 0; i < components.size(); i++)
		{
			Object c = components.elementAt(i);
			if(c instanceof TextArea)
				sb.append(((TextArea)c).getText());
			else if(c instanceof Label)
				sb.append(((Label)c).getText());
			else if(c instanceof List)
			{
				List list = (List)c;
				for(int j = 0; j < list.items.size(); j++)
					sb.append(list.items.elementAt(j) + "|");
			}
			// Every component ends its line, even an empty one; list items end with "|".
			sb.append('\n');
		}
		return sb.toString();
	}

	public static String commands()
	{
		return form().commands.toString();
	}

	public static String dialog()
	{
		return Display.getInstance().dialogText;
	}

	/** Presses a key and waits until the app has handled it. */
	public static void press(int keyCode) throws InterruptedException
	{
		Display d = Display.getInstance();
		// An open dialog takes the keys, so a press waits until it is gone.
		while(d.dialogText != null)
			Thread.sleep(20);
		// The press is done when keysHandled moves, when a dialog opens, or after 5 s.
		int before = d.keysHandled;
		d.keyArrived(keyCode);
		for(int i = 0; i < 500 && d.keysHandled == before && d.dialogText == null; i++)
			Thread.sleep(10);
	}

	public static void type(String digits) throws InterruptedException
	{
		// Each character is its own key code, so '3' is key 51.
		for(int i = 0; i < digits.length(); i++)
			press(digits.charAt(i));
	}

	/** Chooses a command by its name through the soft keys and, where needed, the menu. */
	public static void command(String name) throws InterruptedException
	{
		Vector commands = form().commands;
		int i = 0;
		while(i < commands.size() && !((Command)commands.elementAt(i)).getCommandName().equals(name))
			i++;
		if(i == commands.size())
			throw new AssertionError("no command " + name + " on " + title() + ": " + commands);
		// The first command is on the left soft key, and with two the second is on the right. With
		// more, the right key opens a menu where command i is i-1 steps down.
		if(i == 0)
			press(SOFT_LEFT);
		else if(commands.size() == 2)
			press(SOFT_RIGHT);
		else
		{
			press(SOFT_RIGHT);
			for(int k = 1; k < i; k++)
				press(DOWN);
			press(FIRE);
		}
	}

	/** Moves the focused list to the item and presses fire on it. */
	public static void select(String item) throws InterruptedException
	{
		List list = (List)form().focused;
		// Starts from the top so the walk down is the same whatever was selected.
		while(list.getSelectedIndex() > 0)
			press(UP);
		// the items themselves, not the renderer, which the painting thread shares
		for(int i = 0; i < list.items.size() && !list.items.elementAt(list.getSelectedIndex()).equals(item); i++)
			press(DOWN);
		// If the item is absent, the walk stops after items.size() presses and fires whatever is
		// selected.
		press(FIRE);
	}

	/** Waits up to 15 s for a form of this title. */
	public static void waitFor(String title) throws InterruptedException
	{
		// 1500 steps of 10 ms; the title is read only once Display exists, since the app may still
		// be starting.
		for(int i = 0; i < 1500 && !title.equals(Display.getInstance() == null ? null : title()); i++)
			Thread.sleep(10);
		if(!title.equals(title()))
			throw new AssertionError("expected form " + title + " but was " + title());
	}

	/** Waits up to 15 s for a form of this class. */
	public static Form waitFor(Class type) throws InterruptedException
	{
		for(int i = 0; i < 1500 && !type.isInstance(form()); i++)
			Thread.sleep(10);
		if(!type.isInstance(form()))
			throw new AssertionError("expected a " + type.getName() + " but was " + title());
		return form();
	}

	/** Waits up to 5 s for a dialog and returns its text. */
	public static String waitForDialog() throws InterruptedException
	{
		// Returns null if no dialog appears within 5 s.
		for(int i = 0; i < 500 && dialog() == null; i++)
			Thread.sleep(10);
		return dialog();
	}

	/** Paints the screen into an image, as the phone shows it. */
	public static javax.microedition.lcdui.Image render()
	{
		Canvas canvas = Display.getInstance().canvas;
		javax.microedition.lcdui.Image image = javax.microedition.lcdui.Image.createImage(canvas.getWidth(), canvas.getHeight());
		// Paints on the calling thread into an off-screen image of the canvas size.
		Display.getInstance().paintScreen(new Graphics(image.getGraphics()), canvas.getWidth(), canvas.getHeight());
		return image;
	}
}
