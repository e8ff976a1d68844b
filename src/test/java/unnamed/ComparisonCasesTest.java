/*
 * Checks the comparison report twice. First the HTTP proxy points at a port that was just closed,
 * so the post fails and a Network Error dialog appears. Then the proxy points at the results
 * server, another user's result is posted directly, and the report is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.After;
import org.junit.Test;

import com.sun.lwuit.Screen;
import com.sun.net.httpserver.HttpServer;

/** The report from two posted results, and a network failure. */
public class ComparisonCasesTest
{
	HttpServer server;

	@After
	public void stopServer()
	{
		server.stop(0);
	}

	@Test
	public void networkErrorThenBestTimeOnlyAgainstAnotherUsersResult() throws Exception
	{
		// Binding port 0 and closing it leaves a local port number that nothing listens on.
		ServerSocket closed = new ServerSocket(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + closed.getLocalPort());
		closed.close();
		ComparisonTest.footballGraph("3311");
		Screen.command("Comp. Analy.");
		assertEquals("Network Error.", Screen.waitForDialog());
		server = ComparisonTest.resultsServer();
		HttpURLConnection other = (HttpURLConnection)new URL("http://127.0.0.1:" + server.getAddress().getPort()
			+ "/testing/mlearntest/submitresult.jsp").openConnection();
		other.setDoOutput(true);
		OutputStream out = other.getOutputStream();
		out.write("qsetName=football.txt&avgTime=100.0&score=3".getBytes());
		out.close();
		// Reading the response code waits for the other user's post to finish before the app
		// submits its own result.
		other.getResponseCode();
		Screen.command("Comp. Analy.");
		Screen.waitFor("Report");
		assertTrue(Screen.text().startsWith("Congratulations! You have got the best average time per question.\n"
			+ "Participating users: 2\nYour score: 2\nBest score: 3\nAverage score per user: 2.5\n"));
		assertTrue(Screen.text().endsWith("\nYour percentile: 66.666664%\n\n"));
	}
}
