package com.aldetix.jingtu.net.json.response;

/**
 * 类描述：所有接口通用json基本响应数据实体 只有基本数据，数据内容body用body空对象表示
 */
public class CommonEmptyResponseBody {
}
