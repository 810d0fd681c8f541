/*
 * Holds shared integer codes from zero to five, plus the string keys "datName" and "datType".
 */
package com.aldetix.jingtu.data.constants

object StatusConstants {

    /**
     * =========customerConstant========
     */
    const val CUST_ZERO = 0
    const val CUST_ONE = 1
    const val CUST_TWO = 2
    const val CUST_THREE = 3
    const val CUST_FOUR = 4
    const val CUST_FIVE = 5

    const val DAT_NAME = "datName"
    const val DAT_TYPE = "datType"
}
