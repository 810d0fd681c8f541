/*
 * Gives Fragments and Activities view model delegates backed by the App's own ViewModelStore
 * rather than the caller's, so every screen using them shares one instance per type for the life
 * of that store. Instances come from the standard AndroidViewModelFactory.
 */
@file:JvmName("ViewModelFactoryKt")

package com.aldetix.jingtu.ui.viewmodel

import android.app.Application

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.aldetix.jingtu.App

inline fun <reified VM : ViewModel> Fragment.appViewModels(): Lazy<VM> {

    val appContext = App.appContext
    // Requires App.appContext to be the App instance; if it is not, this cast throws
    // ClassCastException when the delegate is set up.
    val store = (appContext as App).viewModelStore
    val storeProducer = { store }
    val factoryPromise = {
        ViewModelProvider.AndroidViewModelFactory.getInstance(appContext as Application)
    }
    return ViewModelLazy(VM::class, storeProducer, factoryPromise)//配置好参数，暂时不创建，在需要用到时才通过ViewModelLazy对象创建VM
}

/**
 * The receiver is not used, so this resolves to the same app-wide store as the Fragment version.
 */
inline fun <reified VM : ViewModel> ComponentActivity.appViewModels(): Lazy<VM> {

    val appContext = App.appContext
    val store = (appContext as App).viewModelStore
    val storeProducer = { store }
    val factoryPromise = {
        ViewModelProvider.AndroidViewModelFactory.getInstance(appContext as Application)
    }
    return ViewModelLazy(VM::class, storeProducer, factoryPromise)//配置好参数，暂时不创建，在需要用到时才通过ViewModelLazy对象创建VM
}
