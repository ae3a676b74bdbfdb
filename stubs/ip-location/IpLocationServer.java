// Stand-in for the outside IP-location service that PositionServiceImpl asks: no such service can
// be reached here. It looks an IPv4 address up in ranges.csv (start,end,province,city) and answers
// JSON {"ip":...,"province":...,"city":...}; an address in no range is answered as unknown.
// Run: java stubs/ip-location/IpLocationServer.java [port] [csv]   (defaults: 8090, ranges.csv beside it)
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

public class IpLocationServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path csv = args.length > 1 ? Path.of(args[1]) : Path.of(System.getProperty("jdk.launcher.sourcefile", "IpLocationServer.java")).resolveSibling("ranges.csv");
        List<String[]> ranges = Files.readAllLines(csv, StandardCharsets.UTF_8).stream()
                .filter(line -> !line.isBlank() && !line.startsWith("#"))
                .map(line -> line.split(",")).collect(Collectors.toList());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String ip = "";
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("ip=")) {
                    ip = URLDecoder.decode(pair.substring(3), StandardCharsets.UTF_8);
                }
            }
            String province = "未知", city = "未知";
            long value = toLong(ip);
            for (String[] range : ranges) {
                if (value >= 0 && toLong(range[0]) <= value && value <= toLong(range[1])) {
                    province = range[2];
                    city = range[3];
                    break;
                }
            }
            byte[] body = String.format("{\"ip\":\"%s\",\"province\":\"%s\",\"city\":\"%s\"}", ip.replace("\"", ""), province, city)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("ip-location stub on 127.0.0.1:" + port + " with " + ranges.size() + " ranges");
    }

    /** An IPv4 address as a number, or -1 when the text is not one. */
    static long toLong(String ip) {
        String[] parts = ip.trim().split("\\.");
        if (parts.length != 4) {
            return -1;
        }
        long value = 0;
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return -1;
            }
            value = value * 256 + Integer.parseInt(part);
        }
        return value;
    }
}
