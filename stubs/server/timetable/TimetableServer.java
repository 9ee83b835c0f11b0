// Stand-in for the bus operator's timetable server, whose host can't be reached here: a small HTTP
// server on 127.0.0.1 that answers the app's relay lists and next-departure requests from the
// network data file reseau.txt beside it, computing the departures from the clock at each request.
// Run from the project's root: java stubs/server/timetable/TimetableServer.java <port> [data file]
package timetable;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TimetableServer {
    static class Line {
        String number, terminus, name, colour, title, content;
        List<Stop> stops = new ArrayList<>();
    }

    static class Stop {
        Line line;
        String direction, destination, name, ref, alert, message;
        int first, last, interval, offset;
        boolean running;
    }

    private final Map<String, Line> lines = new LinkedHashMap<>();
    private final Map<String, Stop> stopsByRef = new LinkedHashMap<>();

    TimetableServer(List<String> rows) {
        Line line = null;
        String[] direction = null;
        for (String row : rows) {
            if (row.isBlank() || row.startsWith("#")) {
                continue;
            }
            String[] f = row.split(";", -1);
            if (f[0].equals("LIGNE")) {
                line = new Line();
                line.number = f[1];
                line.terminus = f[2];
                line.name = f[3];
                line.colour = f[4];
                line.title = f[5];
                line.content = f[6];
                lines.put(line.number, line);
            } else if (f[0].equals("SENS")) {
                direction = f;
            } else if (f[0].equals("ARRET")) {
                Stop stop = new Stop();
                stop.line = line;
                stop.direction = direction[1];
                stop.running = !direction[2].isEmpty();
                if (stop.running) {
                    stop.first = minutes(direction[2]);
                    stop.last = minutes(direction[3]);
                    stop.interval = Integer.parseInt(direction[4]);
                }
                stop.destination = direction[5];
                stop.name = f[1];
                stop.ref = f[2];
                stop.offset = Integer.parseInt(f[3]);
                stop.alert = f[4];
                stop.message = f[5];
                line.stops.add(stop);
                stopsByRef.put(stop.ref, stop);
            }
        }
    }

    private static int minutes(String time) {
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3));
    }

    // The next departures at this stop after the given second of the day, as HH:MM, until service ends
    List<String> nextDepartures(Stop stop, int secondOfDay, int count) {
        List<String> times = new ArrayList<>();
        for (int t = stop.first; stop.running && t <= stop.last && times.size() < count; t += stop.interval) {
            int departure = t + stop.offset;
            if (departure * 60 > secondOfDay) {
                times.add(String.format("%02d:%02d", departure / 60 % 24, departure % 60));
            }
        }
        return times;
    }

    // /relais/105.php?lignes and /relais/105.php?ligne=<number>
    String relay(Map<String, String> query) {
        StringBuilder out = new StringBuilder();
        if (query.containsKey("lignes")) {
            for (Line line : lines.values()) {
                out.append(line.number).append(';').append(line.terminus).append(';').append(line.name).append('\n');
            }
            return out.toString();
        }
        Line line = lines.get(query.get("ligne"));
        if (line == null) {
            return null;
        }
        for (Stop stop : line.stops) {
            out.append(stop.name).append(';').append(stop.direction).append(';').append(stop.ref).append('\n');
        }
        return out.toString();
    }

    // /widget/xml/horaires.php with the stop's ref in "refs", HTML-escaped as the app unescapes it
    String schedule(Map<String, String> query, LocalTime now) {
        Stop stop = stopsByRef.get(query.get("refs"));
        String head = String.format("heure=%02d&minute=%02d&seconde=%02d&&erreur=", now.getHour(), now.getMinute(), now.getSecond());
        if (stop == null) {
            return head + "1&titre=&contenu=&bloquant=0&ran=0";
        }
        Line line = stop.line;
        List<String> next = nextDepartures(stop, now.toSecondOfDay(), 2);
        StringBuilder out = new StringBuilder(head).append("&titre=").append(line.title).append("&contenu=").append(line.content)
                .append("&bloquant=0&ran=0&horaire1=").append(stop.ref).append(';').append(line.name).append(';')
                .append(line.number).append(';').append(stop.direction).append(';').append(stop.name).append(';')
                .append(line.colour).append(';').append(stop.ref);
        for (int i = 0; i < 2; i++) {
            boolean running = i < next.size();
            out.append(';').append(running ? next.get(i) : "").append(';').append(running ? stop.destination : "");
        }
        out.append(';').append(stop.alert).append(';').append(stop.message);
        StringBuilder escaped = new StringBuilder();
        out.chars().forEach(c -> escaped.append(c < 128 ? String.valueOf((char) c) : "&#" + c + ";"));
        return escaped.toString();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = (body == null ? "inconnu" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        TimetableServer network = new TimetableServer(Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/relais/105.php", exchange -> reply(exchange, network.relay(query(exchange))));
        server.createContext("/widget/xml/horaires.php", exchange -> reply(exchange, network.schedule(query(exchange), LocalTime.now())));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/timetable/reseau.txt");
        System.out.println("Timetable server on http://127.0.0.1:" + args[0]);
    }
}
