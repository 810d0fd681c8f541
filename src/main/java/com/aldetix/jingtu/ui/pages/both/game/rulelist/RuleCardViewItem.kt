/*
 * A plain holder for the icon resource, title and subtitle used to build a RuleCardView.
 */
package com.aldetix.jingtu.ui.pages.both.game.rulelist

class RuleCardViewItem(val imageRes:Int,val title:String,val subTitle:String) {
}
