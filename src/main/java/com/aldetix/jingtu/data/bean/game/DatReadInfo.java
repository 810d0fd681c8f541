/*
 * Plain record of String fields plus a double redVersion, with public fields and no constructor,
 * so every field starts as null or 0.0 until assigned.
 */
package com.aldetix.jingtu.data.bean.game;

public class DatReadInfo {
    public String uuid;
    public String redId;
    public String redName;
    public String redDesc;
    public String redType;
    public String redPath;
    public String redSysId;
    public String redDate;
    public double redVersion;
    public String redFlag;
    public String redSts;
    public String redTime;
    public String timeStamp;
    public String timeCreate;
}
