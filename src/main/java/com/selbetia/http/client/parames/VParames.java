package com.selbetia.http.client.parames;

import java.util.LinkedHashMap;

/**
 * 
 * @Description : 请求参数，名称对应值
 * 
 */
public class VParames extends LinkedHashMap<String, String> {
}
