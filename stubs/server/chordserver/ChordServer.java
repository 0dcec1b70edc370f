package chordserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's chord REST server (test scope, not shipped): serves the 20 endpoints of
 * app/network/ChordApi.java in the JSON shapes of the app's model classes, from the made-up songs
 * and singers in chords.json beside this file. Views (chord/add_view, artist/add_view), searched
 * keywords and chord requests are kept in memory from start() to stop(). Unknown ids answer 404,
 * bad parameters 400, both as {"status":"error","message":...}. The App Check header is accepted.
 */
public final class ChordServer {
    static final class Singer { String _id, name, created_at; long views; }

    static final class Chord {
        String _id, full_title, singer_id, chord, created_at;
        long likes, views, views_week, views_day;
        final transient List<Long> viewTimes = new ArrayList<>();
    }

    static final class Data {
        Map<String, String> ads;
        Map<String, Integer> keywords;
        List<Singer> singers;
        List<Chord> chords;
    }

    private static final Gson GSON = new Gson();
    private static final long DAY = 24L * 3600 * 1000;
    private static final String CHORD_TOKEN = "[A-G][#b]?(m|maj|min|sus|dim|aug|add)?\\d*(/[A-G][#b]?)?";
    private static HttpServer server;
    private static Data data;
    private static final List<Map<String, String>> requests = new ArrayList<>();

