/*
 * Serializable record that can nest: storyList holds further StoryInfo entries. Level appears
 * twice, as the int styLevel and the String styLevelName, and isCollected is an int flag; nothing
 * here keeps the paired fields in step.
 */
package com.aldetix.jingtu.data.bean.game;

import java.io.Serializable;
import java.util.List;

public class StoryInfo implements Serializable{

    public String styId;
    public String gmStyId;
    public String styName;
    public String styDesc;
    public String styHead;
    public String styPerNum;
    public String styAuthor;
    public String modId;
    public String modName;
    public String modFlag;
    public String styTypeName;
    public String styLevelName;
    public int styLevel;
    public String styType;
    public String rulId;
    public String styDate;
    public String styTime;
    public String styLinkPath;
    public String styOrderPath;
    public String styStoryPath;
    public String stySts;
    public String styVersion;
    public int isCollected;
    public List<StoryInfo> storyList ;

}
