// Stand-in for the app's REST backend: serves stubs/feedserver/feeds.json and plain PNG images.
package feedserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/** Feeds newest first, filtered, searched and paged; one feed by id; device registration. */
public class FeedServer {
  private final HttpServer server;
  private final List<JsonObject> feeds = new CopyOnWriteArrayList<>();
  private final List<String> tokens = new CopyOnWriteArrayList<>();

  private FeedServer(int port) throws IOException {
    try (Reader reader = Files.newBufferedReader(Paths.get("stubs/feedserver/feeds.json"))) {
      for (JsonElement feed : new JsonParser().parse(reader).getAsJsonArray()) {
        feeds.add(feed.getAsJsonObject());
      }
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/feeds", this::feeds);
    server.createContext("/devices", this::register);
    server.createContext("/images/", this::image);
    server.start();
  }

  public static FeedServer start(int port) {
    try {
      return new FeedServer(port);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void stop() {
    server.stop(0);
  }

  public List<String> registeredTokens() {
    return tokens;
  }

  public void addFeed(String json) {
    feeds.add(new JsonParser().parse(json).getAsJsonObject());
  }

  public static void main(String[] args) {
    start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
  }

  private void feeds(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    if (!path.equals("/feeds")) {
      long id = Long.parseLong(path.substring("/feeds/".length()));
      JsonObject feed = feeds.stream().filter(f -> f.get("id").getAsLong() == id).findFirst().orElse(null);
      send(exchange, feed == null ? 404 : 200, String.valueOf(feed));
      return;
    }
    Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
    String query = params.containsKey("query") ? params.get("query").toLowerCase() : null;
    List<JsonObject> matching = feeds.stream()
        .filter(f -> matches(f, "feedType", params) && matches(f, "videoType", params))
        .filter(f -> query == null || (text(f, "title") + "\n" + text(f, "description")).toLowerCase().contains(query))
        .sorted(Comparator.comparing((JsonObject f) -> text(f, "createdAt"))
            .thenComparing(f -> f.get("id").getAsLong()).reversed())
        .collect(Collectors.toList());
    int offset = params.containsKey("pageToken") ? Integer.parseInt(params.get("pageToken")) : 0;
    int size = params.containsKey("pageSize") ? Integer.parseInt(params.get("pageSize")) : 10;
    if (params.containsKey("lastFeedId")) {
      long lastId = Long.parseLong(params.get("lastFeedId"));
      boolean newer = matching.stream().anyMatch(f -> f.get("id").getAsLong() > lastId);
      offset = newer ? 0 : matching.size();
    }
    JsonArray items = new JsonArray();
    matching.stream().skip(offset).limit(size).forEach(items::add);
    JsonObject page = new JsonObject();
    page.add("items", items);
    // A page with items always names the next one; an empty page marks the end.
    if (items.size() > 0) {
      page.addProperty("nextPageToken", String.valueOf(offset + items.size()));
    }
    send(exchange, 200, page.toString());
  }

  private void register(HttpExchange exchange) throws IOException {
    String body = new String(readAll(exchange), StandardCharsets.UTF_8);
    tokens.add(parse(body).get("token"));
    send(exchange, 200, "{}");
  }

  private void image(HttpExchange exchange) throws IOException {
    BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
    int colour = exchange.getRequestURI().getPath().hashCode() & 0xFFFFFF;
    for (int x = 0; x < 48; x++) {
      for (int y = 0; y < 48; y++) {
        image.setRGB(x, y, colour);
      }
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    exchange.getResponseHeaders().set("Content-Type", "image/png");
    exchange.sendResponseHeaders(200, png.size());
    try (OutputStream out = exchange.getResponseBody()) {
      png.writeTo(out);
    }
  }

  private static boolean matches(JsonObject feed, String key, Map<String, String> params) {
    return !params.containsKey(key) || params.get(key).equals(text(feed, key));
  }

  private static String text(JsonObject feed, String key) {
    return feed.has(key) ? feed.get(key).getAsString() : "";
  }

  private static Map<String, String> parse(String encoded) throws IOException {
    Map<String, String> params = new HashMap<>();
    if (encoded != null && !encoded.isEmpty()) {
      for (String pair : encoded.split("&")) {
        String[] kv = pair.split("=", 2);
        params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
      }
    }
    return params;
  }

  private static byte[] readAll(HttpExchange exchange) throws IOException {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
      body.write(buffer, 0, n);
    }
    return body.toByteArray();
  }

  private static void send(HttpExchange exchange, int status, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
