package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Job 5: when the allowance runs out, the first quiz of the session ends on its results. */
public class TimeOutTest
{
	@Test
	public void quizLeftToRunOutEndsOnTheResults() throws Exception
	{
		Quiz.mainMenu();
		MLearnDemo.TIMEPERQUESTION = 1000;
		Quiz.begin("Football Quiz");
		Screen.waitFor("Football QuizResults");
		assertTrue(Screen.text().endsWith("\nYour Time Period Is Over.\n"));
		assertTrue(Screen.text().indexOf("Attempted Questions: 0\nCorrect Answers: 0\nTotal Time Taken: 0.4 min.") > 0);
	}
}
