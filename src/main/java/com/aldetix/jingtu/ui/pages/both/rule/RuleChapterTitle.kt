/*
 * Top-level node of the chapter tree: its children are the given subtitle list, and it starts
 * expanded so the subtitles show.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class RuleChapterTitle(
    val title: String,
    val subTitles: MutableList<BaseNode>
) : BaseExpandNode() {

    init {
        isExpanded = true
    }

    override val childNode: MutableList<BaseNode>
        get() = subTitles

}
