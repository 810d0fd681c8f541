/*
 * Attach-style popup with two actions on the text it was built with. Copy places the value on the
 * system clipboard and closes the popup. Push opens an input-confirm dialog and sends the entered
 * text as a RongCloud group message to the current game room, reporting the result in a toast. The
 * background is made fully transparent, and the height is capped at 70% of the window.
 */
package com.aldetix.jingtu.ui.view.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.jingtu.xpopup.XPopup;
import com.jingtu.xpopup.core.AttachPopupView;
import com.jingtu.xpopup.interfaces.OnInputConfirmListener;
import com.jingtu.xpopup.util.XPopupUtils;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.KotlinExtraKt;
import com.aldetix.jingtu.data.GameInfoData;
import com.aldetix.jingtu.di.ComponentHolder;
import com.aldetix.jingtu.thirdPart.rongyun.RongYunPushMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;

public class TextPopup extends AttachPopupView {

    private Context mContext;

    private String title;
    /**
     * Text that the copy action puts on the clipboard. The push action sends the dialog input, not
     * this value.
     */
    private String value;
    private int intoStoryType;

    private TextPopup textPop;

    public TextPopup(Context context, String value) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.value = value;
        this.intoStoryType = intoStoryType;
        this.textPop = textPop;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_operate_windows;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 70% of the window height, truncated to an int. For example, a 2000 px
        // window gives 1400 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .7f);
    }

    @Override
    protected Drawable getPopupBackground() {
        // mutate() gives this view its own drawable state, so setting alpha to 0 does not make
        // other users of the same resource transparent.
        Drawable drawable = getBackground().mutate();
        drawable.setAlpha(0);
        return drawable;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.layout_copy).setOnClickListener(view -> {
            Toast.makeText(mContext, "完成复制", Toast.LENGTH_SHORT).show();
            // The toast appears before the clip is set, so it shows even if setting the clip then
            // throws.
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // The value serves as both the clip label and the clip text.
            cm.setPrimaryClip(ClipData.newPlainText(value, value));
            dismiss();
        });
        // Soft input is not opened automatically when the confirm dialog appears.
        findViewById(R.id.layout_push).setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .autoOpenSoftInput(false)
                    .asInputConfirm("确认展示内容", "",
                            "请填写展示内容", "",
                            new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String editStr) {
                                    // An empty reply list is passed to the message builder.
                                    ArrayList<HashMap> replyObjectMp = new ArrayList<HashMap>();
                                    // Builds the message from the typed text and the logged-in
                                    // user's avatar and nickname. The other arguments are fixed
                                    // literals.
                                    RongYunPushMessage descriptionMessage = RongYunPushMessage.setPhoneData(editStr, "0", ComponentHolder.appComponent.getLoginManager().getJtUserInfo().usrHead, ComponentHolder.appComponent.getLoginManager().getJtUserInfo().usrNickName, replyObjectMp, "0", 1, "", "");
                                    // Addresses the message to the current room's romId as a GROUP
                                    // conversation, so a room must be loaded in GameInfoData or
                                    // this dereference fails.
                                    Message message = Message.obtain(GameInfoData.INSTANCE.getGameInfo().roomInfo.romId, Conversation.ConversationType.GROUP, descriptionMessage);
                                    MessageContent messageContent = message.getContent();
                                    // Attaches the RongCloud user info from the login manager to
                                    // the content before sending.
                                    messageContent.setUserInfo(ComponentHolder.appComponent.getLoginManager().getRyUserInfo());
                                    message.setContent(messageContent);
                                    // No push content or push data is passed. A failed send shows
                                    // the user a toast.
                                    RongIMClient.getInstance().sendMessage(message, null, null, new io.rong.imlib.IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(Message message) {
                                            //开始回调
                                        }

                                        @Override
                                        public void onSuccess(Message message) {
                                            // Runs only after the send callback reports success.
                                            KotlinExtraKt.showToast("信息展示成功1");
                                        }

                                        @Override
                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                            // The error code is not shown to the user.
                                            KotlinExtraKt.showToast("信息展示失败");
                                        }
                                    });
                                }
                            })
                    .show();

        });
    }

    @Override
    protected void onShow() {
        // Only delegates to the parent.
        super.onShow();
    }
}
