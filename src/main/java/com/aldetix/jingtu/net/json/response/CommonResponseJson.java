/*
 * Response envelope that pairs a Head (error code, message, transaction date and time) with a body
 * of the type T chosen per call.
 */
package com.aldetix.jingtu.net.json.response;

import java.io.Serializable;

/**
 * 类描述：所有接口通用json基本响应数据实体
 *
 */
public class CommonResponseJson<T> implements Serializable {

    public Head head;

    /**
     * Java serialization of the envelope succeeds only if the T value placed here is itself
     * serializable.
     */
    public T body;

    public static class Head implements Serializable {
        /**
         * 请求是否成功
         */
        public String errorCode;

        /**
         * 请求失败的提示
         */
        public String errorMsg;

        public String tranDate;
        public String tranTime;
    }
}
