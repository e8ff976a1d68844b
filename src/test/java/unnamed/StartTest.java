package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sun.lwuit.Screen;

public class StartTest
{
	@Test
	public void startShowsSplashThenMainMenu() throws Exception
	{
		Screen.start("mgQuizSportsPart2");
		assertEquals("Start|Save|Score|Help|About|Terms|Exit|\n", Screen.text());
		assertEquals("[Select]", Screen.commands());
	}
}
