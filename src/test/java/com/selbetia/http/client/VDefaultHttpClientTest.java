/*
 * Runs VDefaultHttpClient against a local JDK HttpServer that echoes each request. The tests check
 * query and form encoding, sent headers, unfollowed redirects, cookies, error bodies and refused
 * connections. Each test gets a fresh server on a free port from the start and stop methods.
 */
package com.selbetia.http.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.selbetia.http.Header.VHeader;
import com.selbetia.http.client.methods.VHttpGet;
import com.selbetia.http.client.methods.VHttpPost;
import com.selbetia.http.client.parames.VParames;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.Scanner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class VDefaultHttpClientTest {
    private HttpServer server;
    private String url;
    private final VParames parames = new VParames();

    /** Echoes method, URI, header X-Req and body; the path names the status. */
    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The echo has the form "METHOD URI X-Req body". A missing header prints "null", and
            // an empty body leaves a trailing space.
            byte[] echo = (ex.getRequestMethod() + " " + ex.getRequestURI() + " "
                    + ex.getRequestHeaders().getFirst("X-Req") + " " + read(ex.getRequestBody())).getBytes("UTF-8");
            ex.getResponseHeaders().add("Location", "/");
            ex.getResponseHeaders().add("Set-Cookie", "a=1");
            ex.getResponseHeaders().add("Set-Cookie", "b=2");
            // The path after the slash is the status to send: "/" gives 200 and "/302" gives 302.
            String status = ex.getRequestURI().getPath().substring(1);
            ex.sendResponseHeaders(status.isEmpty() ? 200 : Integer.parseInt(status), echo.length);
            ex.getResponseBody().write(echo);
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The space and the ampersand check that values are encoded.
        parames.put("q", "a b&c");
        parames.put("n", "1");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static String read(InputStream in) {
        // The "\A" delimiter makes the whole stream a single token, and an empty stream yields "".
        Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    @Test
    public void getSendsQueryAndHeaderAndReadsResponse() {
        VHttpGet get = new VHttpGet(url);
        get.setParames(parames);
        VHeader header = new VHeader();
        header.put("X-Req", "h");
        get.setHeader(header);
        VHttpResponse response = new VDefaultHttpClient().execute(get);
        // "a b&c" arrives as "a+b%26c" in the query string. The trailing space comes from the
        // empty GET body.
        assertEquals("GET /?q=a+b%26c&n=1 h ", read(response.getBody()));
        // The mixed case checks that header lookup ignores case.
        assertEquals("/", response.getHeader("lOCATION"));
        assertEquals("/", response.getAllHeader().get("Location"));
        assertFalse(response.getAllHeader().containsKey(null));
    }

    @Test
    public void postSendsFormBody() {
        VHttpPost post = new VHttpPost(url);
        post.setParames(parames);
        // With no X-Req header the echo shows "null". The parameters appear in the body while the
        // URI stays bare.
        assertEquals("POST / null q=a+b%26c&n=1", read(new VDefaultHttpClient().execute(post).getBody()));
    }

    @Test
    public void redirectIsNotFollowedAndGivesCookiesAndLocation() {
        VHttpResponse response = new VDefaultHttpClient().execute(new VHttpGet(url + "302"));
        // The echoed path is "/302", which shows the redirect to "/" was not followed.
        assertEquals("GET /302 null ", read(response.getEntity().getContent()));
        assertEquals("/", response.getLocation());
        // Both Set-Cookie fields are collected in the order they were sent.
        assertEquals("[a=1, b=2]", response.getCookies().toString());
    }

    @Test
    public void errorBodyIsReadable() {
        // A 404 body comes back through the error stream instead of throwing.
        assertEquals("GET /404 null ", read(new VDefaultHttpClient().execute(new VHttpGet(url + "404")).getBody()));
    }

    @Test(expected = UncheckedIOException.class)
    public void refusedConnectionThrows() {
        // Stopping the server first makes the connection fail, which surfaces as
        // UncheckedIOException.
        server.stop(0);
        new VDefaultHttpClient().execute(new VHttpGet(url));
    }
}
