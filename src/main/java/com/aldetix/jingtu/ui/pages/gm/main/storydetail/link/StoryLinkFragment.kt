/*
 * Shows a linked story article: the link bean comes from the fragment arguments, its name becomes
 * the title, and its HTML is loaded into a web view managed by StoryWebviewHelper. The helper is
 * built in onCreate, gets the three view models, and observes the lifecycle. Once the web view is
 * ready, the page's setValue runs first, and only its callback triggers setLinkClick with link
 * data from the activity-scoped StoryViewModel. Every text goes through jsString before it is
 * placed in a script call.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail.link

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.expandTouchRange
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.databinding.FragmentStoryLinkBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryWebviewHelper
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.child.StoryChildViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import com.example.common_base.base.BaseFragment

// 关联文章页的Fragment
@AndroidEntryPoint(BaseFragment::class)
class StoryLinkFragment : Hilt_StoryLinkFragment() {
    override val layoutId = R.layout.fragment_story_link

    /**
     * Built from requireView(), so the binding may only be read after the view exists, which holds
     * from initView onward.
     */
    private val binding: FragmentStoryLinkBinding by FragmentBindingDelegate {
        FragmentStoryLinkBinding.bind(requireView())
    }

    /**
     * Removes this fragment at once with commitNow rather than popping a back-stack entry.
     */
    override var onBackPressed: () -> Unit = {
        parentFragmentManager.beginTransaction().remove(this).commitNow()
    }

    private val storyVM by activityViewModels<StoryViewModel>()
    private val gamePagesVM by activityViewModels<GamePagesViewModel>()
    private val vm by viewModels<StoryChildViewModel>()

    private lateinit var storyLinkResp: StoryWholeContentResp.StoryLinkListBean
    private lateinit var webViewHelper: StoryWebviewHelper

    companion object {
        /**
         * The bean is stored under "storyLink", the same key initView reads back, so the two keys
         * must stay in sync.
         */
        fun getInstance(storyLinkResp: StoryWholeContentResp.StoryLinkListBean): StoryLinkFragment {
            return StoryLinkFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("storyLink", storyLinkResp)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any view exists so it can observe the lifecycle from the start; the view
        // models are injected by assignment rather than through the constructor.
        webViewHelper = StoryWebviewHelper(this).also {
            it.vm = vm
            it.storyVM = storyVM
            it.gamePagesVM = gamePagesVM
        }
        lifecycle.addObserver(webViewHelper)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Throws if the arguments are missing or lack a bean under "storyLink"; storyLinkResp must
        // be set here before initViews reads it.
        storyLinkResp = requireArguments().getSerializable("storyLink") as StoryWholeContentResp.StoryLinkListBean
        initViews()
    }

    private fun initViews() {
        binding.ivBack.expandTouchRange()
        binding.ivBack.setOnClickListener { back() }
        binding.tvTitle.text = storyLinkResp.sliName
        // Must run before prepareWebView, because the JS helpers reach the web view through
        // mWebView and skip the call when it is null.
        webViewHelper.setWebView(binding.root)
        webViewHelper.prepareWebView {
            jsSetValue(storyLinkResp.sliHtml, storyLinkResp.sliHtmlSecond, storyVM.getStoryWholeContent().storyLink2JS)
        }

        // The click listener is attached for every link type in GM game mode, but the view is only
        // made visible for ITEM links.
        if (App.instance.isInGame && SpUtil.isGmMode) {
            if ("ITEM" == storyLinkResp.sliType) {
                binding.textViewMore.visibility = View.VISIBLE
            }
            binding.textViewMore.setOnClickListener {
                gamePagesVM.toShowStoryItemInfo(storyLinkResp.sliName)
            }
        }
    }

    /**
     * 调用页面js的setValue写入内容，完成后再设置链接点击
     */
    private fun jsSetValue(textValue: String, textValueSecond: String, linkClickValue: String) {
        webViewHelper.mWebView?.evaluateJavascript("javascript:setValue(${jsString(textValue)}, ${jsString(textValueSecond)})") { s: String ->
            Timber.d( "X5WebView: js返回的结果 :" + s)
            // Calling this inside the callback makes setLinkClick run only after setValue has
            // returned.
            jsSetLinkClick(linkClickValue)
        }
    }

    /**
     * 调用页面js的setLinkClick
     */
    private fun jsSetLinkClick(linkClickValue: String) {
        webViewHelper.mWebView?.evaluateJavascript("javascript:setLinkClick(${jsString(linkClickValue)})"
        ) { s: String ->
            Timber.d( "X5WebView: js返回的结果 :" + s)

        }
    }

    /**
     * 将文本转为单引号包裹的js字符串字面量
     */
    private fun jsString(value: String): String {
        // For example, it's becomes 'it\'s', so the text cannot end the literal early.
        val sb = StringBuilder("'")
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                else -> if (c < ' ' || c == '\u2028' || c == '\u2029') {
                    sb.append(String.format("\\u%04x", c.code))
                } else {
                    sb.append(c)
                }
            }
        }
        return sb.append("'").toString()
    }
}
