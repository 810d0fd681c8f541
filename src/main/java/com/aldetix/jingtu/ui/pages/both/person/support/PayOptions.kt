/*
 * Holds one payment channel's display name and icon resource for the option list.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

class PayOptions(
    val chanelName: String,
    var icon: Int
) {
}
