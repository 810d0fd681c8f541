/*
 * Full-screen popup where the user types a role status text, either to add a new status or to edit
 * the one held by a given BuffItem. onCreate registers the popup on EventBus, looks up its views
 * and sets listeners; doAfterDismiss unregisters it, so events are received only while the popup
 * is open. The "view_add_trait" row opens a SelectPopup on the right, and a type-15 event then
 * copies its chosen text into the input. Saving goes through a RoleInfoViewModel that is created
 * on first use.
 */
package com.aldetix.jingtu.ui.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jingtu.treerecyclerview.adpater.TreeRecyclerHeadAndFootAdapter;
import com.jingtu.xpopup.XPopup;
import com.jingtu.xpopup.enums.PopupPosition;
import com.jingtu.xpopup.impl.FullScreenPopupView;
import com.jingtu.xpopup.util.XPopupUtils;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.KotlinExtraKt;
import com.aldetix.jingtu.data.bean.game.RoleInfo;
import com.aldetix.jingtu.data.event.EmptyEvent;
import com.aldetix.jingtu.data.repo.RoleInfoRepo;
import com.aldetix.jingtu.ui.item.BuffItem;
import com.aldetix.jingtu.ui.pages.player.room.UsRoomActivity;
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory;
import com.aldetix.jingtu.ui.viewmodel.room.RoleInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuffPopup extends FullScreenPopupView {

    /**
     * Filled on the first call to getRoleInfoVm and reused afterwards.
     */
    RoleInfoViewModel roleInfoVM;

    /**
     * The context is cast to ViewModelStoreOwner, so the popup must be shown from such an owner
     * (for example an activity) or the cast throws. ViewModelProvider returns the instance already
     * held by that owner's store, so popups in the same activity share one RoleInfoViewModel.
     */
    private RoleInfoViewModel getRoleInfoVm() {
        if (roleInfoVM == null) {
            roleInfoVM = new ViewModelProvider((ViewModelStoreOwner) getContext(),
                    new RoleInfoViewModelFactory(RoleInfoRepo.INSTANCE)).get(RoleInfoViewModel.class);
        }
        return roleInfoVM;
    }

    private LinearLayout view_add_trait;

    private TextView text_view_title;
    private TextView text_view_info;
    private TextView text_view_ok;
    private TextView text_view_top_btn;
    private EditText edit_text_trait;

    private SelectPopup selectPopup;
    /**
     * Set to this popup in onCreate and handed to SelectPopup as its last constructor argument.
     */
    private BuffPopup buffPopup;

    /**
     * A value of 1 makes the OK button update the existing status. Any other value makes it add a
     * new one.
     */
    private int editType;

    /**
     * Null means add mode. A non-null item fills the input and switches the labels to edit mode.
     */
    private BuffItem buffItem;
    private TreeRecyclerHeadAndFootAdapter roomBufAdapter;

    public BuffPopup(Context context, BuffItem item, int editType) {
        super(context);
        this.buffItem = item;
        this.editType = editType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before a SelectPopup can post its type-15 event. The matching unregister is in
        // doAfterDismiss.
        EventBus.getDefault().register(this);
        buffPopup = this;

        findViewById(R.id.image_view_close).setOnClickListener(v -> dismiss());

        edit_text_trait = findViewById(R.id.edit_text_trait);
        text_view_ok = findViewById(R.id.text_view_ok);
        text_view_top_btn = findViewById(R.id.text_view_top_btn);
        text_view_title = findViewById(R.id.tv_win_name);
        text_view_info = findViewById(R.id.text_view_info);
        text_view_title.setText("添加状态");
        TextView tv_role_name = findViewById(R.id.tv_role_name);
        tv_role_name.setText("状态");
        text_view_info.setText("选择默认特殊状态");
        // Edit mode: shows the current description, relabels OK, and reveals the top button, which
        // is hidden otherwise.
        if(buffItem != null){
            edit_text_trait.setText(buffItem.getData().bufDesc);
            text_view_ok.setText("确认修改");
            text_view_top_btn.setVisibility(VISIBLE);

            if(buffItem instanceof BuffItem){
                TextView tv_win_name = findViewById(R.id.tv_win_name);
                tv_win_name.setText("修改状态");
                text_view_top_btn.setOnClickListener(v -> {
                    // Sends the current input for this item with mode 2, unlike the OK button,
                    // which uses 3. The input is not checked for emptiness here.
                    getRoleInfoVm().updateRoleBuff(buffItem, edit_text_trait.getText().toString(), 2);
                });
            }
        }

        // Opens the default-status chooser from the right without shifting it above the keyboard.
        findViewById(R.id.view_add_trait).setOnClickListener(v -> {
            selectPopup = new SelectPopup(getContext(), false, "选择默认特殊状态", buffPopup);
            new XPopup.Builder(getContext())
                    .popupPosition(PopupPosition.Right)
                    .moveUpToKeyboard(false)
                    .asCustom(selectPopup)
                    .show();
        });

        text_view_ok.setOnClickListener(v -> {
            // Empty input only shows a toast, and nothing is sent to the view model.
            if(TextUtils.isEmpty(edit_text_trait.getText().toString())){
                KotlinExtraKt.showToast("请输入特点内容");
                return;
            }
            // editType 1 updates the given item with mode 3. Otherwise a new status is added only
            // when the host is UsRoomActivity; in any other host the click does nothing.
            if(1 == editType ){
                TextView tv_win_name = findViewById(R.id.tv_win_name);
                tv_win_name.setText("修改状态");
                getRoleInfoVm().updateRoleBuff(buffItem, edit_text_trait.getText().toString(), 3);
            }else if(getContext() instanceof UsRoomActivity){
                getRoleInfoVm().addRoleBuff("", edit_text_trait.getText().toString());
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void doAfterDismiss() {
        super.doAfterDismiss();
        // Pairs with the register call in onCreate, so a reopened popup starts with a fresh
        // registration.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getPopupHeight() {
        // Makes the popup as tall as the whole window.
        return XPopupUtils.getWindowHeight(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmptyEvent event) {
        // Only notice type 15 is handled. Concatenating with "" turns a null custom string into
        // the text "null".
        if(15 == event.getNoticeType()){
            edit_text_trait.setText(""+event.getCustomStr());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_room_trait;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the popup and consumes the key. Every other key returns false, so it is not
        // consumed here.
        if(KeyEvent.KEYCODE_BACK == keyCode){
            dismiss();
            return true;
        }

        return false;
    }

}
