/*
 * Stand-in for the LWUIT toolkit's Dialog: shows a title and a text over the current form until
 * its timeout, blocking its caller meanwhile.
 */
package com.sun.lwuit;

public class Dialog
{
	/**
	 * The type, icon and button texts are ignored here. No buttons are shown, and the dialog
	 * closes only on its timeout.
	 */
	public static void show(String title, String text, int type, Image icon, String okText, String cancelText, long timeout)
	{
		Display display = Display.getInstance();
		display.dialogTitle = title;
		display.dialogText = text;
		display.repaint();
		try
		{
			Thread.sleep(timeout);
		}
		catch(InterruptedException e)
		{
		}
		finally
		{
			display.dialogText = null;
			display.dialogTitle = null;
			display.repaint();
		}
	}
}
