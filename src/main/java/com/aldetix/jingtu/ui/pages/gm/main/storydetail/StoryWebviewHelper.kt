/*
 * Manages one X5WebView for a fragment, driven by lifecycle callbacks: it is created on ON_CREATE,
 * placed into a container by setWebView, set up and pointed at the bundled page by prepareWebView,
 * and detached and destroyed on ON_DESTROY. The page calls back through JsInterface, registered
 * under the name "androidinfo". Its methods open full-screen pictures, start music, show item info
 * or post story-link events through the view models the owner assigns. While in a game, the
 * text-selection menu also gets entries to save the selection as a note or, after confirmation,
 * send it as a chat message.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.setPostValue
import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.data.model.both.OfficialMusicModel
import com.aldetix.jingtu.sys.js.X5WebView
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture.FullScreenPictureFragment
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.music.MusicViewModel
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.child.StoryChildViewModel
import timber.log.Timber

class StoryWebviewHelper(private val mFragment: Fragment) : LifecycleObserver {
    /**
     * Activity-scoped, so this music state is shared with other fragments of the same activity.
     */
    private val musicVM by mFragment.activityViewModels<MusicViewModel>()
    private val chatVM by mFragment.activityViewModels<RoomChatViewModel>()
    /**
     * Stays null when the fragment had no context at ON_CREATE, and is null again after
     * ON_DESTROY; each method skips its work while it is null.
     */
    var mWebView: X5WebView? = null
    /**
     * These three are assigned by the owner; any left null make the matching menu or bridge
     * actions silently do nothing.
     */
    var vm: StoryChildViewModel? = null
    var storyVM: StoryViewModel? = null
    var gamePagesVM: GamePagesViewModel? = null


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mFragment.context?.let {
            mWebView = X5WebView(it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The view is removed from its parent before destroy so the layout stops holding a
        // destroyed WebView.
        mWebView?.let {
            (it.parent as ViewGroup).removeView(it)
            it.destroy()
        }
        mWebView = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {

    }

    fun setWebView(container: ViewGroup) {
        // A View can have only one parent, so it is removed from any earlier container before
        // addView; otherwise addView would throw.
        mWebView?.let { webView ->
            if (webView.parent != null) {
                (webView.parent as ViewGroup).removeView(webView)
            }
            webView.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

            container.addView(webView)
        }
    }

    /**
     * onPageFinishedFun runs only when a finished load reports progress 100, so a finish callback
     * that fires at partial progress does not trigger it.
     */
    fun prepareWebView(onPageFinishedFun: () -> Unit) {
        mWebView?.let { webView ->
            //添加到房间内才有说出来的功能
            if (App.instance.isInGame) {
                // The custom selection menu is installed only while App.instance.isInGame holds at
                // the time this method runs.
                webView.setUpdatectionMode { getUpdatedActionMode(it) }
            }

            webView.addJavascriptInterface(JsInterface(), "androidinfo")
            webView.webViewClient = object : WebViewClient() {
                // Every navigation is loaded in this same WebView, and returning true stops the
                // system from handing it to another app.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    view?.loadUrl(request?.url.toString())
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (webView.progress == 100) {
                        onPageFinishedFun()
                    }
                }
            }
            webView.loadUrl("file:///android_asset/dist/index.html")
        }
    }

    /**
     * 长按选择词组操作
     */
    private fun getUpdatedActionMode(mode: ActionMode): ActionMode {
        // Lists the existing menu items in the debug log before the custom ones are added.
        mode.menu.children.forEach {
            Timber.d("testmenu: ${it.title} ___${it.groupId} ___ ${it.itemId}___ ${it.order}")
        }

        //为了固定菜单显示顺序，先添加的放后面
        mode.menu.add(Menu.NONE, Menu.NONE, 1, "加入笔记")?.setOnMenuItemClickListener {
            // The note entry has order 1 and the show entry order 0 (Menu.NONE), so the show entry
            // sorts first whatever order they are added in.
            mWebView?.let { webView ->
                vm?.addNote(webView.selectedText)
            }
            // Returning true marks the click as handled.
            true
        }
        mode.menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "展示").setOnMenuItemClickListener {
            mWebView?.let {
                toShowStoryDialog(it.selectedText)
            }
            true
        }
        return mode
    }

    private fun toShowStoryDialog(shouShowStringContent: String) {
        // The confirm listener sends the text as a chat message and dismisses the dialog right
        // after starting the send; the send callback hides the bottom popup.
        BaseConfirmDialogFragment.getInstance().let { confirmDialog ->
            confirmDialog.title = "确认展示内容"
            confirmDialog.content = shouShowStringContent
            confirmDialog.setConfirmListener {
                //发送
                chatVM.sendTextMessage(shouShowStringContent) {
                    gamePagesVM?.toShowBottomPopup(false)
                }
                confirmDialog.dismiss()
            }
            confirmDialog.show(mFragment.childFragmentManager)
        }
    }

    /**
     * Methods here are called from page JavaScript on a WebView background thread, not the main
     * thread, and each returns the same fixed string.
     */
    inner class JsInterface {
        @JavascriptInterface
        fun linkClick(type: String, name: String, value: String): String {
            // Dispatches on a four-letter type code; any code not listed is treated as a story
            // link name.
            when (type) {
                "IMAG" -> { //图片
                    mFragment.activity?.let {
                        FullScreenPictureFragment.getInstance(name).show(it.supportFragmentManager)
                    }
                }
                "MUSC" -> { //音乐
                    if (App.instance.isInGame) {
                        // Posted to the main looper because the bridge call arrives off the main
                        // thread.
                        Handler(Looper.getMainLooper()).post {
                            musicVM.setMusicAndStart(OfficialMusicModel(name = name, remoteUrl = value))
                        }
                    } else {
                        showToast("在房间内才可播放背景音乐")
                    }
                }

                "ITEM" -> {
                    if (App.instance.isInGame) {
                        this@StoryWebviewHelper.gamePagesVM?.toShowStoryItemInfo(name)
                    } else {
                        showToast("在房间内才可查看物品")
                    }
                }
                "ITMD" -> {
                    if (App.instance.isInGame) {
                        this@StoryWebviewHelper.gamePagesVM?.toShowModItemInfo(name)
                    } else {
                        showToast("在房间内才可查看物品")
                    }
                }
                else -> {
                    // Looks up name in the story's link map; names with no entry are ignored.
                    val link: StoryWholeContentResp.StoryLinkListBean? = this@StoryWebviewHelper.storyVM?.getStoryWholeContent()!!.storyLinkMap[name]
                    if (link != null) {
                        // Wrapping the link in LiveEvent lets the observer handle each open
                        // request as a one-off event.
                        this@StoryWebviewHelper.storyVM?.getToOpenStoryLinkResp()?.setPostValue(LiveEvent(link))
                    }
                }

            }
            return "返还的参数"
        }


        @JavascriptInterface
        fun modItemClick(str: String): String {
            Timber.d("X5WebView: modItemClick :${str}")
            // Unlike the ITMD branch of linkClick, this shows mod item info without checking
            // whether the user is in a game.
            gamePagesVM?.toShowModItemInfo(str)
            return "返还的参数"
        }

        @JavascriptInterface
        fun imageClick(url: String): String {
            Timber.d("X5WebView: imageClick :${url}")

            mFragment.activity?.let {
                FullScreenPictureFragment.getInstance(url).show(it.supportFragmentManager)
            }

            return "返还的参数"
        }

        @JavascriptInterface
        fun musicClick(sliName: String, sliHtml: String): String {
            Timber.d("TestMusic___${sliName} ___${sliHtml}")
            Timber.d("MusicViewModel___${musicVM}")
            // Outside a game the click is ignored with no toast, unlike the MUSC branch of
            // linkClick.
            if (App.instance.isInGame) {
                Handler(Looper.getMainLooper()).post {
                    musicVM.setMusicAndStart(OfficialMusicModel(name = sliName, remoteUrl = sliHtml))
                }
            }
            return "返还的参数"
        }
    }
}
