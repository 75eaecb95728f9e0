// Stand-in for the app's feed and sign server, which can't be had here. Run it alone from the
// project's root with `java stubs/server/FeedServer.java`; tests start it too. On 127.0.0.1 at the
// port of the app's feed_url string, it serves the files beside it (feed.json and the icons) and the
// two credential endpoints that the feed's typeI and typeII strings name.
package com.cynovo.sprt.sports.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

public class FeedServer {
	public static final int PORT = 8085;
	static final Path DIR = Paths.get("stubs", "server").toAbsolutePath();
	static final String USER = "sports";

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("Feed server on http://127.0.0.1:" + PORT + "/feed.json");
	}

	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.createContext("/", exchange -> {
			Path file = DIR.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			if (file.startsWith(DIR) && Files.isRegularFile(file))
				answer(exchange, 200, Files.readAllBytes(file));
			else
				answer(exchange, 404, new byte[0]);
		});
		// type I: a sign made of the time and the user, base64 with its "=" padding
		server.createContext("/sign", exchange -> answerIfAuthorized(exchange, "secret1",
				Base64.getEncoder().encodeToString(("server_time=" + seconds() + "&user=" + USER).getBytes())));
		// type II: a token query string made of the time and the user
		server.createContext("/token", exchange -> answerIfAuthorized(exchange, "secret2",
				"?token=" + Long.toHexString(seconds()) + Integer.toHexString(USER.hashCode())));
		server.start();
		return server;
	}

	static long seconds() {
		return System.currentTimeMillis() / 1000;
	}

	static void answerIfAuthorized(HttpExchange exchange, String password, String body) throws IOException {
		String expected = "Basic " + Base64.getEncoder().encodeToString((USER + ":" + password).getBytes());
		if (expected.equals(exchange.getRequestHeaders().getFirst("Authorization")))
			answer(exchange, 200, body.getBytes());
		else
			answer(exchange, 401, new byte[0]);
	}

	static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
