/*
 * Stand-in for the quiz API server (http://api.quiz.example/tiku/...) and the app centre's list
 * (http://apps.example/recommend_app/list.do?app_id=tiku, with each listed app's icon and APK), which
 * cannot be had. A small working replacement on the JDK's HTTP server: it listens where api.quiz.example resolves (port 80 by default,
 * as the app's URLs carry no port; stubs/hosts maps both host names to 127.0.0.1), keeps its state in memory and
 * seeds it from stubs/quiz-data.json. QuizService does the work of each endpoint.
 */
package quizserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuizServer {

    /** The data file, relative to the working directory. */
    public static final String DATA_FILE = "stubs/quiz-data.json";

    private final HttpServer http;
    private final QuizService service;

    public static QuizServer start() {
        return start(80);
    }

    public static QuizServer start(int port) {
        return start(port, DATA_FILE);
    }

    public static QuizServer start(int port, String dataFile) {
        try {
            String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
            return new QuizServer(new QuizService(json), port);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("quiz server not started: " + e, e);
        }
    }

    private QuizServer(QuizService service, int port) throws IOException {
        this.service = service;
        // The address that the app reaches: stubs/hosts (or the hosts file that the build names) gives it.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("api.quiz.example"), port), 0);
        http.createContext("/", new Handler());
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private final class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            int status = 200;
            String type = "application/json; charset=utf-8";
            String body;
            byte[] file = null;
            try {
                URI uri = exchange.getRequestURI();
                Map<String, String> params = new HashMap<String, String>();
                parse(uri.getRawQuery(), params);
                if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                    parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
                }
                String path = uri.getPath();
                body = null;
                if (path.equals("/recommend_app/list.do")) {
                    body = service.appList(params.get("app_id")).toString();
                } else if (path.startsWith("/recommend_app/")) {
                    file = service.appFile(path);
                    type = path.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive";
                } else if (path.startsWith("/tiku/notice/")) {
                    body = service.noticePage(path.substring("/tiku/notice/".length()));
                    type = "text/html; charset=utf-8";
                } else if (path.startsWith("/tiku/")) {
                    JSONObject reply = service.call(path.substring("/tiku/".length()), params);
                    body = reply == null ? null : reply.toString();
                }
                if (body == null && file == null) {
                    status = 404;
                    type = "text/plain; charset=utf-8";
                    body = "not found";
                }
            } catch (Exception e) {
                status = 500;
                type = "text/plain; charset=utf-8";
                body = String.valueOf(e);
            }
            byte[] bytes = file != null ? file : body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    /** Adds the pairs of a URL-encoded (UTF-8) query or form body; a later key wins. */
    private static void parse(String encoded, Map<String, String> params) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }
}
