package com.aldetix.jingtu.ui.pages.player.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.UserRoleResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlinx.coroutines.launch

class GuideViewModel : BaseViewModel() {

    val repo = XXXRepo.getInstance()

    /**
     * Holds null when the response body or its role list is absent.
     */
    private val _guideRoles = MutableLiveData<List<RoleInfo>?>()
    val guideRoles: LiveData<List<RoleInfo>?> = _guideRoles

    fun getGuideRoles(modFlag: String):Boolean {
        var isSuccess =false
        viewModelScope.launch {
            (getAsyncResult<CommonResponseJson?>(true, requestApi = { repo.searchGuideRoleInfo(modFlag) })).run {
                // A failed check leaves the previous guideRoles value untouched.
                if (VerifyResponseUtil.isJsonSuccess(this, "")) {
                    isSuccess =true
                    _guideRoles.setValue((this?.body as UserRoleResp?)?.rolInfoList)
                }
            }
        }
        return isSuccess
    }
}
