package com.selbetia.http.Header;

import java.util.LinkedHashMap;

/**
 * 
 * @Description : 头信息，名称对应值
 * 
 */
public class VHeader extends LinkedHashMap<String, String> {
}
