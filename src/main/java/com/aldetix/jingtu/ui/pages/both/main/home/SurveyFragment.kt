/*
 * Shows a questionnaire web page inside a dialog fragment. When the view is ready, initView reads
 * the survey link from SpUtil, configures the WebView settings, loads the link and wires the title
 * bar's back button. The back button and onBackPressed both close the dialog with dismiss.
 */
package com.aldetix.jingtu.ui.pages.both.main.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentSurveyBinding
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

/**
 * 问卷调查
 */
@AndroidEntryPoint
class SurveyFragment : BaseDialogFragment() {

    companion object {
        /**
         * Builds a new instance and calls the setArguments extension with no values before
         * returning it.
         */
        fun getInstance(): SurveyFragment {
            val fragment = SurveyFragment()
            fragment.setArguments()
            return fragment
        }
    }

    override val dialogType: Int = 0

    override val layoutId: Int
        get() = R.layout.fragment_survey

    private val binding: FragmentSurveyBinding by viewBinding()

    override var onBackPressed: () -> Unit = {
        dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val questionUrl = SpUtil.getQuestionUrl()//获取问卷链接
        // Settings are applied before loadUrl so the first request already runs with JavaScript,
        // no-cache mode and DOM storage in effect.
        setSettings()
        binding.webView.loadUrl(questionUrl)
        setClick()
    }

    private fun setSettings() {
        val ws = binding.webView.settings
        ws.javaScriptEnabled = true //设置webview支持javascript脚本
        ws.cacheMode = WebSettings.LOAD_NO_CACHE//缓存模式
        ws.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL //支持内容重新布局
        ws.allowFileAccess = true //设置可以访问文件
        ws.builtInZoomControls = false //设置WebView是否需要支持缩放  不需要
        ws.setSupportZoom(true) //设置WebView是否支持缩放

        // Together with loadWithOverviewMode, the page is laid out at its own viewport width and
        // then zoomed out to fit the screen width.
        ws.useWideViewPort = true //将图片调整到适合WebView的大小
        ws.loadWithOverviewMode = true// 缩放至屏幕的大小

        ws.setAppCacheEnabled(true)//设置应用程序缓存

        ws.domStorageEnabled = true // 设置dom storage
        ws.databaseEnabled = true

        // mixedContentMode only exists from API 21 (LOLLIPOP), so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

    }

    private fun setClick() {
        binding.layoutTitle.setBackListener {
            dismiss()
        }
    }
}
