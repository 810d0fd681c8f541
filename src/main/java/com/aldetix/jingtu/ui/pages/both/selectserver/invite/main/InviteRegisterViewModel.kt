/*
 * Requests an invite code from the repository and turns the result into navigation or a toast,
 * while the app-wide loading indicator is shown. The route must be assigned before getInviteCode
 * runs, because both outcome branches call it.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.main

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.InviteCodeRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InviteRegisterViewModel @Inject constructor(val repo: InviteCodeRepo): BaseViewModel(){

    /**
     * Reading this before it is assigned throws, so the host must set it first.
     */
    lateinit var route: InviteRegisterFragmentRoute

    /**
     * 获取邀请码
     * 加载动画
     * 成功：跳到成功返回的页面
     * 失败：如果是全部使用的报错，跳转到全都用完的页面
     */

    fun getInviteCode(){
        viewModelScope.launch {
            // When the flow throws, catch dismisses loading and drops the error, and onCompletion
            // then runs as well, so destroyLoading is called twice.
            repo.getInviteCode()
                .onStart { (App.appContext as App).showLoading() }
                .catch { (App.appContext as App).destroyLoading() }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest {
                    //失败
                    if(it is DataResult.Failure){
                        // Only this exact error string leads to the all-used page; any other
                        // failure shows a toast.
                        if(it.errorMsg == "GAM00042"){
                            route.toCodeAllUsedFragment()
                        }else{
                            "获取邀请码失败".showToast()
                        }
                    }
                    //成功
                    if(it is DataResult.Success){
                        val data = it.value
                        // Passes the code value and its remaining count to the copy page.
                        route.toCopyFragment(
                            data.drcValue,
                            data.leftCount,
                        )
                    }
                }
        }
    }
}
