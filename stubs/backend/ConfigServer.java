// Stand-in for the app's config backend (not available): serves the app config and mod files from a local data folder.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    private static Path data;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String dir = System.getProperty("data");
        data = dir != null ? Path.of(dir) : Path.of("stubs/backend/data");
        data = data.toAbsolutePath().normalize();

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", ConfigServer::handle);
        server.start();
        System.out.println("ConfigServer listening on http://localhost:" + port);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        int status;
        try {
            status = route(ex, method, path);
        } catch (IOException e) {
            status = 500;
            try {
                send(ex, 500, "text/plain; charset=UTF-8", new byte[0]);
            } catch (IOException ignored) {
                // Headers were already sent or the client went away.
            }
        }
        System.out.println(method + " " + path + " " + status);
        ex.close();
    }

    private static int route(HttpExchange ex, String method, String path) throws IOException {
        boolean get = method.equals("GET") || method.equals("HEAD");
        if (get && path.equals("/config")) {
            String bundle = ex.getRequestHeaders().getFirst("X-BUNDLE");
            if (bundle != null && bundle.matches("[A-Za-z0-9._]+")) {
                Path file = data.resolve(bundle + ".json");
                if (Files.isRegularFile(file)) {
                    return send(ex, 200, "application/json; charset=UTF-8", Files.readAllBytes(file));
                }
            }
        } else if (get && path.startsWith("/files/")) {
            String name = path.substring("/files/".length());
            if (!name.isEmpty() && !name.contains("/") && !name.contains("..")) {
                Path file = data.resolve("files").resolve(name);
                if (Files.isRegularFile(file)) {
                    String type = name.endsWith(".png") ? "image/png" : "application/octet-stream";
                    return send(ex, 200, type, Files.readAllBytes(file));
                }
            }
        }
        return send(ex, 404, "text/plain; charset=UTF-8", "Not found\n".getBytes());
    }

    private static int send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        return status;
    }
}
