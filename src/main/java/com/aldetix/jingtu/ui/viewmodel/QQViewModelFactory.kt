package com.aldetix.jingtu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.aldetix.jingtu.data.repo.LoginRepo
import com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel

/**
 * Builds the app-scoped QQViewModel for NetworkModule, which keeps it in the application's store.
 * modelClass is ignored and a QQViewModel is always built.
 */
class QQViewModelFactory(
    private val repo: LoginRepo,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QQViewModel(repo) as T
    }
}
