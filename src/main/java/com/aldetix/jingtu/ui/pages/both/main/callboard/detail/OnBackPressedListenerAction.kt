package com.aldetix.jingtu.ui.pages.both.main.callboard.detail

/**
 * Marks a page that handles the back key itself (its onBackPressed).
 */
interface OnBackPressedListenerAction
