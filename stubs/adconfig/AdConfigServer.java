// Stand-in for the ad-config web service (not served here): answers Displayrecord.php from <dataDir>/<PackageName>.json.
package adconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AdConfigServer {

    static final String RECORD_PATH = "/prelax_sdk/Web-services/Displayrecord.php";

    public static HttpServer start(int port, final File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dataDir);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, File dataDir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "text/plain", null);
        } else if (RECORD_PATH.equals(path)) {
            String pkg = packageName(exchange.getRequestURI().getRawQuery());
            File file = pkg == null ? null : new File(dataDir, pkg + ".json");
            send(exchange, 200, "application/json", file);
        } else if ("/logo.png".equals(path)) {
            send(exchange, 200, "image/png", new File(dataDir, "logo.png"));
        } else {
            send(exchange, 404, "text/plain", null);
        }
    }

    // The app separates parameters with "&&", so empty pieces are skipped.
    static String packageName(String rawQuery) throws IOException {
        if (rawQuery == null) {
            return null;
        }
        for (String part : rawQuery.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).equals("PackageName")) {
                String value = URLDecoder.decode(part.substring(eq + 1), "UTF-8");
                // Package names only, so the file stays inside dataDir.
                return value.matches("[A-Za-z0-9_]+(\\.[A-Za-z0-9_]+)*") ? value : null;
            }
        }
        return null;
    }

    // Sends the file, or 404 when there is none.
    private static void send(HttpExchange exchange, int status, String type, File file) throws IOException {
        byte[] body;
        if (file != null && file.isFile()) {
            body = Files.readAllBytes(file.toPath());
        } else {
            status = 404;
            type = "text/plain";
            body = "Not found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/adconfig");
        start(port, dataDir);
        System.out.println("Ad-config stand-in on http://localhost:" + port + "/ serving " + dataDir.getAbsolutePath());
    }
}
