/*
 * Read-side view of a server reply: its cookies, a single header or all headers, the raw body
 * stream and the redirect location, plus an entity that can be read and replaced.
 */
package com.selbetia.http.client;

import com.selbetia.http.Header.VHeader;
import com.selbetia.http.client.entity.VHttpEntity;

import java.io.InputStream;
import java.net.HttpCookie;
import java.util.List;

public interface VHttpResponse {
    /**
     * 
     * @Description : 返回的cookie
     * 
     */
    List<HttpCookie> getCookies();

    /**
     * 
     * @Description : 返回头信息
     * 
     */
    String getHeader(String header);

    /**
     * 
     * @Description : 返回全部头信息
     * 
     */
    VHeader getAllHeader();

    /**
     * 
     * @Description : 返回流信息
     * 
     */
    InputStream getBody();

    /**
     * 
     * @Description : 获取链接返回地址
     * 
     */
    String getLocation();

    /**
     * Unlike the other accessors, the entity has a matching setter, so it can be swapped after the
     * response object exists.
     */
    VHttpEntity getEntity();

    void setEntity(VHttpEntity entity);
}
