/*
 * Holds the data for a web view of one story: a list and a string-keyed HashMap of
 * StoryLinkListBean entries, a list of StoryDetailListBean entries, two counts and a single
 * storyLink2JS string. The outer class has no constructor or methods, so its public fields are
 * filled directly. The two nested beans are Serializable while the outer class is not, and each
 * bean only stores values through plain getters and setters.
 */
package com.aldetix.jingtu.data.bean.game;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class WebViewStoryInfo {
//    剧情元素信息
//    story_link_list 剧情元素组
//    剧情链目录下的内容的关联信息
//    story_link_map 剧情链目录下的内容的关联信息组
//	剧情目录和剧情内容中的关联信息
//	story_link_to_JS 剧情目录和剧情内容中的所有关联信息

    public String storyLink2JS;
    /**
     * storyLinkList and storyLinkMap are filled independently; nothing here makes the map's keys
     * or values match the list.
     */
    public List<StoryLinkListBean> storyLinkList;
    public HashMap<String, StoryLinkListBean> storyLinkMap;

    /**
     * linkCount and detailCount are plain ints set apart from the lists, so they start at 0 and
     * are not updated when storyLinkList or storyDetailList change.
     */
    public int linkCount;
    public int detailCount;
    public List<StoryDetailListBean> storyDetailList;


    /**
     * Serializable bean whose sliPath, storyItem, tabValueSecond and index are typed Object, so
     * any value or null can be stored and readers must check the type before casting. The other
     * fields are Strings, and JsonForWebStoryIink wraps a list of these beans.
     */
    public static class StoryLinkListBean implements  Serializable{
        /**
         * sli_id : 82597d6e-fde4-11e7-9c43-c6919b6f853a
         * sty_id : af99ec68-78e9-48bf-95df-4ad9c8b9afcb
         * sli_type : 1
         * sli_name : msg
         * sli_path : null
         * sli_html : [{"type":2,"content":"json格式化的HTML的纯文本"}]
         * story_item : null
         * tab_name : tab的名称
         * tab_type : tab的类型
         * tab_value : 关联信息
         * tab_value_second : 第二页关联信息
         * index : null
         */

        private String sliId;
        private String styId;
        private String sliType;
        private String sliName;
        private Object sliPath;
        /**
         * sliHtmlSecond and sliHtml are separate Strings; any structured content they hold stays
         * as unparsed text here.
         */
        private String sliHtmlSecond;
        private String sliHtml;
        private Object storyItem;
        private String tabName;
        private String tabType;
        private String tabValue;
        /**
         * Unlike tabValue, tabValueSecond is an Object, so code reading it needs a type check
         * before using it as text.
         */
        private Object tabValueSecond;
        private Object index;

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

        /**
         * Getters and setters for the Object fields pass values through untouched, keeping
         * whatever runtime type was set.
         */
        public Object getSliPath() {
            return sliPath;
        }

        public void setSliPath(Object sliPath) {
            this.sliPath = sliPath;
        }

        public String getSliHtmlSecond() {
            return sliHtmlSecond;
        }

        public void setSliHtmlSecond(String sliHtmlSecond) {
            this.sliHtmlSecond = sliHtmlSecond;
        }

        public String getSliHtml() {
            return sliHtml;
        }

        public void setSliHtml(String sliHtml) {
            this.sliHtml = sliHtml;
        }

        public Object getStoryItem() {
            return storyItem;
        }

        public void setStoryItem(Object storyItem) {
            this.storyItem = storyItem;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public String getTabType() {
            return tabType;
        }

        public void setTabType(String tabType) {
            this.tabType = tabType;
        }

        public String getTabValue() {
            return tabValue;
        }

        public void setTabValue(String tabValue) {
            this.tabValue = tabValue;
        }

        public Object getTabValueSecond() {
            return tabValueSecond;
        }

        public void setTabValueSecond(Object tabValueSecond) {
            this.tabValueSecond = tabValueSecond;
        }

        public Object getIndex() {
            return index;
        }

        public void setIndex(Object index) {
            this.index = index;
        }
    }

    /**
     * Serializable bean for one detail entry, with sdiOrder as an int and every other field,
     * including isScan and index, as a String; its accessors store and return values unchanged.
     */
    public static class StoryDetailListBean implements Serializable {

        /**
         sdi_id	1
         sty_id	3e46d4cd-5f1d-11e8-a99e-54ee75670e16
         sdt_name	摔杯为号
         sdt_type	6e8e1bae-5f1d-11e8-a99e-54ee75670e16
         sdi_order	0
         sdi_html	[{"type":2,"content":"json格式化的HTML的纯文本"}]
         sdi_path	N
         is_scan	0
         tab_name	温情片段
         tab_type	音频
         tab_value	d0.c
         -- index	2378
         */

        private String sdiId;
        private String styId;
        private String sdtName;
        private String sdtType;
        private int sdiOrder;
        private String sdiHtml;
        private String sdiPath;
        /**
         * isScan is a String here but an int in StoryDetail, so copying between the two needs a
         * conversion.
         */
        private String isScan;
        private String tabName;
        private String tabType;
        private String tabValue;
        /**
         * index is a String here, while StoryLinkListBean keeps its index as an Object.
         */
        private String index;


        public String getSdiId() {
            return sdiId;
        }

        public void setSdiId(String sdiId) {
            this.sdiId = sdiId;
        }

        public String getStyId() {
            return styId;
        }

        public void setStyId(String styId) {
            this.styId = styId;
        }

        public String getSdtName() {
            return sdtName;
        }

        public void setSdtName(String sdtName) {
            this.sdtName = sdtName;
        }

        public String getSdtType() {
            return sdtType;
        }

        public void setSdtType(String sdtType) {
            this.sdtType = sdtType;
        }

        /**
         * Returns 0 when sdiOrder was never set, which cannot be told apart from a real order of
         * 0.
         */
        public int getSdiOrder() {
            return sdiOrder;
        }

        public void setSdiOrder(int sdiOrder) {
            this.sdiOrder = sdiOrder;
        }

        public String getSdiHtml() {
            return sdiHtml;
        }

        public void setSdiHtml(String sdiHtml) {
            this.sdiHtml = sdiHtml;
        }

        public String getSdiPath() {
            return sdiPath;
        }

        public void setSdiPath(String sdiPath) {
            this.sdiPath = sdiPath;
        }

        public String getIsScan() {
            return isScan;
        }

        public void setIsScan(String isScan) {
            this.isScan = isScan;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public String getTabType() {
            return tabType;
        }

        public void setTabType(String tabType) {
            this.tabType = tabType;
        }

        public String getTabValue() {
            return tabValue;
        }

        public void setTabValue(String tabValue) {
            this.tabValue = tabValue;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

    }
}
