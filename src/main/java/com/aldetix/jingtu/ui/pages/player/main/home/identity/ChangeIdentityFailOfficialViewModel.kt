/*
 * Holds an injected user-info repository and adds no state or behaviour beyond BaseViewModel.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.identity

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.UserInfoRepo
import javax.inject.Inject

class ChangeIdentityFailOfficialViewModel @Inject constructor(val repo: UserInfoRepo) :
    BaseViewModel()
