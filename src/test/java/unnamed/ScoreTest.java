/*
 * Checks the Score list, which is empty until a quiz is finished, and the Analysis graph. The test
 * plays a Football Quiz with one answer, a skip and more answers. It compares the bars drawn on
 * the graph, both from the results and from the Score entry, with the per-question seconds the app
 * keeps in timeTable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** The Score list, its report, and the graph of seconds per question. */
public class ScoreTest
{
	@Test
	public void scoreListsFinishedSetsWithReportAndGraph() throws Exception
	{
		MLearnDemo demo = Quiz.mainMenu();
		Screen.select("Score");
		assertEquals("Sorry No Test Completed!", Screen.waitForDialog());
		Quiz.begin("Football Quiz");
		// The wait makes the first question take at least two seconds, which is checked against
		// timeTable[0] below.
		Thread.sleep(2500);
		Quiz.answer("31");
		Screen.command("Skip");
		Quiz.answer("2");
		Screen.waitFor("Football QuizResults");
		Screen.command("Analysis");
		Screen.waitFor("Performance View");
		// Analysis opened from the results offers Comp. Analy., but opened from the Score entry it
		// offers only Back.
		assertEquals("[Back, Comp. Analy.]", Screen.commands());
		assertTrue(demo.timeTable[0] >= 2);
		assertEquals("a bar for each question that took a second or more", timed(demo.timeTable), bars());
		Screen.command("Back");
		Screen.waitFor("Football QuizResults");
		Screen.command("Main");
		Screen.waitFor(Quiz.MENU);
		Screen.select("Score");
		Screen.waitFor("Score");
		assertEquals("Football Quiz|\n", Screen.text());
		Screen.select("Football Quiz");
		Screen.waitFor("Football Quiz");
		// The skip leaves three of the four questions attempted.
		assertTrue(Screen.text().indexOf("Total Questions: 4\nAttempted Questions: 3\nCorrect Answers: 2\n") > 0);
		Screen.command("Analysis");
		Screen.waitFor("Performance View");
		assertEquals("[Back]", Screen.commands());
		assertEquals(timed(demo.timeTable), bars());
		Screen.command("Back");
		Screen.waitFor("Football Quiz");
	}

	/**
	 * Counts the questions with a time above zero. For example, {3, 0, 1, 0} gives 2, and that
	 * should equal the number of bars drawn.
	 */
	static int timed(int[] seconds)
	{
		int timed = 0;
		for(int i = 0; i < seconds.length; i++)
			timed += seconds[i] > 0 ? 1 : 0;
		return timed;
	}

	/** Counts the bars the screen shows: runs of columns that hold the bar colour. */
	static int bars()
	{
		// Scans the rendered screen column by column. A column belongs to a bar if any of its
		// pixels matches BAR_COLOR once the alpha byte is masked off. Each switch from a non-bar
		// column to a bar column starts a new bar, so the column pattern F T T F T gives 2. Bars
		// with no gap between them would count as one.
		javax.microedition.lcdui.Image image = Screen.render();
		int w = image.getWidth(), h = image.getHeight();
		int[] rgb = new int[w * h];
		image.getRGB(rgb, 0, w, 0, 0, w, h);
		int bars = 0;
		boolean inBar = false;
		for(int x = 0; x < w; x++)
		{
			boolean bar = false;
			for(int y = 0; y < h && !bar; y++)
				bar = (rgb[y * w + x] & 0xFFFFFF) == GraphForm.BAR_COLOR;
			if(bar && !inBar)
				bars++;
			inBar = bar;
		}
		return bars;
	}
}
