package com.aldetix.jingtu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel

/**
 * Builds the app-scoped PayViewModel for NetworkModule, which keeps it in the application's store.
 * modelClass is ignored and a PayViewModel is always built.
 */
class PayViewModelFactory(
    private val repo: PayRepo,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PayViewModel(repo) as T
    }
}
