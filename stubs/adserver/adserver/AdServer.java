// Stand-in for the iDoing ad server behind http://www.ads-server.example/AdsServlet, for the tests only.
// POST /AdsServlet answers with the ad configuration in ads.json; a GET of the ad's self_download_url path
// answers with the file of that name beside this class. It listens on 127.0.0.1, reached as the JVM's HTTP proxy.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdServer {
	/** The form bodies posted to /AdsServlet, in order. */
	public final List<String> posts = Collections.synchronizedList(new ArrayList<String>());
	private final HttpServer server;

	public AdServer() throws IOException {
		final byte[] ads = read("ads.json");
		Matcher url = Pattern.compile("\"self_download_url\"\\s*:\\s*\"http://[^/]*(/[^\"]*/([^/\"]+))\"")
				.matcher(new String(ads, StandardCharsets.UTF_8));
		url.find();
		final byte[] download = read(url.group(2));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/AdsServlet", exchange -> {
			if (!"POST".equals(exchange.getRequestMethod())) {
				answer(exchange, 405, new byte[0]);
				return;
			}
			posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			answer(exchange, 200, ads);
		});
		server.createContext(url.group(1), exchange -> answer(exchange, 200, download));
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private static byte[] read(String name) throws IOException {
		try (InputStream in = AdServer.class.getResourceAsStream(name)) {
			return in.readAllBytes();
		}
	}

	private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
