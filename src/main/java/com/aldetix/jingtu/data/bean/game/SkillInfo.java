/*
 * Serializable skill tree: a SkillInfo holds SkillOneList entries, each of which may hold
 * SkillTowList entries, and SkillType groups SkillOneList entries under a list name and value.
 * Only SkillOneList.getTypeName reaches outside, reading the shared GameInfoData.INSTANCE table to
 * turn skoType into a display name.
 */
package com.aldetix.jingtu.data.bean.game;

import com.aldetix.jingtu.data.GameInfoData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SkillInfo implements Serializable {

    public String rolSktId;
    public String rolSkoId;
    public ArrayList<SkillOneList> skillOneList;

    public static class SkillOneList implements Serializable {
        public String rolSkoId;
        public String skoId;
        public String skoLevel;
        public String skoType;
        public String skoTypeName;
        public String skoName;
        public String skoDesc;
        public String consumeType;
        public int consumeValue;
        public int isHaveSkt;
        public List<SkillTowList> skillTowList;
        public int isLearned;

        /**
         * Returns the fixed label for skoType "99" without touching the shared table. Any other
         * code, such as "1", is passed to GameInfoData.INSTANCE.getSKILL_TYPE().get, so the result
         * depends on that table's contents. skoType must be set before calling, since equals is
         * invoked on it.
         */
        public String getTypeName() {
            if (skoType.equals("99")) {
                return "自定义";
            }
            return GameInfoData.INSTANCE.getSKILL_TYPE().get(skoType);

        }

        /**
         * Prints skillTowList through the list's own toString; SkillTowList does not override
         * toString, so its entries show in Object's default form.
         */
        @Override
        public String toString() {
            return "SkillOneList{" +
                    "rolSkoId='" + rolSkoId + '\'' +
                    ", skoId='" + skoId + '\'' +
                    ", skoLevel='" + skoLevel + '\'' +
                    ", skoType='" + skoType + '\'' +
                    ", skoTypeName='" + skoTypeName + '\'' +
                    ", skoName='" + skoName + '\'' +
                    ", skoDesc='" + skoDesc + '\'' +
                    ", consumeType='" + consumeType + '\'' +
                    ", consumeValue=" + consumeValue +
                    ", isHaveSkt=" + isHaveSkt +
                    ", skillTowList=" + skillTowList +
                    ", isLearned=" + isLearned +
                    '}';
        }
    }

    public static class SkillTowList implements Serializable {

        public String rolSktId;
        public String sktId;
        public String sktLevel;
        public String sktType;
        public String sktName;
        public String sktDesc;
        public String consumeType;
        public int consumeValue;
    }


    public static class SkillType implements Serializable {
        public String listName;
        public String listValue;
        public List<SkillOneList> skillOneLists;
        public SkillType(){}
        public SkillType(String listName, String listValue) {
            this.listName = listName;
            this.listValue = listValue;
        }

        /**
         * Starts skillOneLists as a new one-element list holding the given entry. The other two
         * constructors leave skillOneLists null, so callers must create it before adding.
         */
        public SkillType(String listName, String listValue, SkillOneList skillOneLists) {
            this.listName = listName;
            this.listValue = listValue;
            this.skillOneLists = new ArrayList<>();
            this.skillOneLists.add(skillOneLists);
        }
    }
}
