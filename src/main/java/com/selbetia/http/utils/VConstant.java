/*
 * String constants: method names used as request types, plus URL, cookie-header, scheme and
 * charset literals.
 */
package com.selbetia.http.utils;

public interface VConstant {
    String HTTPGET = "GET";
    String HTTPPOST = "POST";
    String QUESTIONMARK = "?";
    String COOKIE = "Set-Cookie";
    String HTTPS = "https";
    String ENCODE = "utf-8";
}
