/*
 * Serializable tree node that holds string identifiers and text fields, an int isHaveChild and a
 * list of child DatReadDetail nodes. Nodes can nest to any depth through that list, and nothing in
 * this class keeps isHaveChild in step with the list's contents.
 */
package com.aldetix.jingtu.data.dto.response.sp;

import java.io.Serializable;
import java.util.List;

public class DatReadDetail implements Serializable {
    public String drdId;
    public String uuid;
    public String drdName;
    public String drdNameSimple;
    public String drdLevel;
    public String drdContent;

    public String drdLastId;
    public String redDesc;
    public int isHaveChild;
    public String redId;

    /**
     * Child nodes of the same type; this field is null until assigned, which toString prints as
     * null.
     */
    public List<DatReadDetail> datReadDetailList;

    /**
     * Builds its text by concatenation, and the list's own toString calls this method on each
     * child, so the output grows with the whole subtree.
     */
    @Override
    public String toString() {
        return "DatReadDetail{" +
                "drdId='" + drdId + '\'' +
                ", uuid='" + uuid + '\'' +
                ", drdName='" + drdName + '\'' +
                ", drdNameSimple='" + drdNameSimple + '\'' +
                ", drdLevel='" + drdLevel + '\'' +
                ", drdContent='" + drdContent + '\'' +
                ", drdLastId='" + drdLastId + '\'' +
                ", redDesc='" + redDesc + '\'' +
                ", isHaveChild=" + isHaveChild +
                ", redId='" + redId + '\'' +
                ", datReadDetailList=" + datReadDetailList +
                '}';
    }
}
