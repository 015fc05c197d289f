/*
 * A stand-in for the US weather SOAP 1.1 service, which can't be reached from here: it serves the
 * one operation the client calls, GetWeatherReport, on 127.0.0.1 only, with the reports listed in
 * reports.properties beside this file.
 *
 * Run: java stubs/USWeatherServer.java PORT [USER PASSWORD]
 * Port 0 takes a free port. It prints its endpoint address once it listens. Started with a user
 * name and password, it answers 401 to any request whose basic authentication doesn't match them.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static java.nio.charset.StandardCharsets.UTF_8;

public class USWeatherServer {
    private static final String NS = "http://www.webserviceX.NET";

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String expectedAuthorization = args.length >= 3
            ? "Basic " + Base64.getEncoder().encodeToString((args[1] + ":" + args[2]).getBytes(UTF_8))
            : null;
        Path source = Path.of(USWeatherServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Properties reports = new Properties();
        try (Reader in = Files.newBufferedReader(source.resolveSibling("reports.properties"), UTF_8)) {
            reports.load(in);
        }
        HttpServer server = HttpServer.create(
            new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange, reports, expectedAuthorization);
            }
        });
        server.start();
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/usweather.asmx");
    }

    private static void handle(HttpExchange exchange, Properties reports, String expectedAuthorization)
        throws IOException
    {
        if (expectedAuthorization != null
            && !expectedAuthorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"USWeather\"");
            exchange.sendResponseHeaders(401, -1);
            return;
        }
        NodeList operations;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            operations = factory.newDocumentBuilder().parse(exchange.getRequestBody())
                .getElementsByTagNameNS(NS, "GetWeatherReport");
        } catch (Exception e) {
            operations = null;
        }
        if (operations == null || operations.getLength() == 0) {
            exchange.sendResponseHeaders(400, -1);
            return;
        }
        // The client leaves ZipCode out when the zip code is null; that, like an unknown zip
        // code, gets a response with no result element.
        NodeList zipCodes = ((Element) operations.item(0)).getElementsByTagNameNS(NS, "ZipCode");
        String report = zipCodes.getLength() == 0
            ? null : reports.getProperty(zipCodes.item(0).getTextContent().trim());
        String result = report == null ? "" : "<GetWeatherReportResult>"
            + report.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            + "</GetWeatherReportResult>";
        byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
            + "<GetWeatherReportResponse xmlns=\"" + NS + "\">" + result + "</GetWeatherReportResponse>"
            + "</soap:Body></soap:Envelope>").getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
    }
}
