/*
 * Shows a two-level chapter list, giving title nodes view type 1 and subtitle nodes type 2 for the
 * two providers registered in init.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class RuleLeftChapterAdapter : BaseNodeAdapter() {
  override fun getItemType(data: List<BaseNode>, position: Int): Int {
    // Any other node type gets -1.
    return when (data[position]) {
      is RuleChapterTitle -> 1
      is RuleChapterSubTitle -> 2
      else -> -1
    }
  }

  init {
    addNodeProvider(RuleChapterTitleProvider())
    addNodeProvider(RuleChapterSubTitleProvider())
  }

  companion object {
    const val PAYLOAD_SELECTED = 1
    const val PAYLOAD_UNSELECTED = 0
  }
}
