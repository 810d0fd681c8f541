/*
 * A page route whose back() runs a callback supplied by the caller.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.createItem

import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GmCreateItemRoute(private val backFun: () -> Unit) : BasePageRoute() {


    override fun back() {
        backFun()
    }
}
