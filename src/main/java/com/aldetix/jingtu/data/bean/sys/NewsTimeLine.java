/*
 * Serializable holder of one private date string; toString renders date x as
 * NewsTimeLine{date='x'}.
 */
package com.aldetix.jingtu.data.bean.sys;

import java.io.Serializable;

/**
 * 消息实体
 **/
public class NewsTimeLine implements Serializable {

    private String date;

    @Override
    public String toString() {
        return "NewsTimeLine{" +
                "date='" + date + '\'' +
                '}';
    }
}
