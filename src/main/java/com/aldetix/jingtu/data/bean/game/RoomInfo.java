/*
 * Serializable record of a room with its rule, mod, sty and gm fields. Counts, levels, flags and
 * price are ints, while most other values, including shopOpen, houseOpen, isOnline and isMute, are
 * Strings. Only toString adds behaviour.
 */
package com.aldetix.jingtu.data.bean.game;

import java.io.Serializable;

public class RoomInfo implements Serializable {

    public String romId;
    public String romName;
    public String romDesc;
    public String romLevel;
    public String gmId;
    public String rulId;
    public String rulName;
    public int romCount;
    public int romOnline;
    public String styId;
    public String styName;
    public String styDesc;
    public String usrRomId;
    public String modId;
    public String modVersion;
    public String modFlag;
    public String modName;
    public String modUi;
    public int isModRole;
    public int isCustomRole;
    public int styLevel;
    public String styLevelName;
    public int romType;
    public int romStt;
    /**
     * isPassword is an int flag kept apart from romPassword; nothing here keeps the two
     * consistent.
     */
    public int isPassword;
    public String romPassword;
    public int romPrice;
    public String styTypeName;

    public String styPerNum;
    public String styHead;
    public String styAuthor;
    public String gmTime;
    public String gmHead;
    public String gmNickName;
    public String shopOpen;
    public String houseOpen;
    public String isOnline;
    public String isMute;


    /**
     * Builds a one-line summary: String fields are wrapped in single quotes and int fields printed
     * bare, so a null romName appears as romName='null' and a romCount of 0 as romCount=0. Fields
     * follow their own order, with the gm fields right after romDesc. romLevel, romPrice,
     * shopOpen, houseOpen, isOnline and isMute are not printed.
     */
    @Override
    public String toString() {
        return "RoomInfo{" +
                "romId='" + romId + '\'' +
                ", romName='" + romName + '\'' +
                ", romDesc='" + romDesc + '\'' +
                ", gmId='" + gmId + '\'' +
                ", gmHead='" + gmHead + '\'' +
                ", gmNickName='" + gmNickName + '\'' +
                ", gmTime='" + gmTime + '\'' +
                ", rulId='" + rulId + '\'' +
                ", rulName='" + rulName + '\'' +
                ", romCount=" + romCount +
                ", romOnline=" + romOnline +
                ", styId='" + styId + '\'' +
                ", styName='" + styName + '\'' +
                ", styDesc='" + styDesc + '\'' +
                ", usrRomId='" + usrRomId + '\'' +
                ", modId='" + modId + '\'' +
                ", modVersion='" + modVersion + '\'' +
                ", modFlag='" + modFlag + '\'' +
                ", modName='" + modName + '\'' +
                ", modUi='" + modUi + '\'' +
                ", isModRole=" + isModRole +
                ", isCustomRole=" + isCustomRole +
                ", styLevel=" + styLevel +
                ", styLevelName='" + styLevelName + '\'' +
                ", romType=" + romType +
                ", romStt=" + romStt +
                ", isPassword=" + isPassword +
                ", romPassword='" + romPassword + '\'' +
                ", styTypeName='" + styTypeName + '\'' +
                ", styAuthor='" + styAuthor + '\'' +
                ", styHead='" + styHead + '\'' +
                ", styPerNum='" + styPerNum + '\'' +
                '}';
    }
}
