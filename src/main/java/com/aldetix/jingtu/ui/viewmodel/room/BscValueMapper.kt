/*
 * Reads the bscValue of a RoleInfo.Basic through the androidx Function interface.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import androidx.arch.core.util.Function

import com.aldetix.jingtu.data.bean.game.RoleInfo

class BscValueMapper : Function <Any?,Any?>{
    override fun apply(input: Any?): Any? {
        // Null or any other input type throws on this cast.
        return (input as RoleInfo.Basic).bscValue
    }
}
