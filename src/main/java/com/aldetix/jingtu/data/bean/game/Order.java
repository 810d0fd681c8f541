/*
 * Serializable record with a numeric id, a time and float coordinates, plus a nested More holding
 * text, four picture fields, voice, its own time and pos.
 */
package com.aldetix.jingtu.data.bean.game;

import java.io.Serializable;

public class Order implements Serializable {

    public long orderid;
    public String userid;
    public long time;
    public float latitude;
    public float longitude;
    public More more;

    /**
     * Static nested class, so a More can be built without an enclosing Order, and its time is
     * separate from the outer time.
     */
    public static class More {

        public String des;
        public String pic1;
        public String pic2;
        public String pic3;
        public String pic4;
        public String voice;
        public long time;
        public String pos;

    }
}
