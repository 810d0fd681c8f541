/*
 * Models one story's whole content as a response: detail entries, link entries, their counts, a
 * String-keyed map of link entries and a String field. Every type implements java.io.Serializable,
 * so instances can go through Java serialization.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * All properties are mutable and have defaults, so an empty instance can be built first and filled
 * in later; the collections start empty, not null.
 */
data class StoryWholeContentResp(
    var detailCount: Int = 0,
    var linkCount: Int = 0,
    var storyDetailList: MutableList<StoryDetailListBean> = mutableListOf(),
    var storyLinkList: MutableList<StoryLinkListBean> = mutableListOf(),
    var storyLinkMap: HashMap<String, StoryLinkListBean> = HashMap(),
    var storyLink2JS: String = ""
) : Serializable {

    /**
     * Declared nested rather than inner, so it holds no reference to an outer instance and
     * serializes on its own.
     */
    data class StoryDetailListBean(
        var sdiId: String = "",
        var styId: String = "",
        var sdtName: String = "",
        var sdtType: String = "",
        var sdiOrder: Int = 0,
        var sdiHtml: String = "",
        var sdiPath: String = "",
        var isScan: String = "",
        var tabName: String = "",
        var tabType: String = "",
        var tabValue: String = "",
        var index: String = ""
    ) : Serializable

    /**
     * As a data class, equals and hashCode compare all twelve properties, including the mutable
     * ones.
     */
    data class StoryLinkListBean(
        var sliId: String = "",
        var styId: String = "",
        var sliType: String = "",
        var sliName: String = "",
        var sliPath: String = "",
        var sliHtml: String = "",
        var sliHtmlSecond: String = "",
        var tabName: String = "",
        var tabType: String = "",
        var tabValue: String = "",
        var tabValueSecond: String = "",
        var index: String = ""
    ) : Serializable
}
