/*
 * Drives the quiz app through its screens to check saving, resuming and removing saved quizzes,
 * starting each test from the main menu. The first test saves a quiz after one answer, loads it
 * back from Save and finishes it. The second saves two sets through the Yes/No prompt of the Main
 * command, checks the Load Quiz list as entries are removed and added, and checks that answering
 * No saves nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.sun.lwuit.Screen;

/** Saving a quiz, resuming it from Save, and removing saved quizzes. */
public class SaveTest
{
	@Before
	public void mainMenu() throws Exception
	{
		Quiz.mainMenu();
	}

	@Test
	public void savedQuizResumesAtItsQuestionWithItsAnswers() throws Exception
	{
		Quiz.begin("Football Quiz");
		Quiz.answer("3");
		Screen.command("Save");
		assertEquals("Quiz saved, Use Saved Quiz to load the Quiz again!", Screen.waitForDialog());
		Screen.waitFor(Quiz.MENU);
		Screen.select("Save");
		Screen.waitFor("Load Quiz");
		Screen.select("Football Quiz");
		Screen.waitFor(TestForm.class);
		assertEquals("How long is a regular football match?", Quiz.question());
		Quiz.answer("322");
		Screen.waitFor("Football QuizResults");
		// Four attempted and four correct means the answer given before the save still counts
		// after the quiz is resumed. A result above zero also requires this line not to start the
		// text.
		assertTrue(Screen.text().indexOf("Attempted Questions: 4\nCorrect Answers: 4\n") > 0);
	}

	@Test
	public void mainOffersToSaveAndRemoveKeepsTheListRight() throws Exception
	{
		saveFromMain("Cricket Quiz");
		saveFromMain("Football Quiz");
		Screen.select("Save");
		Screen.waitFor("Load Quiz");
		// The test does not fix the order of the two saved sets, so it reads the first name off
		// the text up to the first '|' and takes the other set as the second.
		String first = Screen.text().substring(0, Screen.text().indexOf('|'));
		String second = first.equals("Cricket Quiz") ? "Football Quiz" : "Cricket Quiz";
		assertEquals(first + "|" + second + "|\n", Screen.text());
		Screen.command("Remove");
		Screen.waitFor("Load Quiz");
		// Remove is expected to drop the first entry of the list, so only the second is left.
		assertEquals(second + "|\n", Screen.text());
		Screen.command("Back");
		saveFromMain(first);
		Screen.select("Save");
		Screen.waitFor("Load Quiz");
		// Saving the first set again places it after the one already saved, so new saves are
		// expected at the end of the list.
		assertEquals(second + "|" + first + "|\n", Screen.text());
		Screen.command("Remove");
		Screen.waitFor("Load Quiz");
		Screen.command("Remove");
		assertEquals("Sorry No Test Saved!", Screen.waitForDialog());
		Screen.waitFor(Quiz.MENU);
		Quiz.begin("Football Quiz");
		Screen.command("Main");
		Screen.waitFor("Save Quiz");
		// No leaves the quiz unsaved, so Save still has nothing to load at the end.
		Screen.command("No");
		Screen.waitFor(Quiz.MENU);
		Screen.select("Save");
		assertEquals("Sorry No Test Saved!", Screen.waitForDialog());
	}

	/**
	 * Starts the set, leaves it by Main, answers Yes to the save prompt and waits out the
	 * confirmation dialog, ending back on the main menu.
	 */
	private static void saveFromMain(String set) throws Exception
	{
		Quiz.begin(set);
		Screen.command("Main");
		Screen.waitFor("Save Quiz");
		assertTrue(Screen.text().endsWith("Do you want to save the Quiz?\n"));
		Screen.command("Yes");
		Screen.waitForDialog();
		Screen.waitFor(Quiz.MENU);
	}
}
