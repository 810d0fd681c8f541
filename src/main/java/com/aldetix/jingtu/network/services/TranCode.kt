/*
 * Holds a second tranCode header prefix constant.
 */
package com.aldetix.jingtu.network.services

const val TRANCODE = "tranCode: "
