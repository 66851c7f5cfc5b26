package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Stand-in for the app's remote servers (catalogue, images, map files, configs and the IP lookup),
 * none of which can be reached here. It serves a data folder by path on 127.0.0.1 and answers
 * GET /json, the IP lookup, with the caller's country from its own small table. Run:
 * java stubs/server/standin/StandInServer.java PORT stubs/server/data
 */
public final class StandInServer {
    /** Country of each caller address; any other caller is in DEFAULT_COUNTRY. */
    static final Map<String, String> COUNTRIES = Map.of("127.0.0.1", "US", "127.0.0.2", "VN");
    static final String DEFAULT_COUNTRY = "US";

    private final HttpServer server;

    public StandInServer(int port, Path data) throws IOException {
        Path root = data.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                String path = exchange.getRequestURI().getPath();
                if (path.equals("/json")) {
                    String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
                    String country = COUNTRIES.getOrDefault(ip, DEFAULT_COUNTRY);
                    send(exchange, 200, "application/json",
                            ("{\"status\":\"success\",\"countryCode\":\"" + country + "\",\"query\":\"" + ip + "\"}")
                                    .getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Path file = root.resolve(path.substring(1)).normalize();
                if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String type = path.endsWith(".png") ? "image/png"
                        : path.endsWith(".json") || !path.contains(".") ? "application/json" : "application/octet-stream";
                send(exchange, 200, type, Files.readAllBytes(file));
            }
        });
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    /** The address to give the app's remote.host setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(Integer.parseInt(args[0]), Paths.get(args[1])).start();
        System.out.println("stand-in server at " + server.url() + " serving " + args[1]);
    }
}
