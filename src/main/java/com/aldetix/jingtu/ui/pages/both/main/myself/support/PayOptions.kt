/*
 * Holds a pay channel's display name and its icon drawable resource id.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support

class PayOptions(val chanelName: String, var icon: Int)
