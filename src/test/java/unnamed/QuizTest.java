/*
 * Drives quizzes through emulated key presses. The tests cover a long set that mixes plain
 * questions, a figure block and a text block; the refusals and Goto checks; moving into, through
 * and out of blocks; and the walk through correct answers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.sun.lwuit.Screen;

/** Taking a quiz, its results and the walk through the correct answers. */
public class QuizTest
{
	@Before
	public void mainMenu() throws Exception
	{
		// The app starts once per JVM, so each test only reopens the main menu on the running
		// MIDlet.
		Quiz.mainMenu();
	}

	@Test
	public void longSetOfEveryKindEndsOnStoredResults() throws Exception
	{
		Screen.select("Start");
		Screen.waitFor(Quiz.MENU);
		Screen.select("Cricket Quiz");
		Screen.waitFor("Cricket Quiz");
		assertTrue(Screen.text().indexOf("Total Time: 18 min.\n     Total Questions: 12") > 0);
		Screen.waitFor(TestForm.class);
		// The timer may already have ticked, so the 18-minute allowance can read 18 or 17 minutes.
		assertTrue(Screen.text().matches("Time Left: 1[78]:\\d\\d\\nHow many players does a cricket team(.|\\n)*"));
		// After four plain questions, the fourth Next opens the figure block's form.
		Quiz.answer("1111");
		assertEquals("Figure of Records", Screen.title());
		Quiz.answer("111");
		assertEquals("The First Test", Screen.title());
		assertEquals("The first Test match was played in 1877 between Australia and England at the Melbourne "
			+ "Cricket Ground. Australia won the match by 45 runs. \n", Screen.text());
		// Five more answers complete the 12 questions; answering option 1 every time gives 4
		// correct.
		Quiz.answer("11111");
		Screen.waitFor("Cricket QuizResults");
		assertTrue(Screen.text().indexOf("Total Questions: 12\nAttempted Questions: 12\nCorrect Answers: 4\n") > 0);
		Screen.command("Back");
		Screen.waitFor(Quiz.MENU);
		assertEquals("Football Quiz|Cricket Quiz|\n", Screen.text());
	}

	@Test
	public void mistakesAreToldAndNextWithNothingChosenIsNotAttempted() throws Exception
	{
		Quiz.begin("Football Quiz");
		// Next with no option chosen is refused with a dialog.
		Screen.command("Next");
		assertEquals("Please Select an Option", Screen.waitForDialog());
		Screen.command("View Option");
		assertEquals("Please select an option", Screen.waitForDialog());
		Quiz.choose(2);
		Screen.command("View Option");
		assertEquals("10", Screen.waitForDialog());
		// While paused, Next is refused until Resume.
		Screen.command("Pause");
		Screen.command("Next");
		assertEquals("First Resume Please.", Screen.waitForDialog());
		Screen.command("Resume");
		Screen.command("Goto");
		Screen.waitFor("Enter Question No.");
		Screen.command("Goto");
		assertEquals("Plz enter the question no.", Screen.waitForDialog());
		// 9 is past the four football questions and is refused; CLEAR empties the field before 3
		// is typed.
		Screen.type("9");
		Screen.command("Goto");
		assertEquals("Plz enter valid question no.", Screen.waitForDialog());
		Screen.press(Screen.CLEAR);
		Screen.type("3");
		Screen.command("Goto");
		assertEquals("Which country won the 2010 FIFA World Cup?", Quiz.question());
		// Only these two answers count: the option chosen on question 1 was never confirmed with
		// Next before Goto, so it is not attempted.
		Quiz.answer("22");
		Screen.waitFor("Football QuizResults");
		assertTrue(Screen.text().indexOf("Attempted Questions: 2\nCorrect Answers: 2\n") > 0);
	}

	@Test
	public void nextPreviousAndGotoWalkIntoThroughAndOutOfBlocks() throws Exception
	{
		Quiz.begin("Cricket Quiz");
		// Four answers bring the walk to the figure block, which holds questions 5 to 7.
		Quiz.answer("1111");
		Screen.command("Questions");
		assertEquals("In the field plan, who stands just behind the batsman?", Quiz.question());
		Screen.command("Figure");
		Screen.waitFor("Figure of Records");
		Screen.command("Questions");
		Quiz.answer("1");
		assertEquals("In the field plan, the line around the ground marks the", Quiz.question());
		// Two Previous steps from question 6 leave the block and return to question 4.
		Screen.command("Previous");
		Screen.command("Previous");
		assertEquals("How many runs does a ball hit over the boundary on the full score?", Quiz.question());
		gotoQuestion("7");
		assertEquals("In the field plan, who stands behind the stumps at the bowler's end?", Quiz.question());
		// Answering the figure block's last question opens the text block's form.
		Quiz.answer("1");
		assertEquals("The First Test", Screen.title());
		Screen.command("Questions");
		assertEquals("Where was the first Test match played?", Quiz.question());
		// Previous from the text block's first question returns to question 7, inside the figure
		// block.
		Screen.command("Previous");
		assertEquals("In the field plan, who stands behind the stumps at the bowler's end?", Quiz.question());
		gotoQuestion("9");
		assertEquals("In which year was the first Test match played?", Quiz.question());
		// From inside the block, Text reopens the comprehension text.
		Screen.command("Text");
		Screen.waitFor("The First Test");
		Screen.command("Questions");
		Quiz.answer("22");
		assertEquals("What is a score of zero by a batsman called?", Quiz.question());
		Screen.command("Previous");
		assertEquals("By how many runs did Australia win the first Test?", Quiz.question());
		gotoQuestion("12");
		// Skip on the last question ends the quiz on the results.
		Screen.command("Skip");
		Screen.waitFor("Cricket QuizResults");
	}

	@Test
	public void correctAnswersWalkTheWrongAndSkippedQuestions() throws Exception
	{
		Quiz.begin("Football Quiz");
		// Options 3, 1 and 2 answer questions 1 to 3, and Skip leaves question 4; the walk opens
		// on question 2, answered with option 1 where 3 is right.
		Quiz.answer("312");
		Screen.command("Skip");
		Screen.waitFor("Football QuizResults");
		Screen.command("Correct Answers");
		Screen.waitFor(TestForm.class);
		assertEquals("Question: 2/4\nHow long is a regular football match?\nRight Answer: 90 min\n", Screen.text());
		Screen.command("Answer");
		assertEquals("The right answer is 90 min(Option 3)", Screen.waitForDialog());
		Screen.command("Next");
		assertEquals("Which card sends a football player off?", Quiz.question());
		Screen.command("Previous");
		assertEquals("How long is a regular football match?", Quiz.question());
	}

	/**
	 * Opens the Goto form, types the number, confirms it, and waits for the question form.
	 */
	private static void gotoQuestion(String number) throws Exception
	{
		Screen.command("Goto");
		Screen.waitFor("Enter Question No.");
		Screen.type(number);
		Screen.command("Goto");
		Screen.waitFor(TestForm.class);
	}
}
