/*
 * Shows one story link in a WebView page. The fragment reads a serialized link bean from its
 * arguments, shows the link's name as the title and loads a bundled HTML page. Once the page has
 * fully loaded, it sends the link's HTML text and the entered story's link data into the page
 * through two chained JavaScript calls. The page calls back through the "androidinfo" bridge: a
 * link tap is looked up in the story view model's link map and posted for opening, and an image
 * tap opens a full-screen picture. Both view models are scoped to the host activity, so this
 * screen shares story state with the other screens of that activity.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.expandTouchRange
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.data.bean.game.WebViewStoryInfo
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.sys.js.X5WebView
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.both.room.FullScreenPictureFragment
import com.aldetix.jingtu.ui.pages.gm.GmRoomActivity
import com.aldetix.jingtu.ui.viewmodel.StoryViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.StoryViewModel
import com.aldetix.jingtu.ui.viewmodel.room.RoomPagesViewModel

import timber.log.Timber

class StoryLinkFragment : BaseFragment() {

    /**
     * Set in initView from the arguments; because it is lateinit, reading it before then throws.
     */
    private lateinit var storyLink: WebViewStoryInfo.StoryLinkListBean

    /**
     * Scoped to the host activity, so enteredStoryInfo is whatever the activity's story screens
     * stored; the cast requires the activity to be a ViewModelStoreOwner.
     */
    val storyVM by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            StoryViewModelFactory(StoryRepo.instance)
        )[StoryViewModel::class.java]
    }
    private val roomPagesVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner)[RoomPagesViewModel::class.java] }


    companion object {
        /**
         * Stores the bean in the arguments so it is restored when the fragment is recreated; the
         * bean must be Serializable for putSerializable.
         */
        fun getInstance(storyLink: WebViewStoryInfo.StoryLinkListBean): StoryLinkFragment {
            val fragment = StoryLinkFragment()
            val bundle = Bundle()
            bundle.putSerializable("storyLink", storyLink)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int? = R.layout.fragment_story_link

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Must run before initViews, because the title and every listener set there read
        // storyLink.
        storyLink = requireArguments().getSerializable("storyLink") as WebViewStoryInfo.StoryLinkListBean
        initViews()
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.tv_title).text = storyLink.sliName
        requireView().findViewById<X5WebView>(R.id.webview_storylink).loadUrl("file:///android_asset/dist/index.html")
        requireView().findViewById<X5WebView>(R.id.webview_storylink).webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Timber.d("consoleMessage ${consoleMessage!!.message()}")
                return super.onConsoleMessage(consoleMessage)
            }
        }

        // Exposes this fragment's @JavascriptInterface methods to page scripts under the name
        // androidinfo.
        requireView().findViewById<X5WebView>(R.id.webview_storylink).addJavascriptInterface(this, "androidinfo")
        requireView().findViewById<X5WebView>(R.id.webview_storylink).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Values are pushed only when progress is 100, so a finish callback at partial
                // progress sends nothing; enteredStoryInfo must be non-null here or the call
                // throws.
                if (requireView().findViewById<X5WebView>(R.id.webview_storylink) != null
                    && requireView().findViewById<X5WebView>(R.id.webview_storylink).progress == 100
                ) {
                    jsSetValue(
                        storyLink.sliHtml, storyLink.sliHtmlSecond, storyVM.enteredStoryInfo!!.storyLink2JS
                    )
                }
            }
        }


        requireView().findViewById<ImageView>(R.id.iv_back).expandTouchRange()
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            back()
        }

        // The more button is wired only in a GmRoomActivity; it is made visible only for ITEM
        // links, but the click listener is set for every link type.
        if (context is GmRoomActivity) {
            if (storyLink.sliType == "ITEM") {
                requireView().findViewById<TextView>(R.id.text_view_more).setVisible()
            }
            requireView().findViewById<TextView>(R.id.text_view_more).setOnClickListener {
                roomPagesVM.toShowStoryItemInfo(storyLink.sliName)
            }
        }

    }

    private fun initShadow() {
        val layoutParams = requireView().findViewById<LinearLayout>(R.id.layout_content).layoutParams as RelativeLayout.LayoutParams
        //屏幕高度
        val screenHeight: Int = ((ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight()) * 0.8).toInt()
        layoutParams.height = screenHeight
    }

    /**
     * Runs on the WebView's bridge thread rather than the main thread, hence postValue; a key
     * missing from storyLinkMap is ignored, and the page always gets the same fixed string back.
     */
    @JavascriptInterface
    fun linkClick(str: String): String {
        Timber.d("X5WebView: 来自JS的传参 :$str\"")
        val storyLink = storyVM.enteredStoryInfo!!.storyLinkMap[str]
        if (storyLink != null) {
            storyVM.toOpenStoryLink.postValue(storyLink)
        }
        return "返还的参数"
    }

    @JavascriptInterface
    fun imageClick(url: String): String {
        Timber.d("X5WebView: 来自JS的传参123 :$url\"")
        Timber.d("X5WebView: 来自JS的传参123 :+${context is RoomActivity}")
        Timber.d("X5WebView: 来自JS的传参123 :+${context is GmRoomActivity}")
        // Only a RoomActivity host opens the picture viewer; any other host just logs the URL.
        if (context is RoomActivity) {
            FullScreenPictureFragment.getInstance(FullScreenPictureFragment.ENTER_MODE_ROOM_STORY, url).show((context as BaseActivity).supportFragmentManager)
        }
        return "返还的参数"
    }

    // Escapes a value for use inside a single-quoted JS string literal
    private fun String?.escapeJs(): String = toString()
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
        .replace("\u2028", "\\u2028")
        .replace("\u2029", "\\u2029")

    /**
     * Calls the page's setValue with both texts, and only in the result callback sends the link
     * data, so links are applied after the content is set. A null second text is first turned into
     * the text null by toString, then escaped; for example It's arrives as It\'s inside the
     * quotes.
     */
    fun jsSetValue(textValue: String, textValueSecond: String?, lickStr: String) {
        requireView().findViewById<X5WebView>(R.id.webview_storylink).evaluateJavascript(
            "javascript:setValue('${textValue.escapeJs()}', '${textValueSecond.escapeJs()}')",
            object : ValueCallback<String> {
                override fun onReceiveValue(str: String) {
                    Timber.d("X5WebView: js返回的结果 :$str")
                    jsSetLinkClick(lickStr)
                }
            }
        )
    }

    fun jsSetLinkClick(str: String) {
        requireView().findViewById<X5WebView>(R.id.webview_storylink).evaluateJavascript(
            "javascript:setLinkClick('${str.escapeJs()}')",
            object : ValueCallback<String> {
                override fun onReceiveValue(str: String) {
                    Timber.d("X5WebView: js返回的结果 :$str")
                }
            }
        )
    }

    /**
     * Removes this fragment directly with commitAllowingStateLoss, so a back press still works
     * after the host's state has been saved.
     */
    override var onBackPressed: () -> Unit = {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

}
