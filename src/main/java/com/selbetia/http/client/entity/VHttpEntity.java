/*
 * Holds a response content stream as given, without reading or closing it.
 */
package com.selbetia.http.client.entity;

import java.io.InputStream;

/**
 * 
 * @Description : 返回实体，持有内容流
 * 
 */
public class VHttpEntity {
    private final InputStream content;

    public VHttpEntity(InputStream content) {
        this.content = content;
    }

    public InputStream getContent() {
        return content;
    }
}
