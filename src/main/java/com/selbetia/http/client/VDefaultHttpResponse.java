/*
 * Reads the result of a connection that VDefaultHttpClient has already set up. The constructor
 * asks for the status code at once, which sends the request, and picks the body stream. The
 * header, cookie and location methods query the connection afterwards.
 */
package com.selbetia.http.client;

import com.selbetia.http.Header.VHeader;
import com.selbetia.http.client.entity.VHttpEntity;
import com.selbetia.http.utils.VConstant;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description : 默认返回，读取连接的结果
 * 
 */
public class VDefaultHttpResponse implements VHttpResponse {
    private final HttpURLConnection conn;
    private final InputStream body;
    private VHttpEntity entity;

    public VDefaultHttpResponse(HttpURLConnection conn) throws IOException {
        this.conn = conn;
        // For a status of 400 or more, getInputStream throws, so the error stream is used instead;
        // this is what lets a 404 body be read.
        this.body = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
        // The entity and getBody share one stream, so reading through either one consumes it for
        // both.
        this.entity = new VHttpEntity(body);
    }

    @Override
    public List<HttpCookie> getCookies() {
        List<HttpCookie> cookies = new ArrayList<>();
        // Header fields are walked by index until one has no value. Index 0 is the status line,
        // whose key is null.
        for (int i = 0; conn.getHeaderField(i) != null; i++) {
            if (VConstant.COOKIE.equalsIgnoreCase(conn.getHeaderFieldKey(i))) {
                // A single header field may hold several cookies, so all of them are added.
                cookies.addAll(HttpCookie.parse(conn.getHeaderField(i)));
            }
        }
        return cookies;
    }

    @Override
    public String getHeader(String header) {
        // HttpURLConnection matches the name case-insensitively, so "lOCATION" finds "Location".
        return conn.getHeaderField(header);
    }

    @Override
    public VHeader getAllHeader() {
        VHeader all = new VHeader();
        for (int i = 0; conn.getHeaderField(i) != null; i++) {
            // Skips the status line, so the map never gets a null key.
            if (conn.getHeaderFieldKey(i) != null) {
                // For a repeated name the last value wins, and the key keeps its first position.
                all.put(conn.getHeaderFieldKey(i), conn.getHeaderField(i));
            }
        }
        return all;
    }

    @Override
    public InputStream getBody() {
        return body;
    }

    @Override
    public String getLocation() {
        return conn.getHeaderField("Location");
    }

    @Override
    public VHttpEntity getEntity() {
        return entity;
    }

    @Override
    public void setEntity(VHttpEntity entity) {
        this.entity = entity;
    }
}
