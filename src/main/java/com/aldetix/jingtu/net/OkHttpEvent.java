/*
 * Mutable record of one network call's result: error text, DNS start and end times, response body
 * size and success flag.
 */
package com.aldetix.jingtu.net;

public class OkHttpEvent {

    // 错误事件
    public String errReson;

    // 开始DNS解析（预留字段）
    public long dnsStartTime;
    // 结束DNS解析（预留字段）
    public long dnsEndTime;
    // 响应体的字节大小
    public long responseBodySize;

    // 接口是否成功
    public boolean apiSuccess;
}
