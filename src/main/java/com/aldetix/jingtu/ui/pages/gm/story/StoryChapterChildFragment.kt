/*
 * Shows one story step's HTML inside a web view that loads a bundled page, then pushes that step's
 * content and link data into the page through JavaScript. newInstance builds one fragment per
 * step, and each fragment carries its step's HTML as the "sdiHtml" argument. initView loads the
 * page and registers this fragment as the JavaScript object "androidinfo". When loading ends,
 * onPageFinished calls jsSetValue, and its callback then calls jsSetLinkClick, so the page
 * receives the content before the link data. The page calls back into linkClick and imageClick,
 * which act on the activity-wide StoryViewModel and the hosting activity.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.bean.game.WebViewStoryInfo
import com.aldetix.jingtu.data.repo.StoryRepo
import com.aldetix.jingtu.sys.js.X5WebView
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.ui.pages.both.room.FullScreenPictureFragment
import com.aldetix.jingtu.ui.pages.gm.GmRoomActivity
import com.aldetix.jingtu.ui.viewmodel.StoryViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.StoryViewModel

import org.json.JSONObject

import timber.log.Timber

class StoryChapterChildFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity rather than this fragment, so every step fragment in the same
     * activity reads the same enteredStoryInfo and posts to the same toOpenStoryLink.
     */
    val storyVM: StoryViewModel by lazy {
        ViewModelProvider(activity as ViewModelStoreOwner, StoryViewModelFactory(StoryRepo.instance)).get(
            StoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_story_child, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
        }

        initView()
    }

    fun initView() {
        // Only the empty page shell is loaded here; the step's HTML is injected later, in
        // onPageFinished.
        requireView().findViewById<X5WebView>(R.id.webview_childstory).loadUrl("file:///android_asset/dist/index.html")

        requireView().findViewById<X5WebView>(R.id.webview_childstory).webChromeClient = object : WebChromeClient() {
            //H5页面console的log
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {

                return super.onConsoleMessage(consoleMessage)
            }
        }

        //如果不设置这个属性,javascript中的对象是获取不到的
        requireView().findViewById<X5WebView>(R.id.webview_childstory).addJavascriptInterface(this, "androidinfo")
        // The interface registered just above is what lets the page's script call linkClick and
        // imageClick by the name androidinfo.
        requireView().findViewById<X5WebView>(R.id.webview_childstory).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val webView: X5WebView? = this@StoryChapterChildFragment.view?.findViewById(R.id.webview_childstory)
                // The null check covers a view that was already destroyed, and the progress check
                // skips finish callbacks that arrive before the page is fully loaded.
                if (webView != null && webView.progress == 100) {
                    // newInstance always sets arguments; a missing key falls back to an empty
                    // string.
                    val sdiHtml = arguments!!.getString("sdiHtml", "")
                    Timber.d("sdiHtml: $sdiHtml")
                    // When enteredStoryInfo or its storyLink2JS is null, nothing is injected, not
                    // even the step HTML.
                    storyVM.enteredStoryInfo?.storyLink2JS?.let { jsSetValue(sdiHtml, it) }
                }
            }
        }
    }


    // JS 调用：点击故事链接
    @JavascriptInterface
    fun linkClick(str: String): String {
        Timber.d("X5WebView: 来自JS的传参 :" + str + " ___" + Thread.currentThread())
        // An unknown link string maps to null and nothing is posted; postValue is used because
        // JavaScript interface calls do not arrive on the main thread.
        val newLink = storyVM.enteredStoryInfo!!.storyLinkMap[str]
        newLink?.let {
            Timber.d("newLink: setValue: $newLink")
            storyVM.toOpenStoryLink.postValue(newLink)
        }
        // The fixed string is only the value handed back to the calling script.
        return "返还的参数"
    }

    // JS 调用：点击图片，在房间内全屏显示
    @JavascriptInterface
    fun imageClick(url: String): String {
        Timber.d("X5WebView: 来自JS的传参123 :$url\"")
        Timber.d("X5WebView: 来自JS的传参123 :+${context is RoomActivity}")
        Timber.d("X5WebView: 来自JS的传参123 :+${context is GmRoomActivity}")
        // Only a RoomActivity host opens the full-screen picture; with any other host the click is
        // just logged.
        if (context is RoomActivity) {
            FullScreenPictureFragment.getInstance(FullScreenPictureFragment.ENTER_MODE_ROOM_STORY, url).show((context as BaseActivity).supportFragmentManager)
        }
        return "返还的参数"
    }

    fun jsSetValue(textValue: String,lickStr:String) {
        // JSONObject.quote turns the HTML into a quoted, escaped JavaScript string literal, so a"b
        // is passed as "a\"b" and cannot break the call.
        requireView().findViewById<X5WebView>(R.id.webview_childstory).evaluateJavascript("javascript:setValue(${JSONObject.quote(textValue)})",
            object : ValueCallback<String> {
                override fun onReceiveValue(str: String) {
                    Timber.d("X5WebView: js返回的结果 :$str")
                    // Chaining from this callback guarantees that setLinkClick runs only after
                    // setValue has returned.
                    jsSetLinkClick(lickStr)

                }
            })
    }

    fun jsSetLinkClick(str: String) {
        // Uses the nullable view, so if the fragment's view is gone when this callback fires,
        // nothing happens instead of a crash.
        view?.findViewById<X5WebView?>(R.id.webview_childstory)?.let {
            it.evaluateJavascript("javascript:setLinkClick(${JSONObject.quote(str)})",
                object : ValueCallback<String> {
                    override fun onReceiveValue(str: String) {
                        Timber.d("X5WebView: js返回的结果 :$str")
                    }
                })
        }
    }

    companion object {
        fun newInstance(
            storyDetailList: List<WebViewStoryInfo.StoryDetailListBean>,
            isRoom:Boolean
        ): ArrayList<StoryChapterChildFragment> {
            val fs = ArrayList<StoryChapterChildFragment>()
            // Builds one fragment per step, in list order; an empty list yields an empty result.
            for (step in storyDetailList) {
                val bundle = Bundle()
                bundle.putString("sdiHtml", step.sdiHtml)
                fs.add(StoryChapterChildFragment().apply {
                    arguments = bundle
                })
            }
            return fs
        }
    }
}
