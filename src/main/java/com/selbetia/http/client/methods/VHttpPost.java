/*
 * Holds the URL, optional header and optional parameters of a POST request, with its type fixed to
 * "POST"; a VHttpClient reads these through the VHttpMethods getters to build the call.
 */
package com.selbetia.http.client.methods;

import com.selbetia.http.Header.VHeader;
import com.selbetia.http.client.parames.VParames;
import com.selbetia.http.utils.VConstant;

/**
 * 
 * @Description : 构造post请求类型
 * 
 */
public class VHttpPost implements VHttpMethods {
    /**
     * Final and initialized from the constant, so no setter can change the reported method.
     */
    private final String type = VConstant.HTTPPOST;
    private String url;
    private VHeader header;
    private VParames parames;

    /**
     * Leaves url, header and parames null until their setters are called.
     */
    public VHttpPost() {

    }

    public VHttpPost(String url) {
        this.url = url;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public VHeader getHeader() {
        return header;
    }

    public void setHeader(VHeader header) {
        this.header = header;
    }

    @Override
    public VParames getParames() {
        return parames;
    }

    public void setParames(VParames parames) {
        this.parames = parames;
    }

}
