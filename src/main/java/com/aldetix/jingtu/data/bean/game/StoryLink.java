/*
 * Bean with private String fields and one getter and setter per field, none of which validate or
 * transform values. Every field is a String, including the flag-like isPush and isChildLink and
 * the sliChildId reference, so comparisons must use string values.
 */
package com.aldetix.jingtu.data.bean.game;

public class StoryLink {


    /**
     * sli_id : 5888B172A4A24618A5FC4E707CE5C025
     * sty_id : C77E3246E4BE4B7F99D1E97416253615
     * sli_type : 1
     * sli_name : zyz
     * sli_push_content : azyyysza
     * sli_hidden_content : zaz
     * is_push : 1
     * is_childlink : 0
     * sli_childid : 6119A0722F584276A9291257A9D3C7B8
     */

    private String sliId;
    /**
     * The same kind of String key appears as styId on StoryOrder, StoryInfo and the web view
     * beans.
     */
    private String styId;
    private String sliType;
    private String sliName;
    private String sliPushContent;
    private String sliHiddenContent;
    private String isPush;
    private String isChildLink;
    /**
     * sliChildId is stored independently of isChildLink; setting one does not change the other.
     */
    private String sliChildId;

    /**
     * The accessors return and store field values as they are, so null passes through unchanged.
     */
    public String getSliId() {
        return sliId;
    }

    public void setSliId(String sliId) {
        this.sliId = sliId;
    }

    public String getStyId() {
        return styId;
    }

    public void setStyId(String styId) {
        this.styId = styId;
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

    public String getSliPushContent() {
        return sliPushContent;
    }

    public void setSliPushContent(String sliPushContent) {
        this.sliPushContent = sliPushContent;
    }

    public String getSliHiddenContent() {
        return sliHiddenContent;
    }

    public void setSliHiddenContent(String sliHiddenContent) {
        this.sliHiddenContent = sliHiddenContent;
    }

    public String getIsPush() {
        return isPush;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public String getIsChildLink() {
        return isChildLink;
    }

    public void setIsChildLink(String isChildLink) {
        this.isChildLink = isChildLink;
    }

    public String getSliChildId() {
        return sliChildId;
    }

    public void setSliChildId(String sliChildId) {
        this.sliChildId = sliChildId;
    }
}
