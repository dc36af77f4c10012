/*
 * Runs RestCall in a separate JVM against a loopback HTTP server that records every request and
 * answers with a chosen status, then checks the exit code, printed output and recorded requests.
 * Each test gets a fresh server from start and stop, and settings writes a copy of example.xml
 * that points at that server's port.
 */
package com.daltafen.rest.invoke;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Vector;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RestCallTest {

    /**
     * Vector because the server thread appends while the test thread reads.
     */
    private final List<String> posts = new Vector<>();
    private int status = 201;
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // Port 0 takes a free port, which settings reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Each request is recorded as URI, body, Authorization and Content-Type joined by
            // spaces; a missing header shows as null.
            posts.add(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes()) + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type"));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String run(String... args) throws Exception {
        // A child process lets RestCall's exit code be read without ending the test JVM.
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), RestCall.class.getName());
        builder.command().addAll(List.of(args));
        Process process = builder.start();
        String output = new String(process.getInputStream().readAllBytes()).trim();
        // For example, exit code 0 with output Exit 0 gives "0 Exit 0".
        return process.waitFor() + " " + output;
    }

    private String settings() throws Exception {
        Path file = Files.createTempFile("settings", ".xml");
        // Swapping $1 for $10 and repeating bye ten times means the expected bye body only appears
        // if $10 is filled from the tenth param.
        Files.writeString(file, Files.readString(Path.of("example.xml"))
                .replace("http://localhost:8080", "http://127.0.0.1:" + server.getAddress().getPort())
                .replace("$1\"}", "$10\"}").replace("<param>bye</param>", "<param>bye</param>".repeat(10)));
        return file.toString();
    }

    @Test
    public void postsEveryEntryWithPlaceholdersFilled() throws Exception {
        assertEquals("0 Exit 0", run(settings()));
        assertEquals(List.of(
                "/posts/7/comments {\"text\":\"hi\",\"by\":\"ann\"} Basic YWRtaW46c2VjcmV0 application/json",
                "/posts/8/comments {\"text\":\"bye\"} Basic YWRtaW46c2VjcmV0 application/json"), posts);
    }

    @Test
    public void exitsWithOneWithoutArgumentOrOnReplyOtherThan201() throws Exception {
        assertEquals("1 Exit 1", run());
        status = 200;
        assertEquals("1 Exit 1", run(settings()));
        // Only one request arrived, so RestCall stops at the first reply that is not 201.
        assertEquals(1, posts.size());
    }
}
