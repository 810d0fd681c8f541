/*
 * Keeps one app-wide ApplicationComponent in a companion property; reading it before assignment
 * throws UninitializedPropertyAccessException.
 */
package com.aldetix.jingtu.di

import com.aldetix.jingtu.di.component.ApplicationComponent

class ComponentHolder {

    companion object {
        lateinit var appComponent: ApplicationComponent
    }

}