    /** Starts on an ephemeral localhost port (once), sets System property chord.api.url, returns the base URL. */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    static synchronized String start(int port) throws IOException {
        if (server == null) {
            Path file = Paths.get(System.getProperty("chord.data", "stubs/server/chordserver/chords.json"));
            try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                data = GSON.fromJson(in, Data.class);
            }
            requests.clear();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", ChordServer::handle);
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("chord.api.url", url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The chord requests received (request/chord/add), oldest first. */
    public static synchronized List<Map<String, String>> requests() {
        return new ArrayList<>(requests);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("chord server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static void handle(HttpExchange ex) throws IOException {
        Object[] answer;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (ChordServer.class) {
                answer = route(ex.getRequestMethod(), ex.getRequestURI().getPath().replaceAll("^/+|/+$", ""),
                        query(ex.getRequestURI().getRawQuery()), body);
            }
        } catch (RuntimeException e) {
            answer = error(400, String.valueOf(e.getMessage()));
        }
        byte[] out = GSON.toJson(answer[1]).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders((Integer) answer[0], out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Object[] route(String method, String path, Map<String, String> q, String body) {
        String[] seg = path.split("/");
        switch (method + " " + path) {
            case "GET ads": return ok(data.ads);
            case "GET chord/search": return ok(chordsJson(search(required(q, "search"))));
            case "GET chord/_search": return ok(search(required(q, "query")).stream().map(ChordServer::searchJson).collect(Collectors.toList()));
            case "GET chord/_search/lyric": return ok(lyricSearch(required(q, "query")));
            case "GET chord/popular": return ok(chordsJson(top(ChordServer::overall)));
            case "GET chord/popular/weekly": return ok(chordsJson(top(c -> c.views_week + since(c, 7 * DAY))));
            case "GET chord/popular/daily": return ok(chordsJson(top(c -> c.views_day + since(c, DAY))));
            case "GET chord/recommendation": return ok(chordsJson(recommendations()));
            case "GET chord/latest": return latest(q);
            case "GET artist/popular": return ok(singersByViews().stream().limit(10).map(ChordServer::singerJson).collect(Collectors.toList()));
            case "GET artist/_search": return ok(artistSearch(required(q, "keyword")));
            case "GET keyword/recommendation": return ok(keywordRecommendations());
            case "POST chord/add_view": return addChordView(field(body, "_id"));
            case "POST artist/add_view": return addSingerView(field(body, "_id"));
            case "POST keyword/add": return addKeyword(field(body, "keyword_text"));
            case "POST request/chord/add": return addRequest(body);
            default: break;
        }
        if (method.equals("GET") && seg.length == 3 && seg[0].equals("chord") && seg[1].equals("by_singer")) {
            Singer s = singer(seg[2]);
            if (s == null) return error(404, "singer not found: " + seg[2]);
            return ok(chordsJson(data.chords.stream().filter(c -> c.singer_id.equals(s._id))
                    .sorted(Comparator.comparing(c -> c.full_title)).collect(Collectors.toList())));
        }
        if (method.equals("GET") && seg.length == 3 && seg[0].equals("artist") && seg[1].equals("alphabet")) {
            return ok(data.singers.stream().filter(s -> alphabet(s).equalsIgnoreCase(seg[2]))
                    .sorted(Comparator.comparing(s -> s.name)).map(ChordServer::singerJson).collect(Collectors.toList()));
        }
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("chord")) {
            Chord c = chord(seg[1]);
            return c == null ? error(404, "chord not found: " + seg[1]) : ok(chordJson(c));
        }
        return error(404, "no such endpoint: " + method + " /" + path);
    }

    // Every word of the query must occur in "title singer"; titles holding the whole query come first, then by views.
    private static List<Chord> search(String query) {
        String whole = query.trim().toLowerCase(Locale.ROOT);
        String[] words = whole.split("\\s+");
        return data.chords.stream().filter(c -> {
            String text = (c.full_title + " " + singerName(c)).toLowerCase(Locale.ROOT);
            for (String w : words) if (!text.contains(w)) return false;
            return true;
        }).sorted(Comparator.comparing((Chord c) -> !c.full_title.toLowerCase(Locale.ROOT).contains(whole))
                .thenComparing(Comparator.comparingLong(ChordServer::overall).reversed()))
                .collect(Collectors.toList());
    }

    // Matches lyric lines only (not chord lines or "Intro :"-style labels); the match is wrapped in <em>, which
    // Html.fromHtml turns into the italic span that recolorItalicSpans recolours.
    private static List<Map<String, Object>> lyricSearch(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) throw new IllegalArgumentException("query is required");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Chord c : data.chords) {
            for (String line : c.chord.split("\n")) {
                int at = line.toLowerCase(Locale.ROOT).indexOf(needle);
                if (at < 0 || line.contains(":") || line.trim().matches("(" + CHORD_TOKEN + "\\s*)+")) continue;
                Map<String, Object> m = searchJson(c);
                m.put("highlight", html(line.substring(0, at)) + "<em>" + html(line.substring(at, at + needle.length()))
                        + "</em>" + html(line.substring(at + needle.length())));
                out.add(m);
                break;
            }
        }
        return out;
    }

    private static List<Chord> top(ToLongFunction<Chord> score) {
        return data.chords.stream().filter(c -> score.applyAsLong(c) > 0)
                .sorted(Comparator.comparingLong(score).reversed().thenComparing(c -> c._id))
                .limit(10).collect(Collectors.toList());
    }

    // The most viewed chord of each singer, singers ranked by their own views.
    private static List<Chord> recommendations() {
        List<Chord> out = new ArrayList<>();
        for (Singer s : singersByViews()) {
            data.chords.stream().filter(c -> c.singer_id.equals(s._id))
                    .max(Comparator.comparingLong(ChordServer::overall)).ifPresent(out::add);
        }
        return out;
    }

    private static Object[] latest(Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        int size = Integer.parseInt(q.getOrDefault("size", "20"));
        if (page < 1 || size < 1) return error(400, "page and size must be at least 1");
        List<Chord> sorted = data.chords.stream().sorted(Comparator.comparing((Chord c) -> c.created_at).reversed())
                .collect(Collectors.toList());
        int from = Math.min(sorted.size(), (page - 1) * size);
        return ok(chordsJson(sorted.subList(from, Math.min(sorted.size(), from + size))));
    }

    private static List<Map<String, Object>> artistSearch(String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Singer s : data.singers) {
            if (s.name.toLowerCase(Locale.ROOT).contains(k)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("_id", s._id);
                m.put("name", s.name);
                out.add(m);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> keywordRecommendations() {
        return data.keywords.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .limit(10).map(e -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("keyword_text", e.getKey());
                    return m;
                }).collect(Collectors.toList());
    }

    private static Object[] addChordView(String id) {
        Chord c = chord(id);
        if (c == null) return error(404, "chord not found: " + id);
        c.viewTimes.add(System.currentTimeMillis());
        return ok(Map.of("_id", id));
    }

    private static Object[] addSingerView(String id) {
        Singer s = singer(id);
        if (s == null) return error(404, "singer not found: " + id);
        s.views++;
        return ok(Map.of("_id", id));
    }

    private static Object[] addKeyword(String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) return error(400, "keyword_text is required");
        data.keywords.merge(k, 1, Integer::sum);
        return ok(Map.of("keyword_text", k));
    }

    private static Object[] addRequest(String body) {
        Map<String, String> r = GSON.fromJson(body, new TypeToken<Map<String, String>>() { }.getType());
        if (r == null || (blank(r.get("requested_name")) && blank(r.get("full_title")))) {
            return error(400, "requested_name or full_title is required");
        }
        requests.add(r);
        return ok(r);
    }

    private static long overall(Chord c) {
        return c.views + c.viewTimes.size();
    }

    private static long since(Chord c, long window) {
        long from = System.currentTimeMillis() - window;
        return c.viewTimes.stream().filter(t -> t >= from).count();
    }

    private static List<Singer> singersByViews() {
        return data.singers.stream().sorted(Comparator.comparingLong((Singer s) -> s.views).reversed()
                .thenComparing(s -> s._id)).collect(Collectors.toList());
    }

    private static Chord chord(String id) {
        return data.chords.stream().filter(c -> c._id.equals(id)).findFirst().orElse(null);
    }

    private static Singer singer(String id) {
        return data.singers.stream().filter(s -> s._id.equals(id)).findFirst().orElse(null);
    }

    private static String singerName(Chord c) {
        Singer s = singer(c.singer_id);
        return s == null ? "" : s.name;
    }

    private static String alphabet(Singer s) {
        return s.name.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    private static List<Map<String, Object>> chordsJson(List<Chord> chords) {
        return chords.stream().map(ChordServer::chordJson).collect(Collectors.toList());
    }

    private static Map<String, Object> chordJson(Chord c) {
        Map<String, Object> m = searchJson(c);
        m.put("chord", c.chord);
        m.put("likes", c.likes);
        m.put("views", String.valueOf(overall(c)));
        m.put("created_at", c.created_at);
        m.put("updated_at", c.created_at);
        return m;
    }

    private static Map<String, Object> searchJson(Chord c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", c._id);
        m.put("full_title", c.full_title);
        m.put("singer", singerName(c));
        m.put("singer_id", c.singer_id);
        return m;
    }

    private static Map<String, Object> singerJson(Singer s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", s._id);
        m.put("name", s.name);
        m.put("alphabet", alphabet(s));
        m.put("created_at", s.created_at);
        m.put("updated_at", s.created_at);
        return m;
    }

    private static Object[] ok(Object payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "success");
        m.put("data", payload);
        return new Object[] {200, m};
    }

    private static Object[] error(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "error");
        m.put("message", message);
        return new Object[] {code, m};
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static String required(Map<String, String> q, String name) {
        String v = q.get(name);
        if (blank(v)) throw new IllegalArgumentException(name + " is required");
        return v;
    }

    private static String field(String body, String name) {
        Map<String, String> m = GSON.fromJson(body, new TypeToken<Map<String, String>>() { }.getType());
        String v = m == null ? null : m.get(name);
        if (v == null) throw new IllegalArgumentException(name + " is required");
        return v;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
