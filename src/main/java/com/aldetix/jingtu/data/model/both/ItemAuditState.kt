/*
 * Turns an integer status code into one of five singleton audit states that stay Serializable.
 */
package com.aldetix.jingtu.data.model.both

import java.io.Serializable

sealed class ItemAuditState : Serializable {
    object Passed: ItemAuditState()
    object Checking: ItemAuditState()
    object Locked: ItemAuditState()
    object FixChecking: ItemAuditState()
    object MagicChecking: ItemAuditState()



    companion object {
        /**
         * Codes 0 to 4 map in declaration order; any other value, such as -1 or 7, becomes Locked.
         */
        fun getItemAuditState(stt: Int): ItemAuditState {
            return when (stt) {
                0 -> Passed

                1 -> Checking

                2 -> Locked

                3 -> FixChecking

                4 -> MagicChecking

                else -> Locked
            }
        }
    }

}
