// Stand-in for the template CDN (https://cdn.example/photocollagemaker/storytemplates/...), which
// can't be had here: a small HTTP file server on 127.0.0.1 (a free port) that answers every
// /photocollagemaker/storytemplates/<category>/<name>.png with one placeholder template PNG kept
// under stubs/templates. The app is pointed at it through AdConfig's "templateServer" setting.
package example.cdn;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class TemplateFileServer {
    /** The placeholder template image, relative to the project directory. */
    public static final String PLACEHOLDER = "stubs/templates/template.png";
    private static final String PATH_SHAPE = "/photocollagemaker/storytemplates/[^/]+/[^/]+\\.png";

    private final HttpServer server;
    private final byte[] image;

    public TemplateFileServer(File image) throws IOException {
        this.image = Files.readAllBytes(image.toPath());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Scheme, host and port to use in place of https://cdn.example. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        boolean found = exchange.getRequestURI().getPath().matches(PATH_SHAPE);
        if (found) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(found ? 200 : 404, found ? image.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            if (found) {
                out.write(image);
            }
        }
    }
}
