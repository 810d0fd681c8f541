/*
 * Exposes a role list as read-only LiveData over a private mutable field. The field has no initial
 * value and is not set anywhere in this class, and repo is kept as a public property.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo

class RoleListViewModel(
    val repo: RoleInfoRepo
): BaseViewModel() {

    private val _roleList = MutableLiveData<ArrayList<RoleInfo>>()
    val roleList: LiveData<ArrayList<RoleInfo>> = _roleList

}
