/*
 * Stand-in for the news web service ("toutiao/index" of the news API, which can't be reached here):
 * an HTTP server on loopback that answers GET <base>index?key=..&type=.. with the items of that type
 * from a JSON file ({"top": [{"title": .., "date": .., "author_name": .., "url": ..,
 * "thumbnail_pic_s": .., "category": ..}], ...}). A missing key or an unknown type answers a
 * non-zero error_code with its reason, as the service does.
 */
package newsservice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class NewsServer {
    private final HttpServer server;

    private NewsServer(HttpServer server) {
        this.server = server;
    }

    /** Serves the file's items on a free loopback port until stop(). */
    public static NewsServer start(File data) throws IOException {
        final JsonObject types;
        try (Reader in = new InputStreamReader(new FileInputStream(data), "UTF-8")) {
            types = new JsonParser().parse(in).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/toutiao/index", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = new HashMap<>();
                String raw = exchange.getRequestURI().getRawQuery();
                for (String pair : raw == null ? new String[0] : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
                JsonObject answer = new JsonObject();
                String key = query.get("key");
                JsonElement items = types.get(query.get("type") == null ? "top" : query.get("type"));
                if (key == null || key.isEmpty()) {
                    answer.addProperty("reason", "KEY ERROR!");
                    answer.addProperty("error_code", 10001);
                } else if (items == null) {
                    answer.addProperty("reason", "请求参数错误: type");
                    answer.addProperty("error_code", 223501);
                } else {
                    JsonObject result = new JsonObject();
                    result.add("data", items);
                    answer.addProperty("reason", "成功的返回");
                    answer.add("result", result);
                    answer.addProperty("error_code", 0);
                }
                byte[] body = answer.toString().getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return new NewsServer(server);
    }

    /** The base URL that the app's news setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/toutiao/";
    }

    public void stop() {
        server.stop(0);
    }
}
