package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: an HTTP server on this machine serving ApiService's three calls
 * as JSON, from groups held in memory that start as stubs/backend/groups.json.
 * GET /groups and GET /category_groups list them; POST /add_group (form fields name, link) adds one.
 * Run from the project's root with an optional port (default 8080).
 */
public final class GroupsServer {
    private final Gson gson = new Gson();
    private final List<Map<String, String>> groups;
    private final HttpServer server;

    public GroupsServer(int port) throws IOException {
        groups = gson.fromJson(new String(Files.readAllBytes(Paths.get("stubs/backend/groups.json")), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/groups", this::list);
        server.createContext("/category_groups", this::list);
        server.createContext("/add_group", this::add);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new GroupsServer(port);
        System.out.println("Backend stand-in serving on http://localhost:" + port + "/");
    }

    private void list(HttpExchange exchange) throws IOException {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total_count", groups.size());
        page.put("value", groups);
        reply(exchange, page);
    }

    private void add(HttpExchange exchange) throws IOException {
        Map<String, String> group = new HashMap<>();
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            group.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        groups.add(group);
        reply(exchange, Collections.singletonMap("status", "Group added"));
    }

    private void reply(HttpExchange exchange, Object body) throws IOException {
        byte[] json = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
