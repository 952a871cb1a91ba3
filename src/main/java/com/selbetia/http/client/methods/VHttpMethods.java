package com.selbetia.http.client.methods;

import com.selbetia.http.Header.VHeader;
import com.selbetia.http.client.parames.VParames;

/**
 * 
 * @Description : 请求方式接口，基类
 * 
 */
public interface VHttpMethods {

    /**
     * Header and parameters may be null on both implementations.
     */
    String getUrl();

    VHeader getHeader();

    VParames getParames();

    /**
     * Returns one of the VConstant method strings, such as "GET" or "POST".
     */
    String getType();
}
