/*
 * Checks the screens reached from the main menu: the menu entries and its single Select command,
 * the Help text and its Ok, About with its Back, and the Terms pages walked forward and back. Each
 * test starts the app and builds its main form first. The word-list test instead opens WordList,
 * Formulas and Tips & Tricks directly through brmFormSelect with indices 0 to 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.sun.lwuit.Label;
import com.sun.lwuit.Screen;

/** The start, Help, About, Terms and the word lists. */
public class StartTest
{
	@Before
	public void mainMenu() throws Exception
	{
		((MLearnDemo)Screen.start("mgQuizSportsPart2")).initMainForm();
	}

	@Test
	public void startShowsTheMainMenu() throws Exception
	{
		assertEquals("Start|Save|Score|Help|About|Terms|Exit|\n", Screen.text());
		assertEquals("[Select]", Screen.commands());
	}

	@Test
	public void helpShowsTheTimeLimitAndOkReturns() throws Exception
	{
		Screen.select("Help");
		Screen.waitFor("Help");
		// The Help text must state the time limit per question and be followed by the Save entry.
		assertTrue(Screen.text().indexOf("Start: Take a new Quiz.With a total time limit of 1 and half minute per question.\nSave:") >= 0);
		Screen.command("Ok");
		Screen.waitFor("mgQuizSportsPart2");
	}

	@Test
	public void aboutShowsThePictureAndBackReturns() throws Exception
	{
		Screen.select("About");
		Screen.waitFor("About");
		assertTrue(Screen.form().getCommand(0).getCommandName().equals("Back"));
		// About shows no text at all, only a bare newline.
		assertEquals("\n", Screen.text());
		Screen.command("Back");
		Screen.waitFor("mgQuizSportsPart2");
	}

	@Test
	public void wordListFormulasAndTipsShowTheirFilesLineByLine() throws Exception
	{
		// Starting the app again returns its instance, so the word-list forms can be opened by
		// index without going through the menu.
		MLearnDemo demo = (MLearnDemo)Screen.start(Quiz.MENU);
		demo.brmFormSelect(0);
		Screen.waitFor("WordList");
		assertTrue(Screen.text().startsWith("Ace: a serve in tennis that the receiver cannot touch.\nBogey:"));
		Screen.command("Main");
		Screen.waitFor(Quiz.MENU);
		demo.brmFormSelect(1);
		Screen.waitFor("Formulas");
		assertTrue(Screen.text().startsWith("Run rate = runs scored / overs bowled.\nBatting average"));
		// Formulas is left without going back to the main menu, so brmFormSelect must work from
		// any form.
		demo.brmFormSelect(2);
		Screen.waitFor("Tips & Tricks");
		assertTrue(Screen.text().endsWith("\nSave the quiz when you must stop, and resume it from Save.\n\n"));
	}

	@Test
	public void termsWalkSixPagesForwardAndBack() throws Exception
	{
		Screen.select("Terms");
		Screen.waitFor("Terms");
		assertTrue(Screen.text().startsWith("This is a proprietary mobile software"));
		// The first page has Next and Back, the middle pages have Next, Main and Previous, and the
		// last page has only Next and Previous.
		assertEquals("[Next, Back]", Screen.commands());
		Screen.command("Next");
		assertTrue(Screen.text().startsWith("Upon completion"));
		assertEquals("[Next, Main, Previous]", Screen.commands());
		Screen.command("Next");
		Screen.command("Previous");
		assertTrue(Screen.text().startsWith("Upon completion"));
		// The test is on page 2 here, since Next then Previous left it there; four more Next
		// presses reach the sixth and last page, whose Next goes to the main menu.
		for(int page = 2; page <= 5; page++)
			Screen.command("Next");
		assertEquals("Press \"Next\" to go to main page.\n", Screen.text());
		assertEquals("[Next, Previous]", Screen.commands());
		Screen.command("Next");
		Screen.waitFor("mgQuizSportsPart2");
		Screen.select("Terms");
		Screen.command("Next");
		// Main on a middle page and Back on the first page also return to the main menu.
		Screen.command("Main");
		Screen.waitFor("mgQuizSportsPart2");
		Screen.select("Terms");
		Screen.command("Back");
		Screen.waitFor("mgQuizSportsPart2");
	}
}
