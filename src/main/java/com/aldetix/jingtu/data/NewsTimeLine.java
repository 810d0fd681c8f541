/*
 * Serializable holder of one private date string, readable only through toString, which prints it
 * as NewsTimeLine{date='...'}.
 */
package com.aldetix.jingtu.data;

import java.io.Serializable;

public class NewsTimeLine implements Serializable {
    private String date;

    @Override
    public String toString() {
        return "NewsTimeLine{" +
                "date='" + date + '\'' +
                '}';
    }
}
