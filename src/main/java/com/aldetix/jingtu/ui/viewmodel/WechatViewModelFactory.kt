package com.aldetix.jingtu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.aldetix.jingtu.data.repo.LoginRepo
import com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel

/**
 * Builds the app-scoped WechatViewModel for NetworkModule, which keeps it in the application's store.
 * modelClass is ignored and a WechatViewModel is always built.
 */
class WechatViewModelFactory(
    private val repo: LoginRepo,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WechatViewModel(repo) as T
    }
}
