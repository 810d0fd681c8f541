/*
 * Keeps ready references to the views of the fragment_create_shop_order_advanced layout so callers
 * can reach them without looking up ids again. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from bind alone when the view tree already exists. bind
 * looks up each required id under the root and passes the found views to the private constructor,
 * which stores them in final fields. If a lookup fails, bind throws and no instance is built.
 * Because the fields are final, an instance keeps pointing at the same views for its whole life.
 */
package com.aldetix.jingtu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldetix.jingtu.R;

/**
 * Implementing ViewBinding lets code that only knows the interface ask for the root through
 * getRoot; here that root is a NestedScrollView.
 */
public final class FragmentCreateShopOrderAdvancedBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It holds the same object as layoutCreateItem,
     * because bind fills both from the one rootView it receives.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout btnGameCountIncrease;

    @NonNull
    public final FrameLayout btnGameCountReduce;

    @NonNull
    public final FrameLayout btnMoneyIncrease;

    @NonNull
    public final FrameLayout btnMoneyReduce;

    @NonNull
    public final FrameLayout btnMoneyTipIncrease;

    @NonNull
    public final FrameLayout btnMoneyTipReduce;

    /**
     * Declared as TextView, unlike the EditText fields edtDesc, edtMoney and edtMoneyTip, so only
     * TextView methods can be called through it without a cast.
     */
    @NonNull
    public final TextView edtCount;

    @NonNull
    public final EditText edtDesc;

    @NonNull
    public final EditText edtMoney;

    @NonNull
    public final EditText edtMoneyTip;

    @NonNull
    public final ImageView ivMoneyUnderline;

    @NonNull
    public final ImageView ivMoneyUnderline1;

    @NonNull
    public final ImageView ivMoneyUnderline2;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final FrameLayout layoutBusiness;

    @NonNull
    public final LinearLayout layoutControl1;

    @NonNull
    public final LinearLayout layoutControl2;

    /**
     * Refers to the root view itself rather than a child, so it and getRoot() return the same
     * instance.
     */
    @NonNull
    public final NestedScrollView layoutCreateItem;

    @NonNull
    public final LinearLayout layoutEditPrice1;

    @NonNull
    public final LinearLayout layoutEditPriceTip;

    @NonNull
    public final LinearLayout layoutGameCount;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final LinearLayout layoutPriceTitle;

    @NonNull
    public final LinearLayout layoutPriceTitle2;

    @NonNull
    public final LinearLayout layoutSecretTitle;

    @NonNull
    public final LinearLayout layoutTitleBusiness;

    @NonNull
    public final Switch swColoect;

    @NonNull
    public final Switch swGroup;

    @NonNull
    public final Switch swTemp;

    @NonNull
    public final TextView tvBusiness;

    /**
     * Private, so the only way to get an instance is through bind (inflate also ends in bind), and
     * bind calls it only after every lookup has returned a view.
     */
    private FragmentCreateShopOrderAdvancedBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout btnGameCountIncrease, @NonNull FrameLayout btnGameCountReduce,
            @NonNull FrameLayout btnMoneyIncrease, @NonNull FrameLayout btnMoneyReduce,
            @NonNull FrameLayout btnMoneyTipIncrease, @NonNull FrameLayout btnMoneyTipReduce,
            @NonNull TextView edtCount, @NonNull EditText edtDesc, @NonNull EditText edtMoney,
            @NonNull EditText edtMoneyTip, @NonNull ImageView ivMoneyUnderline,
            @NonNull ImageView ivMoneyUnderline1, @NonNull ImageView ivMoneyUnderline2,
            @NonNull ImageView ivQuestion, @NonNull FrameLayout layoutBusiness,
            @NonNull LinearLayout layoutControl1, @NonNull LinearLayout layoutControl2,
            @NonNull NestedScrollView layoutCreateItem, @NonNull LinearLayout layoutEditPrice1,
            @NonNull LinearLayout layoutEditPriceTip, @NonNull LinearLayout layoutGameCount,
            @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutPriceTitle,
            @NonNull LinearLayout layoutPriceTitle2, @NonNull LinearLayout layoutSecretTitle,
            @NonNull LinearLayout layoutTitleBusiness, @NonNull Switch swColoect,
            @NonNull Switch swGroup, @NonNull Switch swTemp, @NonNull TextView tvBusiness) {
        this.rootView = rootView;
        this.btnGameCountIncrease = btnGameCountIncrease;
        this.btnGameCountReduce = btnGameCountReduce;
        this.btnMoneyIncrease = btnMoneyIncrease;
        this.btnMoneyReduce = btnMoneyReduce;
        this.btnMoneyTipIncrease = btnMoneyTipIncrease;
        this.btnMoneyTipReduce = btnMoneyTipReduce;
        this.edtCount = edtCount;
        this.edtDesc = edtDesc;
        this.edtMoney = edtMoney;
        this.edtMoneyTip = edtMoneyTip;
        this.ivMoneyUnderline = ivMoneyUnderline;
        this.ivMoneyUnderline1 = ivMoneyUnderline1;
        this.ivMoneyUnderline2 = ivMoneyUnderline2;
        this.ivQuestion = ivQuestion;
        this.layoutBusiness = layoutBusiness;
        this.layoutControl1 = layoutControl1;
        this.layoutControl2 = layoutControl2;
        this.layoutCreateItem = layoutCreateItem;
        this.layoutEditPrice1 = layoutEditPrice1;
        this.layoutEditPriceTip = layoutEditPriceTip;
        this.layoutGameCount = layoutGameCount;
        this.layoutPrice = layoutPrice;
        this.layoutPriceTitle = layoutPriceTitle;
        this.layoutPriceTitle2 = layoutPriceTitle2;
        this.layoutSecretTitle = layoutSecretTitle;
        this.layoutTitleBusiness = layoutTitleBusiness;
        this.swColoect = swColoect;
        this.swGroup = swGroup;
        this.swTemp = swTemp;
        this.tvBusiness = tvBusiness;
    }

    /**
     * Returns the view that bind received. After inflate this is the newly built layout root,
     * whether or not it was added to a parent.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to build layout parameters for. The caller
     * must still add the returned root to a view hierarchy itself.
     */
    @NonNull
    public static FragmentCreateShopOrderAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateShopOrderAdvancedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are made for it. attachToRoot stays
        // false so the call returns the layout's own root rather than the parent, which keeps bind
        // working on the NestedScrollView.
        View root = inflater.inflate(R.layout.fragment_create_shop_order_advanced, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly and a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in the parent when bind runs, so a missing view throws only after
        // addView has taken effect.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere. rootView must be a NestedScrollView, or the casts
     * throw ClassCastException, and each looked-up id must resolve under it to a view that fits
     * the declared local type, or the assignment throws ClassCastException.
     */
    @NonNull
    public static FragmentCreateShopOrderAdvancedBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error below.
        int id;
        // The block can never end normally because its last statement returns. The code after it
        // therefore runs only after a break, when id holds the lookup that failed.
        missingId: {
            // Each step writes its id into the shared local before the lookup, so a null result
            // breaks out with id naming exactly that view.
            id = R.id.btn_game_count_increase;
            FrameLayout btnGameCountIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnGameCountIncrease == null) {
                break missingId;
            }

            id = R.id.btn_game_count_reduce;
            FrameLayout btnGameCountReduce = ViewBindings.findChildViewById(rootView, id);
            if (btnGameCountReduce == null) {
                break missingId;
            }

            id = R.id.btn_money_increase;
            FrameLayout btnMoneyIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnMoneyIncrease == null) {
                break missingId;
            }

            id = R.id.btn_money_reduce;
            FrameLayout btnMoneyReduce = ViewBindings.findChildViewById(rootView, id);
            if (btnMoneyReduce == null) {
                break missingId;
            }

            id = R.id.btn_money_tip_increase;
            FrameLayout btnMoneyTipIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnMoneyTipIncrease == null) {
                break missingId;
            }

            id = R.id.btn_money_tip_reduce;
            FrameLayout btnMoneyTipReduce = ViewBindings.findChildViewById(rootView, id);
            if (btnMoneyTipReduce == null) {
                break missingId;
            }

            id = R.id.edt_count;
            TextView edtCount = ViewBindings.findChildViewById(rootView, id);
            if (edtCount == null) {
                break missingId;
            }

            id = R.id.edt_desc;
            EditText edtDesc = ViewBindings.findChildViewById(rootView, id);
            if (edtDesc == null) {
                break missingId;
            }

            id = R.id.edt_money;
            EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
            if (edtMoney == null) {
                break missingId;
            }

            id = R.id.edt_money_tip;
            EditText edtMoneyTip = ViewBindings.findChildViewById(rootView, id);
            if (edtMoneyTip == null) {
                break missingId;
            }

            id = R.id.iv_money_underline;
            ImageView ivMoneyUnderline = ViewBindings.findChildViewById(rootView, id);
            if (ivMoneyUnderline == null) {
                break missingId;
            }

            id = R.id.iv_money_underline1;
            ImageView ivMoneyUnderline1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMoneyUnderline1 == null) {
                break missingId;
            }

            id = R.id.iv_money_underline2;
            ImageView ivMoneyUnderline2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMoneyUnderline2 == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.layout_business;
            FrameLayout layoutBusiness = ViewBindings.findChildViewById(rootView, id);
            if (layoutBusiness == null) {
                break missingId;
            }

            id = R.id.layout_control1;
            LinearLayout layoutControl1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutControl1 == null) {
                break missingId;
            }

            id = R.id.layout_control2;
            LinearLayout layoutControl2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutControl2 == null) {
                break missingId;
            }

            // No lookup is needed because this is the root, so it cannot be missing. If the root
            // is not a NestedScrollView, the cast throws here, before the remaining ids are
            // checked.
            NestedScrollView layoutCreateItem = (NestedScrollView) rootView;

            id = R.id.layout_edit_price1;
            LinearLayout layoutEditPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditPrice1 == null) {
                break missingId;
            }

            id = R.id.layout_edit_price_tip;
            LinearLayout layoutEditPriceTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditPriceTip == null) {
                break missingId;
            }

            id = R.id.layout_game_count;
            LinearLayout layoutGameCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutGameCount == null) {
                break missingId;
            }

            id = R.id.layout_price;
            LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.layout_price_title;
            LinearLayout layoutPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceTitle == null) {
                break missingId;
            }

            id = R.id.layout_price_title2;
            LinearLayout layoutPriceTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceTitle2 == null) {
                break missingId;
            }

            id = R.id.layout_secret_title;
            LinearLayout layoutSecretTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecretTitle == null) {
                break missingId;
            }

            id = R.id.layout_title_business;
            LinearLayout layoutTitleBusiness = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleBusiness == null) {
                break missingId;
            }

            id = R.id.sw_coloect;
            Switch swColoect = ViewBindings.findChildViewById(rootView, id);
            if (swColoect == null) {
                break missingId;
            }

            id = R.id.sw_group;
            Switch swGroup = ViewBindings.findChildViewById(rootView, id);
            if (swGroup == null) {
                break missingId;
            }

            id = R.id.sw_temp;
            Switch swTemp = ViewBindings.findChildViewById(rootView, id);
            if (swTemp == null) {
                break missingId;
            }

            id = R.id.tv_business;
            TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
            if (tvBusiness == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. rootView is cast again here and
            // is the same object stored as layoutCreateItem.
            return new FragmentCreateShopOrderAdvancedBinding((NestedScrollView) rootView,
                    btnGameCountIncrease, btnGameCountReduce, btnMoneyIncrease, btnMoneyReduce,
                    btnMoneyTipIncrease, btnMoneyTipReduce, edtCount, edtDesc, edtMoney,
                    edtMoneyTip, ivMoneyUnderline, ivMoneyUnderline1, ivMoneyUnderline2, ivQuestion,
                    layoutBusiness, layoutControl1, layoutControl2, layoutCreateItem,
                    layoutEditPrice1, layoutEditPriceTip, layoutGameCount, layoutPrice,
                    layoutPriceTitle, layoutPriceTitle2, layoutSecretTitle, layoutTitleBusiness,
                    swColoect, swGroup, swTemp, tvBusiness);
        }
        // Turns the numeric id into its full resource name for the message, for example
        // "com.aldetix.jingtu:id/edt_money" when edt_money was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Because bind throws instead of returning null, a returned binding always has every field
        // set. The message names only the first missing id, so several missing views surface one
        // at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
