package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.lwuit.Screen;

/**
 * When the allowance runs out, the first finished quiz of the session ends on its results;
 * a quiz left by Main and No before that runs out no more.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TimeOutTest
{
	/**
	 * By name order this runs first. TIMEPERQUESTION is static, so its value of 1000 stays set for
	 * the next test too.
	 */
	@Test
	public void abandonedQuizStopsItsClock() throws Exception
	{
		Quiz.mainMenu();
		MLearnDemo.TIMEPERQUESTION = 1000;
		Quiz.begin("Football Quiz");
		Screen.command("Main");
		Screen.waitFor("Save Quiz");
		Screen.command("No");
		Screen.waitFor(Quiz.MENU);
		Screen.select("Help");
		Screen.waitFor("Help");
		// The wait runs past the short allowance. Help still showing means the abandoned quiz did
		// not jump to its results.
		Thread.sleep(6000);
		assertEquals("Help", Screen.title());
		Screen.command("Ok");
		Screen.waitFor(Quiz.MENU);
		Screen.select("Score");
		// The abandoned quiz was not counted as completed either.
		assertEquals("Sorry No Test Completed!", Screen.waitForDialog());
	}

	@Test
	public void quizLeftToRunOutEndsOnTheResults() throws Exception
	{
		Quiz.mainMenu();
		MLearnDemo.TIMEPERQUESTION = 1000;
		Quiz.begin("Football Quiz");
		// No answer is given, so the results come only from the time running out.
		Screen.waitFor("Football QuizResults");
		assertTrue(Screen.text().endsWith("\nYour Time Period Is Over.\n"));
		assertTrue(Screen.text().indexOf("Attempted Questions: 0\nCorrect Answers: 0\nTotal Time Taken: 0.4 min.") > 0);
	}
}
