/*
 * Exposes an injected InviteCodeRepo through a Hilt-constructed view model that adds no state or
 * methods of its own to BaseViewModel.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.copy

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.InviteCodeRepo

import javax.inject.Inject

class InviteCodeCopyViewModel @Inject constructor(val repo: InviteCodeRepo) :
    BaseViewModel() {


}
