/*
 * Opens the set list from the main menu and chooses its Exit command. It then polls for up to
 * three seconds, 300 times 10 ms, until the emulator's current MIDlet is a different object.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.sun.lwuit.Screen;

/** A form's Exit command ends the MIDlet too. */
public class ExitFromFormTest
{
	@Test
	public void exitCommandOfTheSetListEndsTheMidlet() throws Exception
	{
		Object midlet = Screen.start("mgQuizSportsPart2");
		Screen.select("Start");
		Screen.waitFor("mgQuizSportsPart2");
		Screen.command("Exit");
		for(int i = 0; i < 300 && MIDletBridge.getCurrentMIDlet() == midlet; i++)
			Thread.sleep(10);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
