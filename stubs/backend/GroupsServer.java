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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: an HTTP server on this machine serving ApiService's three calls
 * as JSON, from groups held in memory that start as stubs/backend/groups.json.
 * GET /groups and GET /category_groups list them a page at a time, from the query's cursor (the
 * number of groups already listed; empty at first); total_count is the number listed up to the
 * end of the page, the next cursor. A category in the query keeps the groups of that category
 * and those added without one. POST /add_group (form fields name, link) adds one.
 * Run from the project's root with an optional port (default 8080).
 */
public final class GroupsServer {
    private static final int PAGE_SIZE = 10;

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
        Map<String, String> query = fields(exchange.getRequestURI().getRawQuery());
        String asked = query.get("category");
        List<Map<String, String>> listed = new ArrayList<>();
        for (Map<String, String> group : groups) {
            if (asked == null || group.get("category") == null || asked.equals(group.get("category"))) {
                listed.add(group);
            }
        }
        String cursor = query.getOrDefault("cursor", "");
        int from = Math.min(cursor.isEmpty() ? 0 : Integer.parseInt(cursor), listed.size());
        int to = Math.min(from + PAGE_SIZE, listed.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total_count", to);
        page.put("value", listed.subList(from, to));
        reply(exchange, page);
    }

    private void add(HttpExchange exchange) throws IOException {
        groups.add(fields(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        reply(exchange, Collections.singletonMap("status", "Group added"));
    }

    private static Map<String, String> fields(String encoded) {
        Map<String, String> fields = new HashMap<>();
        for (String field : encoded == null ? new String[0] : encoded.split("&")) {
            String[] pair = field.split("=", 2);
            fields.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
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
