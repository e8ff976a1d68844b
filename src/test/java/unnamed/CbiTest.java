package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** The Concentration Breakdown Index from the results and from the CBI list. */
public class CbiTest
{
	@Test
	public void cbiIndexFromResultsAndFromTheCbiList() throws Exception
	{
		final MLearnDemo demo = Quiz.mainMenu();
		// Runs on another thread so the test can go on while the dialog is up.
		new Thread(demo::initMainCbiMainForm).start();
		assertEquals("Sorry No Test Completed!", Screen.waitForDialog());
		Quiz.begin("Football Quiz");
		Quiz.answer("3333");
		Screen.command("Cbi Index");
		Screen.waitFor("CBI Index");
		assertEquals("Sorry Concentration Breakdown Index can not be applied to this Question Set.\n", Screen.text());
		Screen.command("Back");
		Screen.command("Main");
		Quiz.begin("Cricket Quiz");
		// wrong, wrong, wrong, wrong, right, wrong, right, wrong, wrong, wrong, right, right: each
		// tenth of one question has at most one wrong, 8 of 12 are wrong, all are attempted
		Quiz.answer("111111111111");
		Screen.command("Cbi Index");
		Screen.waitFor("CBI Index");
		assertEquals("Your Concentration Breakdown Index value: 3.703333\n", Screen.text());
		Screen.command("Back");
		Screen.waitFor("Cricket QuizResults");
		demo.initMainCbiMainForm();
		Screen.waitFor("CBI Index");
		// Both sets taken in this test are listed.
		assertEquals("Football Quiz|Cricket Quiz|\n", Screen.text());
		// Choosing a set shows the score stored for it, the same value the results gave.
		Screen.select("Cricket Quiz");
		Screen.waitFor("Cricket Quiz");
		assertTrue(Screen.text().startsWith("Your CBI Score: 3.703333\nCBI (Concentration"));
		Screen.command("Ok");
		Screen.waitFor("CBI Index");
	}
}
