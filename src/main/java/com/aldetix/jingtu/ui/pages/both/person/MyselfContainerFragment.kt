/*
 * Shows the myself container layout through BaseFragment, adding no behaviour of its own.
 */
package com.aldetix.jingtu.ui.pages.both.person

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseFragment

class MyselfContainerFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_myself_container

}
