/*
 * Provides a WebView that enables JavaScript and related settings, registers a JavaScript bridge
 * and replaces the text-selection menu. Whenever a selection menu starts, the view runs a script
 * that reads the page's selected text and reports it back through the bridge into selectedText. A
 * host can supply its own menu builder through setUpdatectionMode; without one, inside
 * GameActivity the menu is cleared and given copy, show and add-note items. The show item opens an
 * input popup prefilled with the selection and sends the edited text as a group message to the
 * current room, echoing it locally on success.
 */
package com.aldetix.jingtu.sys.js

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.interfaces.OnInputConfirmListener
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.thirdPart.rongyun.RongYunPushMessage
import com.aldetix.jingtu.thirdPart.rongyun.RongYunUtil
import com.aldetix.jingtu.ui.pages.both.game.GameActivity
import com.aldetix.jingtu.ui.pages.gm.main.storydetail.child.StoryChildViewModel

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import timber.log.Timber

class X5WebView : WebView {
    /**
     * Written asynchronously by ActionSelectInterface.callback when the page script reports the
     * selection. It holds the last reported value, so menu items read whatever arrived before the
     * click, and it is empty until the first callback.
     */
    var selectedText: String = ""
    /**
     * Assigned only in resolveActionMode, including to null just before its exception.
     */
    private var mActionMode: ActionMode? = null


    /** 选中文字时的菜单由所在页面给出（见 setUpdatectionMode）；没有给出时在房间页（GameActivity）里给出复制、展示、加入笔记 */
    private var updateActionMode: ((ActionMode) -> ActionMode)? = null

    /**
     * Only this constructor sets a background color; both constructors then apply the same
     * settings and bridge.
     */
    constructor(arg0: Context) : super(arg0) {
        setBackgroundColor(85621)
        initWebViewSettings()
    }

    constructor(arg0: Context, arg1: AttributeSet) : super(arg0, arg1) {
        initWebViewSettings()
    }

    // webview初始化
    private fun initWebViewSettings() {
        val webSetting: WebSettings = this.settings
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.allowFileAccess = true
        webSetting.builtInZoomControls = true
        webSetting.setUseWideViewPort(true)
        webSetting.setSupportMultipleWindows(true)
        webSetting.setAppCacheEnabled(true)
        webSetting.domStorageEnabled = false
        webSetting.setGeolocationEnabled(true)
        webSetting.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        webSetting.setAllowUniversalAccessFromFileURLs(false) // file域（本地的H5）中的脚本不可任意访问其他域
        // These calls switch zoom off again, overriding the builtInZoomControls = true set above,
        // because the last assignment wins.
        webSetting.setSupportZoom(false)
        webSetting.builtInZoomControls = false
        webSetting.displayZoomControls = false
        setInitialScale(100)
        // Registers the bridge that the selection script calls as JSInterface.callback.
        linkJSInterface()
    }

    /**
     * Once set, both startActionMode overloads skip the GameActivity menu: the builder receives
     * the platform's ActionMode, and its return value is what the view returns.
     */
    fun setUpdatectionMode(update: (ActionMode) -> ActionMode) {
        updateActionMode = update
    }

    override fun startActionMode(callback: ActionMode.Callback?): ActionMode {
        var actionMode = super.startActionMode(callback)
        // getSelectedData only starts the script, so at this moment selectedText may still hold
        // the previous selection.
        updateActionMode?.let {
            getSelectedData()
            return it(actionMode)
        }
        // Without a custom builder, only a GameActivity host gets the replaced menu; any other
        // host gets the system menu unchanged.
        if (context is GameActivity) {
            actionMode = resolveActionMode(actionMode)
        }
        return actionMode
    }

    /**
     * Follows the same path as the one-argument overload for the variant that takes a mode type.
     */
    override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode {
        var actionMode = super.startActionMode(callback, type)
        updateActionMode?.let {
            getSelectedData()
            return it(actionMode)
        }
        if (context is GameActivity) {
            actionMode = resolveActionMode(actionMode)
        }
        return actionMode
    }

