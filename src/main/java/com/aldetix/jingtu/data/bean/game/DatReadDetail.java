/*
 * Serializable node that can nest: each instance may carry a datReadDetailList of further
 * instances, forming a tree.
 */
package com.aldetix.jingtu.data.bean.game;

import java.io.Serializable;
import java.util.List;

public class DatReadDetail implements Serializable{

    public String uuid;
	public String timeCreate;
    public String timeStamp;
    public String redDesc;
    public String drdId;
    public String redId;
    public String drdName;
    public String drdNameSimple;
    public String drdContent;
    public String drdLevel;
    public String drdLastId;
    /**
     * Held as a separate int; nothing in this class derives it from whether datReadDetailList is
     * empty or null.
     */
    public int isHaveChild;

    public List<DatReadDetail> datReadDetailList;

}
