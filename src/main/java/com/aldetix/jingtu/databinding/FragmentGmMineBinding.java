/*
 * Binds the views of the fragment_gm_mine layout to typed, final fields so callers reach them
 * without looking each one up by id. Both inflate overloads inflate the layout and pass its root
 * to bind, which is also usable alone on an already inflated view. bind looks up 47 descendant
 * views one after another and builds the binding only when every one is found. A missing id stops
 * the lookup at once and is reported by its resource name. Once built, the binding holds no other
 * state and changes nothing in the view tree.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common_base.views.ShadowLayout;
import com.aldetix.jingtu.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * same views it was built with. If the layout is inflated again, a new binding is needed.
 */
public final class FragmentGmMineBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind fills it by casting the view it is given, so
     * the layout's root element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public view fields follow the same order as the lookups in bind and the constructor's
     * parameters. That order is alphabetical by resource id, so a field can be located by its id's
     * spelling.
     */
    @NonNull
    public final CardView cvHeadGm;

    @NonNull
    public final ImageView icSex;

    @NonNull
    public final ImageView ivChangeIdentity;

    @NonNull
    public final ImageView ivHeadGm;

    /**
     * Declared as CircleImageView from the hdodenhof library rather than ImageView. The element
     * with id iv_head_user in the layout must therefore be that class or a subclass, or bind fails
     * on the cast.
     */
    @NonNull
    public final CircleImageView ivHeadUser;

    @NonNull
    public final ImageView ivIsOfficialGm;

    @NonNull
    public final LinearLayout layoutChangeIdentity;

    @NonNull
    public final LinearLayout layoutFans;

    @NonNull
    public final LinearLayout layoutFollowAndFans;

    @NonNull
    public final FrameLayout layoutHeadUser;

    @NonNull
    public final LinearLayout layoutSex;

    /**
     * There are ten tab ConstraintLayouts: tab_1 to tab_4 plus card, code, craft, craft_ss, item
     * and online.
     */
    @NonNull
    public final ConstraintLayout layoutTab1;

    @NonNull
    public final ConstraintLayout layoutTab2;

    @NonNull
    public final ConstraintLayout layoutTab3;

    @NonNull
    public final ConstraintLayout layoutTab4;

    @NonNull
    public final ConstraintLayout layoutTabCard;

    @NonNull
    public final ConstraintLayout layoutTabCode;

    @NonNull
    public final ConstraintLayout layoutTabCraft;

    @NonNull
    public final ConstraintLayout layoutTabCraftSs;

    @NonNull
    public final ConstraintLayout layoutTabItem;

    @NonNull
    public final ConstraintLayout layoutTabOnline;

    @NonNull
    public final LinearLayout layoutUserCard;

    /**
     * There are nine ShadowLayout fields, using the class from the common_base module. Each pairs
     * by name with one of the tab ConstraintLayouts except layout_tab_4, which has no shadowlayout
     * field in this binding.
     */
    @NonNull
    public final ShadowLayout shadowlayoutTab1;

    @NonNull
    public final ShadowLayout shadowlayoutTab2;

    @NonNull
    public final ShadowLayout shadowlayoutTab3;

    @NonNull
    public final ShadowLayout shadowlayoutTabCard;

    @NonNull
    public final ShadowLayout shadowlayoutTabCode;

    @NonNull
    public final ShadowLayout shadowlayoutTabCraft;

    @NonNull
    public final ShadowLayout shadowlayoutTabCraftSs;

    @NonNull
    public final ShadowLayout shadowlayoutTabItem;

    @NonNull
    public final ShadowLayout shadowlayoutTabOnline;

    /**
     * The TextView fields cover the description, follower count, identity, title and nickname
     * texts that the layout defines.
     */
    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDescItem;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFollowed;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTitleCard;

    @NonNull
    public final TextView tvTitleCode;

    @NonNull
    public final TextView tvTitleCraft;

    @NonNull
    public final TextView tvTitleCraftSs;

    @NonNull
    public final TextView tvTitleItem;

    @NonNull
    public final TextView tvTitleOnline;

    @NonNull
    public final TextView tvUserNickName;

    private FragmentGmMineBinding(@NonNull LinearLayout rootView, @NonNull CardView cvHeadGm,
                                  @NonNull ImageView icSex, @NonNull ImageView ivChangeIdentity, @NonNull ImageView ivHeadGm,
                                  @NonNull CircleImageView ivHeadUser, @NonNull ImageView ivIsOfficialGm,
                                  @NonNull LinearLayout layoutChangeIdentity, @NonNull LinearLayout layoutFans,
                                  @NonNull LinearLayout layoutFollowAndFans, @NonNull FrameLayout layoutHeadUser,
                                  @NonNull LinearLayout layoutSex, @NonNull ConstraintLayout layoutTab1,
                                  @NonNull ConstraintLayout layoutTab2, @NonNull ConstraintLayout layoutTab3,
                                  @NonNull ConstraintLayout layoutTab4, @NonNull ConstraintLayout layoutTabCard,
                                  @NonNull ConstraintLayout layoutTabCode, @NonNull ConstraintLayout layoutTabCraft,
                                  @NonNull ConstraintLayout layoutTabCraftSs, @NonNull ConstraintLayout layoutTabItem,
                                  @NonNull ConstraintLayout layoutTabOnline, @NonNull LinearLayout layoutUserCard,
                                  @NonNull ShadowLayout shadowlayoutTab1, @NonNull ShadowLayout shadowlayoutTab2,
                                  @NonNull ShadowLayout shadowlayoutTab3, @NonNull ShadowLayout shadowlayoutTabCard,
                                  @NonNull ShadowLayout shadowlayoutTabCode, @NonNull ShadowLayout shadowlayoutTabCraft,
                                  @NonNull ShadowLayout shadowlayoutTabCraftSs,
                                  @NonNull ShadowLayout shadowlayoutTabItem,
                                  @NonNull ShadowLayout shadowlayoutTabOnline, @NonNull TextView tvDesc1,
                                  @NonNull TextView tvDescItem, @NonNull TextView tvFans, @NonNull TextView tvFollowed,
                                  @NonNull TextView tvIdentity, @NonNull TextView tvTitle1,
                                  @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
                                  @NonNull TextView tvTitleCard, @NonNull TextView tvTitleCode,
                                  @NonNull TextView tvTitleCraft, @NonNull TextView tvTitleCraftSs,
                                  @NonNull TextView tvTitleItem, @NonNull TextView tvTitleOnline,
                                  @NonNull TextView tvUserNickName) {
        // Plain reference copies with no checks here. Non-null values are guaranteed by bind
        // having broken out on any null before reaching the constructor.
        this.rootView = rootView;
        this.cvHeadGm = cvHeadGm;
        this.icSex = icSex;
        this.ivChangeIdentity = ivChangeIdentity;
        this.ivHeadGm = ivHeadGm;
        this.ivHeadUser = ivHeadUser;
        this.ivIsOfficialGm = ivIsOfficialGm;
        this.layoutChangeIdentity = layoutChangeIdentity;
        this.layoutFans = layoutFans;
        this.layoutFollowAndFans = layoutFollowAndFans;
        this.layoutHeadUser = layoutHeadUser;
        this.layoutSex = layoutSex;
        this.layoutTab1 = layoutTab1;
        this.layoutTab2 = layoutTab2;
        this.layoutTab3 = layoutTab3;
        this.layoutTab4 = layoutTab4;
        this.layoutTabCard = layoutTabCard;
        this.layoutTabCode = layoutTabCode;
        this.layoutTabCraft = layoutTabCraft;
        this.layoutTabCraftSs = layoutTabCraftSs;
        this.layoutTabItem = layoutTabItem;
        this.layoutTabOnline = layoutTabOnline;
        this.layoutUserCard = layoutUserCard;
        this.shadowlayoutTab1 = shadowlayoutTab1;
        this.shadowlayoutTab2 = shadowlayoutTab2;
        this.shadowlayoutTab3 = shadowlayoutTab3;
        this.shadowlayoutTabCard = shadowlayoutTabCard;
        this.shadowlayoutTabCode = shadowlayoutTabCode;
        this.shadowlayoutTabCraft = shadowlayoutTabCraft;
        this.shadowlayoutTabCraftSs = shadowlayoutTabCraftSs;
        this.shadowlayoutTabItem = shadowlayoutTabItem;
        this.shadowlayoutTabOnline = shadowlayoutTabOnline;
        this.tvDesc1 = tvDesc1;
        this.tvDescItem = tvDescItem;
        this.tvFans = tvFans;
        this.tvFollowed = tvFollowed;
        this.tvIdentity = tvIdentity;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitleCard = tvTitleCard;
        this.tvTitleCode = tvTitleCode;
        this.tvTitleCraft = tvTitleCraft;
        this.tvTitleCraftSs = tvTitleCraftSs;
        this.tvTitleItem = tvTitleItem;
        this.tvTitleOnline = tvTitleOnline;
        this.tvUserNickName = tvUserNickName;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root's
     * LinearLayout methods without casting.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout_width and layout_height
     * attributes therefore do not become LayoutParams until the caller adds the view to a
     * container.
     */
    @NonNull
    public static FragmentGmMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Use this overload when a parent is available, so the root gets LayoutParams suited to that
     * parent. With attachToParent set, the root is also added to the parent.
     */
    @NonNull
    public static FragmentGmMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is handed to the inflater but attachToRoot is always false. LayoutInflater
        // then uses the parent only to build LayoutParams and returns the layout's own root rather
        // than the parent. That lets bind receive the LinearLayout it expects.
        View root = inflater.inflate(R.layout.fragment_gm_mine, parent, false);
        // Attaching here with addView, instead of through the inflater, keeps root referring to
        // the inflated LinearLayout. addView reuses the LayoutParams the inflater already set from
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The views are resolved only after any attaching, but either order finds the same
        // descendants.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the layout's ids, for example a root from View.inflate
     * or a fragment's onCreateView. rootView must be a LinearLayout, or the final cast throws
     * ClassCastException. A missing view throws NullPointerException instead of returning null.
     */
    @NonNull
    public static FragmentGmMineBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        // The labeled block lets each failed lookup jump straight past the constructor call to the
        // error path without nested ifs. Falling off the end of the block never happens, because
        // the block ends in a return.
        missingId:
        {
            // id is assigned before each lookup so that, at the moment of a break, it names
            // exactly the view that was not found.
            id = R.id.cv_head_gm;
            // findChildViewById searches rootView's descendants, not rootView itself. Its generic
            // return is cast to the declared type on assignment, so a view of the wrong class
            // throws ClassCastException here rather than returning null.
            CardView cvHeadGm = ViewBindings.findChildViewById(rootView, id);
            if (cvHeadGm == null) {
                break missingId;
            }

            id = R.id.ic_sex;
            ImageView icSex = ViewBindings.findChildViewById(rootView, id);
            if (icSex == null) {
                break missingId;
            }

            id = R.id.iv_change_identity;
            ImageView ivChangeIdentity = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeIdentity == null) {
                break missingId;
            }

            id = R.id.iv_head_gm;
            ImageView ivHeadGm = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadGm == null) {
                break missingId;
            }

            // If iv_head_user exists but is a plain ImageView, this assignment fails with
            // ClassCastException instead of the missing-view error below.
            id = R.id.iv_head_user;
            CircleImageView ivHeadUser = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadUser == null) {
                break missingId;
            }

            id = R.id.iv_is_official_gm;
            ImageView ivIsOfficialGm = ViewBindings.findChildViewById(rootView, id);
            if (ivIsOfficialGm == null) {
                break missingId;
            }

            id = R.id.layout_change_identity;
            LinearLayout layoutChangeIdentity = ViewBindings.findChildViewById(rootView, id);
            if (layoutChangeIdentity == null) {
                break missingId;
            }

            id = R.id.layout_fans;
            LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
            if (layoutFans == null) {
                break missingId;
            }

            id = R.id.layout_follow_and_fans;
            LinearLayout layoutFollowAndFans = ViewBindings.findChildViewById(rootView, id);
            if (layoutFollowAndFans == null) {
                break missingId;
            }

            id = R.id.layout_head_user;
            FrameLayout layoutHeadUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeadUser == null) {
                break missingId;
            }

            id = R.id.layout_sex;
            LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
            if (layoutSex == null) {
                break missingId;
            }

            // The tab container lookups run in id order, tab_1 through tab_4 first and then card,
            // code, craft, craft_ss, item and online. Only the first one missing is reported, even
            // if several are absent.
            id = R.id.layout_tab_1;
            ConstraintLayout layoutTab1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab1 == null) {
                break missingId;
            }

            id = R.id.layout_tab_2;
            ConstraintLayout layoutTab2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab2 == null) {
                break missingId;
            }

            id = R.id.layout_tab_3;
            ConstraintLayout layoutTab3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab3 == null) {
                break missingId;
            }

            id = R.id.layout_tab_4;
            ConstraintLayout layoutTab4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab4 == null) {
                break missingId;
            }

            id = R.id.layout_tab_card;
            ConstraintLayout layoutTabCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabCard == null) {
                break missingId;
            }

            id = R.id.layout_tab_code;
            ConstraintLayout layoutTabCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabCode == null) {
                break missingId;
            }

            id = R.id.layout_tab_craft;
            ConstraintLayout layoutTabCraft = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabCraft == null) {
                break missingId;
            }

            id = R.id.layout_tab_craft_ss;
            ConstraintLayout layoutTabCraftSs = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabCraftSs == null) {
                break missingId;
            }

            id = R.id.layout_tab_item;
            ConstraintLayout layoutTabItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabItem == null) {
                break missingId;
            }

            id = R.id.layout_tab_online;
            ConstraintLayout layoutTabOnline = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabOnline == null) {
                break missingId;
            }

            id = R.id.layout_user_card;
            LinearLayout layoutUserCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserCard == null) {
                break missingId;
            }

            // The ShadowLayout lookups begin here. If the layout uses another shadow view class
            // under these ids, the casts fail.
            id = R.id.shadowlayout_tab_1;
            ShadowLayout shadowlayoutTab1 = ViewBindings.findChildViewById(rootView, id);
            if (shadowlayoutTab1 == null) {
                break missingId;
            }

            id = R.id.shadowlayout_tab_2;
            ShadowLayout shadowlayoutTab2 = ViewBindings.findChildViewById(rootView, id);
            if (shadowlayoutTab2 == null) {
                break missingId;
            }

            id = R.id.shadowlayout_tab_3;
            ShadowLayout shadowlayoutTab3 = ViewBindings.findChildViewById(rootView, id);
            if (shadowlayoutTab3 == null) {
                break missingId;
            }

            id = R.id.shadowlayout_tab_card;
            ShadowLayout shadowlayoutTabCard = ViewBindings.findChildViewById(rootView, id);
            if (shadowlayoutTabCard == null) {
                break missingId;
            }

            id = R.id.shadowlayout_tab_code;
            ShadowLayout shadowlayoutTabCode = ViewBindings.findChildViewById(rootView, id);
            if (shadowlayoutTabCode == null) {
                break missingId;
            }

            id = R.id.shadowlayout_tab_craft;
            ShadowLayout shadowlayoutTabCraft = ViewBindings.findChildViewById(rootView, id);
            if (shadowlayoutTabCraft == null) {
                break missingId;
            }

            id = R.id.shadowlayout_tab_craft_ss;
            ShadowLayout shadowlayoutTabCraftSs = ViewBindings.findChildViewById(rootView, id);
            if (shadowlayoutTabCraftSs == null) {
                break missingId;
            }

            id = R.id.shadowlayout_tab_item;
            ShadowLayout shadowlayoutTabItem = ViewBindings.findChildViewById(rootView, id);
            if (shadowlayoutTabItem == null) {
                break missingId;
            }

            id = R.id.shadowlayout_tab_online;
            ShadowLayout shadowlayoutTabOnline = ViewBindings.findChildViewById(rootView, id);
            if (shadowlayoutTabOnline == null) {
                break missingId;
            }

            // The TextView lookups begin here. Each also matches a TextView subclass such as
            // Button or EditText, because the cast only requires TextView.
            id = R.id.tv_desc_1;
            TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc_item;
            TextView tvDescItem = ViewBindings.findChildViewById(rootView, id);
            if (tvDescItem == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_followed;
            TextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowed == null) {
                break missingId;
            }

            id = R.id.tv_identity;
            TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title_3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_title_4;
            TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }

            id = R.id.tv_title_card;
            TextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCard == null) {
                break missingId;
            }

            id = R.id.tv_title_code;
            TextView tvTitleCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCode == null) {
                break missingId;
            }

            id = R.id.tv_title_craft;
            TextView tvTitleCraft = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCraft == null) {
                break missingId;
            }

            id = R.id.tv_title_craft_ss;
            TextView tvTitleCraftSs = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCraftSs == null) {
                break missingId;
            }

            id = R.id.tv_title_item;
            TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleItem == null) {
                break missingId;
            }

            id = R.id.tv_title_online;
            TextView tvTitleOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOnline == null) {
                break missingId;
            }

            // Last lookup. Passing it means all 47 views were found, and control reaches the
            // constructor.
            id = R.id.tv_user_nick_name;
            TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNickName == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly. The cast of
            // rootView is the point where a non-LinearLayout root fails.
            return new FragmentGmMineBinding((LinearLayout) rootView, cvHeadGm, icSex, ivChangeIdentity, ivHeadGm,
                ivHeadUser, ivIsOfficialGm, layoutChangeIdentity, layoutFans, layoutFollowAndFans, layoutHeadUser,
                layoutSex, layoutTab1, layoutTab2, layoutTab3, layoutTab4, layoutTabCard, layoutTabCode,
                layoutTabCraft, layoutTabCraftSs, layoutTabItem, layoutTabOnline, layoutUserCard, shadowlayoutTab1,
                shadowlayoutTab2, shadowlayoutTab3, shadowlayoutTabCard, shadowlayoutTabCode, shadowlayoutTabCraft,
                shadowlayoutTabCraftSs, shadowlayoutTabItem, shadowlayoutTabOnline, tvDesc1, tvDescItem, tvFans,
                tvFollowed, tvIdentity, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitleCard, tvTitleCode,
                tvTitleCraft, tvTitleCraftSs, tvTitleItem, tvTitleOnline, tvUserNickName);
        }
        // id still holds the value assigned just before the failing break, so this names the
        // missing view. getResourceName gives the full package:type/entry form, e.g.
        // "com.aldetix.jingtu:id/tv_fans" when tv_fans is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers are not forced to catch it. A
        // layout mismatch surfaces as a crash at bind time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
