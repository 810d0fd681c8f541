/*
 * Shows one story chapter in a web view. The chapter HTML arrives through the fragment arguments,
 * and link data comes from the activity-shared StoryViewModel. Both are passed to the page's
 * setValue and setLinkClick script functions, in that order. The web view helper is built in
 * onCreate and wired to three view models, so initViews depends on onCreate having run first.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail.child

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentStoryChildBinding
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.StoryWebviewHelper
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber
import com.example.common_base.base.BaseFragment


@AndroidEntryPoint
class StoryChapterChildFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_story_child

    private val binding by viewBinding<FragmentStoryChildBinding>()

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var webViewHelper: StoryWebviewHelper

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity, while vm belongs
     * to this fragment alone.
     */
    private val storyVM by activityViewModels<StoryViewModel>()

    private val vm by viewModels<StoryChildViewModel>()

    private val gamePagesVM by activityViewModels<GamePagesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webViewHelper =
            StoryWebviewHelper(this).also {
                it.vm = vm
                it.storyVM = storyVM
                it.gamePagesVM = gamePagesVM
            }
        // Registering the helper lets it receive this fragment's lifecycle events.
        lifecycle.addObserver(webViewHelper)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    fun initViews() {

        webViewHelper.setWebView(binding.root)
        webViewHelper.prepareWebView {
            // A missing argument yields an empty string rather than null.
            val sdiHtml = requireArguments().getString("sdiHtml", "")
            Timber.d("sdiHtml: $sdiHtml")

            // When storyLink2JS is null, neither script runs, so even the chapter text is not set.
            storyVM.getStoryWholeContent().storyLink2JS?.let {
                jsSetValue(sdiHtml, it)
            }

        }

    }

    // Sets the text first, then binds the link clicks once the page has answered
    private fun jsSetValue(textValue: String, lickStr: String) {
        // JSONObject.quote turns the text into a valid JS string literal, for example a"b becomes
        // "a\"b".
        webViewHelper.mWebView?.evaluateJavascript("javascript:setValue(${JSONObject.quote(textValue)})") {
            Timber.d("X5WebView: js返回的结果 :$it")
            jsSetLinkClick(lickStr)
        }
    }

    private fun jsSetLinkClick(str: String) {
        webViewHelper.mWebView?.evaluateJavascript("javascript:setLinkClick(${JSONObject.quote(str)})") {
            Timber.d("X5WebView: js返回的结果 :$it")
        }
    }

    companion object {
        /**
         * Stores the HTML under the same key that initViews reads.
         */
        fun getInstance(sdiHtml: String): StoryChapterChildFragment =
            StoryChapterChildFragment().also { it.setArguments("sdiHtml" to sdiHtml) }
    }
}
