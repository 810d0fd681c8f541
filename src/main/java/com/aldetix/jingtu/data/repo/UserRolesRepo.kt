/*
 * Provides one lazily created shared instance, built with the Context of the first getInstance
 * call and double-checked under a lock.
 */
package com.aldetix.jingtu.data.repo

import android.content.Context

import com.aldetix.jingtu.common.base.BaseRepo

class UserRolesRepo private constructor(private val mContext: Context) : BaseRepo() {
    companion object {
        @Volatile
        private var instance: UserRolesRepo? = null
        fun getInstance(mContext: Context): UserRolesRepo =
                instance ?: synchronized(this) {
                    instance ?: UserRolesRepo(mContext).also { instance = it }
                }
    }
}
