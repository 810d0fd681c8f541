/*
 * Tree of named options: listType tags the group, listInfo holds name/value pairs, and
 * enumListInfo nests further groups of the same shape.
 */
package com.aldetix.jingtu.net.json.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnumsByListResp implements Serializable {

    public int listType;
    public ArrayList<ListInfo> listInfo;
    public List<EnumsByListResp> enumListInfo;

    public static class ListInfo implements Serializable {
        public String listName;
        public String listValue;
        public String listValueTemp;

        public ListInfo() {

        }

        /**
         * listValueTemp is left null by this constructor, as it is by the empty one.
         */
        public ListInfo(String name, String value) {
            this.listName = name;
            this.listValue = value;
        }
    }
}
