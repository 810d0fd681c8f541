/*
 * Serializable record of one detail entry, with sdiOrder and isScan as ints and all other fields
 * as Strings.
 */
package com.aldetix.jingtu.data.bean.game;

import java.io.Serializable;

public class StoryDetail implements Serializable {

    public String sdiId;
    public int sdiOrder;
    public String styId;
    public String sdtType;
    public String sdtName;
    public String stiContent;
    public int isScan;

}
