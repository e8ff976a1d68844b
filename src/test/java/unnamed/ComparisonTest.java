package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.sun.lwuit.Screen;
import com.sun.net.httpserver.HttpServer;

import server.ResultsServer;

/** Comp. Analy. posts the result to the results server and shows its report and graph. */
public class ComparisonTest
{
	HttpServer server;

	@After
	public void stopServer()
	{
		server.stop(0);
	}

	/** Starts the results server stand-in on a free loopback port, reached through the proxy settings. */
	static HttpServer resultsServer() throws Exception
	{
		// Port 0 picks a free port; the app reaches the server through the proxy properties,
		// whatever host its URL names.
		HttpServer server = ResultsServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		return server;
	}

	/** Takes the football quiz with these options and opens its graph. */
	static void footballGraph(String options) throws Exception
	{
		Quiz.mainMenu();
		Quiz.begin("Football Quiz");
		Quiz.answer(options);
		Screen.waitFor("Football QuizResults");
		Screen.command("Analysis");
		Screen.waitFor("Performance View");
	}

	@Test
	public void firstResultOfTheSetGetsTheFirstUserReportAndTheComparisonGraphAndTheNextQuizPostsItsOwn() throws Exception
	{
		server = resultsServer();
		footballGraph("3333");
		Screen.command("Comp. Analy.");
		Screen.waitFor("Report");
		// The first post for the set gets the first-user report.
		assertTrue(Screen.text().startsWith("Congratulations! You are the first user submitting results for this "
			+ "QuestionSet\nYour Score: 2\nYour Average Time per question: "));
		// This report writes the percentile as 100.00%, and the later one writes it as 100.0%.
		assertTrue(Screen.text().endsWith("\nYour percentile: 100.00%\n\n"));
		Screen.command("Analysis");
		Screen.waitFor("Comman Performance View");
		Screen.command("Back");
		Screen.waitFor("Report");
		Screen.command("Back");
		Screen.waitFor("Performance View");
		// Comp. Analy. is still offered after coming back from the report.
		assertEquals("[Back, Comp. Analy.]", Screen.commands());
		// A second quiz on the same server posts its own result against the first one's.
		footballGraph("3322");
		Screen.command("Comp. Analy.");
		Screen.waitFor("Report");
		assertTrue(Screen.text().startsWith("Congratulations! You have got the best score"));
		assertTrue(Screen.text().endsWith("\nYour percentile: 100.0%\n\n"));
	}
}
