/*
 * Bean with private fields and plain getters and setters. sdiOrder, sloStart and sloEnd are ints,
 * so they default to 0, while the String fields default to null.
 */
package com.aldetix.jingtu.data.bean.game;

public class StoryOrder {


    /**
     * slo_id : 7A4BA69AB8BC4627A32693AF7676C2EA
     * sty_id : C77E3246E4BE4B7F99D1E97416253615
     * sdi_id : CE0FEB99CB76488BB88EB5430FEACA5D
     * sdi_order : 1
     * slo_start : 0
     * slo_end : 11
     * sli_type : 1
     * sli_name : z
     */

    private String sloId;
    private String styId;
    private String sdiId;
    private int sdiOrder;
    /**
     * sloStart and sloEnd are separate ints; nothing here checks that sloStart is not past sloEnd.
     */
    private int sloStart;
    private int sloEnd;
    private String sliType;
    private String sliName;

    /**
     * Leaves every field at its default so values can be filled through setters.
     */
    public StoryOrder() {

    }

    /**
     * Sets only sliType and sliName; sloId, styId and sdiId stay null and the three int fields
     * stay 0 until set.
     */
    public StoryOrder(String sliType, String sliName) {
        this.sliType = sliType;
        this.sliName = sliName;
    }

    public String getSloId() {
        return sloId;
    }

    public void setSloId(String sloId) {
        this.sloId = sloId;
    }

    public String getStyId() {
        return styId;
    }

    public void setStyId(String styId) {
        this.styId = styId;
    }

    public String getSdiId() {
        return sdiId;
    }

    public void setSdiId(String sdiId) {
        this.sdiId = sdiId;
    }

    public int getSdiOrder() {
        return sdiOrder;
    }

    public void setSdiOrder(int sdiOrder) {
        this.sdiOrder = sdiOrder;
    }

    public int getSloStart() {
        return sloStart;
    }

    public void setSloStart(int sloStart) {
        this.sloStart = sloStart;
    }

    public int getSloEnd() {
        return sloEnd;
    }

    public void setSloEnd(int sloEnd) {
        this.sloEnd = sloEnd;
    }

    public String getSliType() {
        return sliType;
    }

    public void setSliType(String sliType) {
        this.sliType = sliType;
    }

    public String getSliName() {
        return sliName;
    }

    public void setSliName(String sliName) {
        this.sliName = sliName;
    }
}
