/*
 * Holds the URL, optional header and optional parameters of a GET request, with a fixed type, and
 * exposes them through the VHttpMethods getters for a VHttpClient to read.
 */
package com.selbetia.http.client.methods;

import com.selbetia.http.Header.VHeader;
import com.selbetia.http.client.parames.VParames;
import com.selbetia.http.utils.VConstant;

public class VHttpGet implements VHttpMethods {
    /**
     * Final and set from the constant, so getType always returns "GET" whatever setters are
     * called.
     */
    private final String type = VConstant.HTTPGET;
    private String url;
    private VHeader header;
    /**
     * Like header, stays null unless its setter is called.
     */
    private VParames parames;

    public VHttpGet(String url) {
        this.url = url;
    }

    /**
     * Leaves url null until setUrl is called.
     */
    public VHttpGet() {

    }

    @Override
    public VHeader getHeader() {
        return header;
    }

    public void setHeader(VHeader header) {
        this.header = header;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public VParames getParames() {
        return parames;
    }

    public void setParames(VParames parames) {
        this.parames = parames;
    }

    @Override
    public String getType() {
        return type;
    }

}
