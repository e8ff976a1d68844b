package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Jobs 8 and 9: the Score list, its report, and the graph of seconds per question. */
public class ScoreTest
{
	@Test
	public void scoreListsFinishedSetsWithReportAndGraph() throws Exception
	{
		Quiz.mainMenu();
		Screen.select("Score");
		assertEquals("Sorry No Test Completed!", Screen.waitForDialog());
		Quiz.begin("Football Quiz");
		Thread.sleep(2500);
		Quiz.answer("31");
		Screen.command("Skip");
		Quiz.answer("2");
		Screen.waitFor("Football QuizResults");
		Screen.command("Analysis");
		Screen.waitFor("Performance View");
		assertEquals("[Back, Comp. Analy.]", Screen.commands());
		assertEquals("one bar, the first question's", 1, bars());
		Screen.command("Back");
		Screen.waitFor("Football QuizResults");
		Screen.command("Main");
		Screen.waitFor(Quiz.MENU);
		Screen.select("Score");
		Screen.waitFor("Score");
		assertEquals("Football Quiz|\n", Screen.text());
		Screen.select("Football Quiz");
		Screen.waitFor("Football Quiz");
		assertTrue(Screen.text().indexOf("Total Questions: 4\nAttempted Questions: 3\nCorrect Answers: 2\n") > 0);
		Screen.command("Analysis");
		Screen.waitFor("Performance View");
		assertEquals("[Back]", Screen.commands());
		assertEquals(1, bars());
		Screen.command("Back");
		Screen.waitFor("Football Quiz");
	}

	/** Counts the bars the screen shows: runs of columns that hold the bar colour. */
	static int bars()
	{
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
