/*
 * Selects Exit on the main menu, then waits up to three seconds for the current MIDlet to become a
 * different object.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.sun.lwuit.Screen;

/** Exit ends the MIDlet. */
public class ExitTest
{
	@Test
	public void exitFromTheMenuEndsTheMidlet() throws Exception
	{
		Object midlet = Screen.start("mgQuizSportsPart2");
		Screen.select("Exit");
		for(int i = 0; i < 300 && MIDletBridge.getCurrentMIDlet() == midlet; i++)
			Thread.sleep(10);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
