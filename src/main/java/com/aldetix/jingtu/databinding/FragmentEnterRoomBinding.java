/*
 * Holds direct references to the views of the fragment_enter_room layout so a screen can reach
 * them without repeated id searches. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up thirty-one required ids beneath the root in a fixed order, then either
 * builds the holder or throws, naming the first id it could not find. The root must be a
 * NestedScrollView because bind casts it twice, and the layoutRoomRole field holds that same root
 * object rather than a separately found child. Every field is final and set once in the private
 * constructor, so an instance never changes which views it points to.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

public final class FragmentEnterRoomBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; the same object is also exposed publicly as
     * layoutRoomRole.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Every public field is non-null once bind returns, because bind throws instead of passing an
     * empty lookup to the constructor.
     */
    @NonNull
    public final ImageView imageLearn;

    @NonNull
    public final ImageView ivAddRoleFlag;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivChatMode;

    @NonNull
    public final ImageView ivGm;

    @NonNull
    public final ImageView ivMod;

    @NonNull
    public final ImageView ivSelectRoleList;

    @NonNull
    public final ImageView ivStoryCover;

    /**
     * Container views, each resolved by its own id in bind; the holder keeps references only and
     * never changes their visibility or children itself.
     */
    @NonNull
    public final FrameLayout layoutAddRoleNotice;

    @NonNull
    public final LinearLayout layoutCreateRole;

    @NonNull
    public final LinearLayout layoutRomeInfo;

    /**
     * Not found by id: bind assigns the cast root here, so this field and getRoot() return one
     * object, and anything done through either affects the whole screen.
     */
    @NonNull
    public final NestedScrollView layoutRoomRole;

    @NonNull
    public final RelativeLayout layoutSelectRoleNotice;

    @NonNull
    public final LinearLayout layoutSelectRoleOtherMod;

    @NonNull
    public final LinearLayout layoutStoryInfo;

    @NonNull
    public final FrameLayout layoutTitle;

    /**
     * The holder only exposes these lists, so adapters and layout managers have to be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView rvRolelistOtherMod;

    @NonNull
    public final RecyclerView rvRolelistSameMod;

    @NonNull
    public final RecyclerView rvStoryType;

    @NonNull
    public final TextView textViewInfo;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvGm;

    @NonNull
    public final TextView tvInviteInfo;

    @NonNull
    public final TextView tvPeopleNum;

    @NonNull
    public final TextView tvRoomDesc;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvRoomNumber;

    @NonNull
    public final TextView tvRoomStoryLevel;

    @NonNull
    public final TextView tvStoryDesc;

    @NonNull
    public final TextView tvStoryName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; it just stores each reference in the matching field.
     */
    private FragmentEnterRoomBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView imageLearn, @NonNull ImageView ivAddRoleFlag,
            @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
            @NonNull ImageView ivChatMode, @NonNull ImageView ivGm, @NonNull ImageView ivMod,
            @NonNull ImageView ivSelectRoleList, @NonNull ImageView ivStoryCover,
            @NonNull FrameLayout layoutAddRoleNotice, @NonNull LinearLayout layoutCreateRole,
            @NonNull LinearLayout layoutRomeInfo, @NonNull NestedScrollView layoutRoomRole,
            @NonNull RelativeLayout layoutSelectRoleNotice,
            @NonNull LinearLayout layoutSelectRoleOtherMod, @NonNull LinearLayout layoutStoryInfo,
            @NonNull FrameLayout layoutTitle, @NonNull RecyclerView rvRolelistOtherMod,
            @NonNull RecyclerView rvRolelistSameMod, @NonNull RecyclerView rvStoryType,
            @NonNull TextView textViewInfo, @NonNull TextView tvAuthor, @NonNull TextView tvGm,
            @NonNull TextView tvInviteInfo, @NonNull TextView tvPeopleNum,
            @NonNull TextView tvRoomDesc, @NonNull TextView tvRoomName,
            @NonNull TextView tvRoomNumber, @NonNull TextView tvRoomStoryLevel,
            @NonNull TextView tvStoryDesc, @NonNull TextView tvStoryName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageLearn = imageLearn;
        this.ivAddRoleFlag = ivAddRoleFlag;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivChatMode = ivChatMode;
        this.ivGm = ivGm;
        this.ivMod = ivMod;
        this.ivSelectRoleList = ivSelectRoleList;
        this.ivStoryCover = ivStoryCover;
        this.layoutAddRoleNotice = layoutAddRoleNotice;
        this.layoutCreateRole = layoutCreateRole;
        this.layoutRomeInfo = layoutRomeInfo;
        this.layoutRoomRole = layoutRoomRole;
        this.layoutSelectRoleNotice = layoutSelectRoleNotice;
        this.layoutSelectRoleOtherMod = layoutSelectRoleOtherMod;
        this.layoutStoryInfo = layoutStoryInfo;
        this.layoutTitle = layoutTitle;
        this.rvRolelistOtherMod = rvRolelistOtherMod;
        this.rvRolelistSameMod = rvRolelistSameMod;
        this.rvStoryType = rvStoryType;
        this.textViewInfo = textViewInfo;
        this.tvAuthor = tvAuthor;
        this.tvGm = tvGm;
        this.tvInviteInfo = tvInviteInfo;
        this.tvPeopleNum = tvPeopleNum;
        this.tvRoomDesc = tvRoomDesc;
        this.tvRoomName = tvRoomName;
        this.tvRoomNumber = tvRoomNumber;
        this.tvRoomStoryLevel = tvRoomStoryLevel;
        this.tvStoryDesc = tvStoryDesc;
        this.tvStoryName = tvStoryName;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the interface's View return type to NestedScrollView, so callers need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from a container and is left detached, so the
     * caller must add it somewhere or return it as a fragment's view.
     */
    @NonNull
    public static FragmentEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so the parent only
        // supplies the root's LayoutParams. Attaching is then done by addView. This way bind
        // receives the layout root itself, rather than the parent that LayoutInflater returns when
        // it attaches.
        View root = inflater.inflate(R.layout.fragment_enter_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from fragment_enter_room, whether it came from inflate or from a
     * fragment's own inflation. It throws NullPointerException for an absent id and
     * ClassCastException if the root or a child has a different type than declared.
     */
    @NonNull
    public static FragmentEnterRoomBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it keeps that value when a break leaves the
        // block, which is how the message after the block knows which id failed.
        int id;
        // The labeled block stands in for thirty-one nested ifs: any failed lookup breaks straight
        // out to the throw below and skips the constructor call.
        missingId: {
            id = R.id.image_learn;
            // findChildViewById searches the descendants of rootView for the id; a null result
            // means the inflated layout has no view with it.
            ImageView imageLearn = ViewBindings.findChildViewById(rootView, id);
            if (imageLearn == null) {
                break missingId;
            }

            id = R.id.iv_add_role_flag;
            ImageView ivAddRoleFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivAddRoleFlag == null) {
                break missingId;
            }

            // Order decides the error message. If both iv_back and tv_title were absent, the first
            // two lookups succeed and id becomes R.id.iv_back. The break fires there, so the
            // exception names iv_back, and tv_title is never checked.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_chat_mode;
            ImageView ivChatMode = ViewBindings.findChildViewById(rootView, id);
            if (ivChatMode == null) {
                break missingId;
            }

            id = R.id.iv_gm;
            ImageView ivGm = ViewBindings.findChildViewById(rootView, id);
            if (ivGm == null) {
                break missingId;
            }

            id = R.id.iv_mod;
            ImageView ivMod = ViewBindings.findChildViewById(rootView, id);
            if (ivMod == null) {
                break missingId;
            }

            id = R.id.iv_select_role_list;
            ImageView ivSelectRoleList = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectRoleList == null) {
                break missingId;
            }

            id = R.id.iv_story_cover;
            ImageView ivStoryCover = ViewBindings.findChildViewById(rootView, id);
            if (ivStoryCover == null) {
                break missingId;
            }

            // Each generic lookup result is assigned straight to its declared type, so the id must
            // name a FrameLayout, LinearLayout or RelativeLayout as written here. A different
            // element raises ClassCastException rather than taking the null-check path.
            id = R.id.layout_add_role_notice;
            FrameLayout layoutAddRoleNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddRoleNotice == null) {
                break missingId;
            }

            id = R.id.layout_create_role;
            LinearLayout layoutCreateRole = ViewBindings.findChildViewById(rootView, id);
            if (layoutCreateRole == null) {
                break missingId;
            }

            id = R.id.layout_rome_info;
            LinearLayout layoutRomeInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutRomeInfo == null) {
                break missingId;
            }

            // No lookup for this field: the root itself is reused, so it needs no null check, but
            // the cast throws ClassCastException if the root is not a NestedScrollView.
            NestedScrollView layoutRoomRole = (NestedScrollView) rootView;

            id = R.id.layout_select_role_notice;
            RelativeLayout layoutSelectRoleNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectRoleNotice == null) {
                break missingId;
            }

            id = R.id.layout_select_role_other_mod;
            LinearLayout layoutSelectRoleOtherMod = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectRoleOtherMod == null) {
                break missingId;
            }

            id = R.id.layout_story_info;
            LinearLayout layoutStoryInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutStoryInfo == null) {
                break missingId;
            }

            id = R.id.layout_title;
            FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.rv_rolelist_other_mod;
            RecyclerView rvRolelistOtherMod = ViewBindings.findChildViewById(rootView, id);
            if (rvRolelistOtherMod == null) {
                break missingId;
            }

            id = R.id.rv_rolelist_same_mod;
            RecyclerView rvRolelistSameMod = ViewBindings.findChildViewById(rootView, id);
            if (rvRolelistSameMod == null) {
                break missingId;
            }

            id = R.id.rv_story_type;
            RecyclerView rvStoryType = ViewBindings.findChildViewById(rootView, id);
            if (rvStoryType == null) {
                break missingId;
            }

            // Text views come last in the search; a failure here still discards every view already
            // found and throws.
            id = R.id.text_view_info;
            TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewInfo == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_gm;
            TextView tvGm = ViewBindings.findChildViewById(rootView, id);
            if (tvGm == null) {
                break missingId;
            }

            id = R.id.tv_invite_info;
            TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteInfo == null) {
                break missingId;
            }

            id = R.id.tv_people_num;
            TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleNum == null) {
                break missingId;
            }

            id = R.id.tv_room_desc;
            TextView tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomDesc == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tv_room_number;
            TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNumber == null) {
                break missingId;
            }

            id = R.id.tv_room_story_level;
            TextView tvRoomStoryLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomStoryLevel == null) {
                break missingId;
            }

            id = R.id.tv_story_desc;
            TextView tvStoryDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvStoryDesc == null) {
                break missingId;
            }

            id = R.id.tv_story_name;
            TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoryName == null) {
                break missingId;
            }

            // Final lookup; reaching the return below means all thirty-one ids were found.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and again as layoutRoomRole, so every
            // constructor argument is non-null.
            return new FragmentEnterRoomBinding((NestedScrollView) rootView, imageLearn,
                    ivAddRoleFlag, ivBack, ivBackground, ivChatMode, ivGm, ivMod, ivSelectRoleList,
                    ivStoryCover, layoutAddRoleNotice, layoutCreateRole, layoutRomeInfo,
                    layoutRoomRole, layoutSelectRoleNotice, layoutSelectRoleOtherMod, layoutStoryInfo,
                    layoutTitle, rvRolelistOtherMod, rvRolelistSameMod, rvStoryType, textViewInfo,
                    tvAuthor, tvGm, tvInviteInfo, tvPeopleNum, tvRoomDesc, tvRoomName,
                    tvRoomNumber, tvRoomStoryLevel, tvStoryDesc, tvStoryName, tvTitle);
        }
        // Runs only after a break: the failing id is turned into its full resource name in
        // package:type/entry form, so the message says exactly which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