    /**
     * Removes the system items and adds three items with ids 1, 2 and 3 in group 0, all with order
     * 0. A null mode skips the menu and ends in the NullPointerException below, because the
     * overrides must return a non-null ActionMode.
     */
    private fun resolveActionMode(start: ActionMode?): ActionMode {
        var actionMode = start
        getSelectedData()
        if (actionMode != null) {
            actionMode.menu.apply {
                clear()
                add(0, 1, 0, "复制")
                    .setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
                        override fun onMenuItemClick(item: MenuItem): Boolean {
                            Timber.d("LittleTreeTest___X5WebView: ${item.title}")
                            Toast.makeText(context, "完成复制", Toast.LENGTH_SHORT).show()
                            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The selected text serves as both the clip label and the clip
                            // content.
                            cmb.setPrimaryClip(ClipData.newPlainText(selectedText, selectedText))
                            return true
                        }
                    })
                add(0, 2, 0, "展示")
                    .setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {

                        override fun onMenuItemClick(item: MenuItem): Boolean {
                            Timber.d("LittleTreeTest___X5WebView: ${item.title}")
                            // The popup is prefilled with selectedText as it stands at click time,
                            // and the user may edit it before confirming.
                            XPopup.Builder(context)
                                .autoOpenSoftInput(false)
                                .asInputConfirm(
                                    "确认展示内容",
                                    "",
                                    "请填写展示内容",
                                    selectedText,
                                    OnInputConfirmListener { text ->
                                        val myMessage = RongYunPushMessage.setPhoneData(
                                            text,
                                            "0",
                                            ComponentHolder.appComponent.loginManager.jtUserInfo.usrHead,
                                            ComponentHolder.appComponent.loginManager.jtUserInfo.usrNickName,
                                            ArrayList(),
                                            "02",
                                            1,
                                            "",
                                            ""
                                        )
                                        // Addresses the message to a group conversation whose
                                        // target id is the current room id from GameInfoData.
                                        val msg = Message.obtain(
                                            GameInfoData.gameInfo.roomInfo.romId,
                                            Conversation.ConversationType.GROUP,
                                            myMessage
                                        )
                                        // Sets the user info from loginManager on the content,
                                        // then assigns the content back to the message before
                                        // sending.
                                        val msgContent = msg.content
                                        msgContent.setUserInfo(ComponentHolder.appComponent.loginManager.ryUserInfo)
                                        msg.content = msgContent
                                        RongIMClient.getInstance()
                                            .sendMessage(msg, null, null, object : IRongCallback.ISendMessageCallback {
                                                override fun onAttached(message: Message) {}
                                                // On success the sent message is also shown locally
                                                // through RongYunUtil.showTextToMyself; onError and
                                                // onAttached do nothing, so a failed send shows no
                                                // message.
                                                override fun onSuccess(message: Message) {
                                                    showToast("信息展示成功")
                                                    RongYunUtil.showTextToMyself(msg)
                                                }

                                                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {}
                                            })
                                    }).show()
                            return true
                        }
                    })
                add(0, 3, 0, "加入笔记")
                    .setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {

                        override fun onMenuItemClick(item: MenuItem): Boolean {
                            if (context is GameActivity) {
                                // ViewModelProvider with the activity as owner returns the
                                // activity-scoped StoryChildViewModel, so the note reaches the
                                // same instance other activity-scoped users share.
                                ViewModelProvider(context as ViewModelStoreOwner)[StoryChildViewModel::class.java]
                                    .addNote(selectedText)
                            }
                            return true
                        }
                    })
            }
        }

        mActionMode = actionMode
        // mActionMode has already been set to null when this throws.
        if (actionMode == null) {
            throw NullPointerException()
        }
        return actionMode
    }

    fun linkJSInterface() {
        // Exposes ActionSelectInterface to page scripts as the global object JSInterface; only its
        // @JavascriptInterface methods are callable from the page.
        addJavascriptInterface(ActionSelectInterface(this), "JSInterface")
    }

    //获取选中的文字，通过js接口回调赋值给selectedText
    private fun getSelectedData() {
        // From KitKat on, evaluateJavascript runs the script in the current page. Its result
        // callback only logs, because the function returns nothing and the text arrives through
        // JSInterface.callback. Older versions run the same script by loading it as a javascript:
        // URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val sb = StringBuilder()
            sb.append("javascript:")
            sb.append("(function getSelectedText() {")
            sb.append("var txt;")
            // Tries window.getSelection first, then document.getSelection, then the legacy
            // document.selection range; if none exists, txt stays undefined.
            sb.append("if (window.getSelection) {")
            sb.append("txt = window.getSelection().toString();")
            sb.append("} else if (window.document.getSelection) {")
            sb.append("txt = window.document.getSelection().toString();")
            sb.append("} else if (window.document.selection) {")
            sb.append("txt = window.document.selection.createRange().text;")
            sb.append("}")
            sb.append("JSInterface.callback(txt);")
            sb.append("})()")
            evaluateJavascript(sb.toString()) { value -> Timber.d("LittleTreeTest___X5WebView: getSelectedData :$value") }
        } else {
            val sb = StringBuilder()
            sb.append("javascript:")
            sb.append("(function getSelectedText() {")
            sb.append("var txt;")
            sb.append("if (window.getSelection) {")
            sb.append("txt = window.getSelection().toString();")
            sb.append("} else if (window.document.getSelection) {")
            sb.append("txt = window.document.getSelection().toString();")
            sb.append("} else if (window.document.selection) {")
            sb.append("txt = window.document.selection.createRange().text;")
            sb.append("}")
            sb.append("JSInterface.callback(txt);")
            sb.append("})()")
            this.loadUrl(sb.toString())
        }
    }

    override fun destroy() {
        super.destroy()
    }

    /**
     * Holds a reference to the view. The WebView calls callback on its bridge thread rather than
     * the main thread, so selectedText is written from that thread.
     */
    private class ActionSelectInterface constructor(val x5WebView: X5WebView) {
        @JavascriptInterface
        fun callback(value: String) {
            x5WebView.selectedText = value
            Timber.d("LittleTreeTest___X5WebView: $value")
        }
    }
}
