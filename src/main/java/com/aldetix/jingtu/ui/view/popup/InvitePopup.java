/*
 * Shows a room's id in a centred popup with a copy button and share entries. update stores the
 * RoomInfo, binds the views and wires the buttons. The copy handler reads the stored RoomInfo when
 * clicked, so it copies the id from the latest update. Share-entry clicks go to onClick, which
 * dispatches on view id.
 */
package com.aldetix.jingtu.ui.view.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jingtu.xpopup.core.CenterPopupView;
import com.jingtu.xpopup.util.XPopupUtils;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.KotlinExtraKt;
import com.aldetix.jingtu.data.bean.game.RoomInfo;

public class InvitePopup extends CenterPopupView implements View.OnClickListener {
    private TextView text_view_number;
    private TextView text_view_ok_btn;
    private LinearLayout layout_share_wx;
    private LinearLayout layout_share_qq;
    /**
     * Kept so the copy handler reads the room at click time.
     */
    private RoomInfo mRoomInfo;

    public InvitePopup(Context context) {
        super(context);
    }

    public InvitePopup(Context context, int roomId, int roomView) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * roomInfo must not be null, since its romId is read at once.
     */
    public InvitePopup update(RoomInfo roomInfo) {
        mRoomInfo = roomInfo;
        //修改信息对应的ID
        text_view_number = (TextView) findViewById(R.id.text_view_number);
        text_view_ok_btn = (TextView) findViewById(R.id.tv_ok);
        layout_share_wx = (LinearLayout) findViewById(R.id.layout_share_wx);
        layout_share_qq = (LinearLayout) findViewById(R.id.layout_share_qq);
        layout_share_wx.setOnClickListener(this);
        layout_share_qq.setOnClickListener(this);
        text_view_number.setText(mRoomInfo.romId);
        // Puts romId on the system clipboard as plain text, using it as both label and content,
        // then confirms with a toast.
        text_view_ok_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (android.content.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(mRoomInfo.romId, mRoomInfo.romId);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                KotlinExtraKt.showToast("复制成功");
            }
        });
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_invate;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Caps the panel at half the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .5f);
    }

    @Override
    public void onClick(View v) {
        // Matches the QQ entry by id and answers with a toast; no share is started.
        int id = v.getId();
        if (id == R.id.layout_share_qq) {
                KotlinExtraKt.showToast("啥时候腾讯给审核通过了啥时候就能用了......");
        }
    }
}
