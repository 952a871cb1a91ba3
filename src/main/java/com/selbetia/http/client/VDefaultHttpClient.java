/*
 * Sends the request described by a VHttpMethods object over HttpURLConnection and returns the
 * connection wrapped in a VDefaultHttpResponse. Parameters become one "&"-joined, URL-encoded
 * string that goes into the URL for GET and into the request body for any other method type.
 * Redirects are not followed, and any IOException is rethrown unchecked.
 */
package com.selbetia.http.client;

import com.selbetia.http.client.methods.VHttpMethods;
import com.selbetia.http.utils.VConstant;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.StringJoiner;

/**
 * 
 * @Description : 默认客户端，不跟随重定向
 * 
 */
public class VDefaultHttpClient implements VHttpClient {

    @Override
    public VHttpResponse execute(VHttpMethods method) {
        try {
            StringJoiner query = new StringJoiner("&");
            if (method.getParames() != null) {
                for (Map.Entry<String, String> e : method.getParames().entrySet()) {
                    // Key and value are encoded separately, so "=" or "&" inside them cannot split
                    // a pair; "a b&c" becomes "a+b%26c".
                    query.add(URLEncoder.encode(e.getKey(), VConstant.ENCODE) + "="
                            + URLEncoder.encode(e.getValue(), VConstant.ENCODE));
                }
            }
            boolean get = VConstant.HTTPGET.equals(method.getType());
            String url = method.getUrl();
            // With no parameters the URL is left untouched, so no bare question mark is appended.
            if (get && query.length() > 0) {
                url += VConstant.QUESTIONMARK + query;
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method.getType());
            // A 3xx reply is returned as-is, so the caller reads its Location header instead of
            // the target page.
            conn.setInstanceFollowRedirects(false);
            if (method.getHeader() != null) {
                method.getHeader().forEach(conn::setRequestProperty);
            }
            // The body must be written before the response constructor asks for the status code,
            // because asking for it sends the request.
            if (!get) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(query.toString().getBytes(VConstant.ENCODE));
                }
            }
            return new VDefaultHttpResponse(conn);
        } catch (IOException e) {
            // Connection failures, such as a refused port, reach callers as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
