/*
 * Writes each WebView page-load progress value to the debug log and does nothing else with it.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import android.webkit.WebChromeClient
import android.webkit.WebView

import timber.log.Timber

internal class ProgressWebChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        Timber.d("onProgressChanged: " + newProgress)
    }
}
