/*
 * Extends BaseViewModel with a constructor-injected GmStoryRepo and declares no members of its
 * own.
 */
package com.aldetix.jingtu.ui.pages.both.mine

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.gm.GmStoryRepo
import javax.inject.Inject

class BaseMineViewModel @Inject constructor(private val repo: GmStoryRepo): BaseViewModel() {

}
