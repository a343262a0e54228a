package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Replacement for the composition API server, which can't be had here. It serves the
 * compositions of a data file on 127.0.0.1:
 * GET /composition/kind, the distinct grade, type, level and word values, and
 * GET /composition/detail?id=N, the composition with that id.
 * Start: java -cp gson-2.8.9.jar stubs/server/CompositionServer.java [port] [data file]
 */
public class CompositionServer {
    static class Composition {
        int id;
        String name, writer, date, grade, type, level, word, content;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/compositions.json");
        HttpServer server = start(port, data);
        System.out.println("composition API on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port, Path data) throws IOException {
        Gson gson = new Gson();
        List<Composition> compositions;
        try (Reader reader = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            compositions = gson.fromJson(reader, new TypeToken<List<Composition>>() { }.getType());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/composition/kind", exchange -> {
            Map<String, Object> kinds = new LinkedHashMap<>();
            kinds.put("grade", distinct(compositions, c -> c.grade));
            kinds.put("type", distinct(compositions, c -> c.type));
            kinds.put("level", distinct(compositions, c -> c.level));
            kinds.put("word", distinct(compositions, c -> c.word));
            reply(exchange, gson, 200, "ok", kinds);
        });
        server.createContext("/composition/detail", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
            for (Composition c : compositions) {
                if (String.valueOf(c.id).equals(id)) {
                    reply(exchange, gson, 200, "ok", c);
                    return;
                }
            }
            reply(exchange, gson, 404, "no composition with id '" + id + "'", null);
        });
        server.start();
        return server;
    }

    private static Set<String> distinct(List<Composition> compositions, Function<Composition, String> field) {
        Set<String> values = new LinkedHashSet<>();
        for (Composition c : compositions) {
            values.add(field.apply(c));
        }
        return values;
    }

    private static void reply(HttpExchange exchange, Gson gson, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
