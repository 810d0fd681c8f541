/*
 * Forwards the click to the fragment's view model, which searches custom auth with a
 * CustomServerAction built on the same fragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick

/**
 * desc   : 查询自定义认证
 */
internal class SearchCustomAuthClickListener(private val fragment: UserMineFragment) : View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {
        fragment.vm.searchCustomAuth(CustomServerAction(fragment))
    }
}
