/*
 * Holds one row's title, icon resource id and click action.
 */
package com.aldetix.jingtu.ui.pages.both.person

class MyselfItem(val title: String, val icon: Int, val function: () -> Unit)
