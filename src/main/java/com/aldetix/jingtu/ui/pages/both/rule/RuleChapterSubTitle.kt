/*
 * Leaf node for one chapter subtitle: it has no children and starts collapsed.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class RuleChapterSubTitle(
    val title: String
    ) : BaseExpandNode() {

    init {
        isExpanded =false
    }

    fun getTitleName(): String = title

    override val childNode: MutableList<BaseNode>?
        get() = null

}
