// Stand-in for the video service that app.api.VideoRepository posts to. It serves a folder of
// video files and answers POST /script/main.php (form field "url") from it: the video's id is taken
// from the posted link, links[0] is <id>-sd.mp4 and links[1] is <id>-hd.mp4 (left out when there
// is no HD file), sizes come from the files, and success is false when the folder has no
// such video; a link it cannot read gets 400. GET /files/<name> serves the files with their
// Content-Length.
// Run: VideoService <folder> <port>; it listens on 127.0.0.1.
package videoservice;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class VideoService {

    private VideoService() {
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args[0]);
        HttpServer server = start(folder, Integer.parseInt(args[1]));
        System.out.println("Video service stand-in on http://127.0.0.1:" + server.getAddress().getPort()
                + "/ serving " + folder.getAbsolutePath());
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/script/main.php", exchange -> answerLinks(exchange, folder));
        server.createContext("/files/", exchange -> serveFile(exchange, folder));
        server.start();
        return server;
    }

    private static void answerLinks(HttpExchange exchange, File folder) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String link = formField(body, "url");
        String id = link == null ? null : videoId(link);
        if (id == null) {
            send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        List<Map<String, Object>> links = new ArrayList<>();
        File sd = new File(folder, id + "-sd.mp4");
        boolean found = sd.isFile();
        answer.put("success", found);
        answer.put("id", id);
        answer.put("description", found ? "Video " + id : "");
        if (found) {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
            File hd = new File(folder, id + "-hd.mp4");
            links.add(link("SD Quality", sd, base + sd.getName()));
            if (hd.isFile()) links.add(link("HD Quality", hd, base + hd.getName()));
        }
        answer.put("links", links);
        send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> link(String title, File file, String url) {
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("title", title);
        link.put("size", formatSize(file.length()));
        link.put("url", url);
        return link;
    }

    private static void serveFile(HttpExchange exchange, File folder) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(folder, name);
        if (name.contains("/") || name.startsWith(".") || !file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "video/mp4", Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The "v" query parameter of a video link, else its last path segment. */
    static String videoId(String link) {
        URI uri;
        try {
            uri = URI.create(link.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                if (pair.startsWith("v=") && pair.length() > 2) return pair.substring(2);
            }
        }
        String[] segments = uri.getPath() == null ? new String[0] : uri.getPath().split("/");
        for (int i = segments.length - 1; i >= 0; i--) {
            if (!segments[i].isEmpty()) return segments[i];
        }
        return null;
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.1f KB", bytes / 1024.0);
        return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0));
    }
}
