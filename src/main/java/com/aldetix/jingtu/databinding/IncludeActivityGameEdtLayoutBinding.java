/*
 * Gives typed access to a chat input bar: an emoji checkbox, a DTStoreEditView text field, three
 * image views and an inner LinearLayout, all under a LinearLayout root. The inflate overloads
 * create the view tree and hand it to bind, which looks up each child by id in a fixed order and
 * stops at the first absent one, reporting that id in a NullPointerException. The root is exposed
 * twice, through getRoot and through layoutEdtChat, so both refer to the same object.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dongtu.store.widget.DTStoreEditView;
import com.aldetix.jingtu.R;

public final class IncludeActivityGameEdtLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbEmoji;

    @NonNull
    public final DTStoreEditView edtChat;

    @NonNull
    public final ImageView ivMicSwitch;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final ImageView ivSendIm;

    @NonNull
    public final LinearLayout layoutChatInput;

    /**
     * Same object as rootView: bind fills it from the root itself rather than through a child
     * lookup.
     */
    @NonNull
    public final LinearLayout layoutEdtChat;

    private IncludeActivityGameEdtLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbEmoji,
            @NonNull DTStoreEditView edtChat, @NonNull ImageView ivMicSwitch, @NonNull ImageView ivPlus,
            @NonNull ImageView ivSendIm, @NonNull LinearLayout layoutChatInput,
            @NonNull LinearLayout layoutEdtChat) {
        this.rootView = rootView;
        this.cbEmoji = cbEmoji;
        this.edtChat = edtChat;
        this.ivMicSwitch = ivMicSwitch;
        this.ivPlus = ivPlus;
        this.ivSendIm = ivSendIm;
        this.layoutChatInput = layoutChatInput;
        this.layoutEdtChat = layoutEdtChat;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeActivityGameEdtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeActivityGameEdtLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps the inflated root as the returned view, so
        // bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.include_activity_game_edt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeActivityGameEdtLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, when one fails, the break leaves the failing
            // id behind for the message; for example, if iv_plus is missing, id holds R.id.iv_plus
            // and the three views before it were found.
            id = R.id.cb_emoji;
            CheckBox cbEmoji = ViewBindings.findChildViewById(rootView, id);
            if (cbEmoji == null) {
                break missingId;
            }

            id = R.id.edt_chat;
            // findChildViewById is generic, so its result is cast to DTStoreEditView on
            // assignment; a view of another type under this id throws ClassCastException here.
            DTStoreEditView edtChat = ViewBindings.findChildViewById(rootView, id);
            if (edtChat == null) {
                break missingId;
            }

            id = R.id.iv_mic_switch;
            ImageView ivMicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivMicSwitch == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.iv_send_im;
            ImageView ivSendIm = ViewBindings.findChildViewById(rootView, id);
            if (ivSendIm == null) {
                break missingId;
            }

            id = R.id.layout_chat_input;
            LinearLayout layoutChatInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutChatInput == null) {
                break missingId;
            }

            // No lookup here, so this step cannot hit the missing-id path; a root that is not a
            // LinearLayout throws ClassCastException instead.
            LinearLayout layoutEdtChat = (LinearLayout) rootView;

            return new IncludeActivityGameEdtLayoutBinding((LinearLayout) rootView, cbEmoji, edtChat, ivMicSwitch,
                    ivPlus, ivSendIm, layoutChatInput, layoutEdtChat);
        }
        // Reached only through a break, with id holding the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
