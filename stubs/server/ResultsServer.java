/*
 * Stand-in for the results server behind the URL in MLearnDemo's SubmitThread: a small working
 * replacement on a loopback port. The app's JVM reaches it through -Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=<port>, so the URL in the code stays as it is.
 *
 * It takes the posted qsetName, avgTime and score, keeps them with every result posted for that
 * set since it started, and answers six tab-separated fields: the case (1 the first result for
 * the set; 2 the best score and the best average time; 3 the best score only; 4 the best average
 * time only; 5 neither), the number of users, the average of their average times, the best
 * (lowest) average time, the best score and the average score.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Hashtable;
import java.util.Vector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class ResultsServer implements HttpHandler
{
	static final String PATH = "/testing/mlearntest/submitresult.jsp";

	/** question set file name -> Vector of float[]{average time, score} */
	private final Hashtable results = new Hashtable();

	public static HttpServer start(int port) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, new ResultsServer());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("results server on 127.0.0.1:" + server.getAddress().getPort());
	}

	public void handle(HttpExchange exchange) throws IOException
	{
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		int ch;
		while((ch = in.read()) != -1)
			body.write(ch);
		Hashtable form = new Hashtable();
		String[] pairs = body.toString("ISO-8859-1").split("&");
		for(int i = 0; i < pairs.length; i++)
		{
			int eq = pairs[i].indexOf('=');
			if(eq > 0)
				form.put(URLDecoder.decode(pairs[i].substring(0, eq), "UTF-8"), URLDecoder.decode(pairs[i].substring(eq + 1), "UTF-8"));
		}
		byte[] answer = submit((String)form.get("qsetName"), Float.parseFloat((String)form.get("avgTime")),
			Integer.parseInt((String)form.get("score"))).getBytes("ISO-8859-1");
		exchange.getResponseHeaders().set("Content-Type", "text/plain");
		exchange.sendResponseHeaders(200, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	synchronized String submit(String qsetName, float avgTime, int score)
	{
		Vector set = (Vector)results.get(qsetName);
		if(set == null)
		{
			set = new Vector();
			results.put(qsetName, set);
		}
		boolean bestScore = true, bestTime = true;
		for(int i = 0; i < set.size(); i++)
		{
			float[] other = (float[])set.elementAt(i);
			bestTime &= avgTime <= other[0];
			bestScore &= score >= other[1];
		}
		int kind = set.isEmpty() ? 1 : bestScore && bestTime ? 2 : bestScore ? 3 : bestTime ? 4 : 5;
		set.addElement(new float[]{avgTime, score});
		float timeSum = 0, scoreSum = 0, minTime = Float.MAX_VALUE;
		int maxScore = 0;
		for(int i = 0; i < set.size(); i++)
		{
			float[] r = (float[])set.elementAt(i);
			timeSum += r[0];
			scoreSum += r[1];
			minTime = Math.min(minTime, r[0]);
			maxScore = Math.max(maxScore, (int)r[1]);
		}
		return kind + "\t" + set.size() + "\t" + timeSum / set.size() + "\t" + minTime + "\t" + maxScore + "\t"
			+ scoreSum / set.size() + "\n";
	}
}
