/*
 * One banner page, given as a drawable resource id.
 */
package com.aldetix.jingtu.ui.pages.both.main.home

data class BannerContent(val imageRes: Int)
