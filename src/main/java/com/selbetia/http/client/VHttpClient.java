/*
 * Sends one request described by a VHttpMethods object and returns its VHttpResponse.
 */
package com.selbetia.http.client;

import com.selbetia.http.client.methods.VHttpMethods;

/**
 * 
 * @Description : 客户端请求接口
 * 
 */
public interface VHttpClient {

    VHttpResponse execute(VHttpMethods method);
}
