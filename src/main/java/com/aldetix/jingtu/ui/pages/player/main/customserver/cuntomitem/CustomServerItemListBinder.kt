/*
 * Binds one ItemModel row of the custom server item list. It sets the click handlers, the optional
 * GM and user avatars, the item icon with its mod or story badge, the count or durability text,
 * and the type, rarity, weight and price. convert sets both the shown and the hidden branch of
 * each optional view, so a recycled holder does not keep avatars, badges or count labels from its
 * last item. It ends by calling updateView so a subclass can add state on top. diffCallBack lets
 * the adapter treat rows with the same itmId as one item and rebind them only when the compared
 * fields differ.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.utils.SpUtil

import timber.log.Timber

open class CustomServerItemListBinder : QuickItemBinder<ItemModel>() {


    override fun getLayoutId(): Int = R.layout.item_item_to_custom_server_list

    override fun convert(holder: BaseViewHolder, itemModel: ItemModel) {

        // Listeners are set again on every bind and read bindingAdapterPosition at tap time, so
        // the position is current even if rows moved after binding. The card and the select area
        // both route to the same onClick.
        holder.getView<LinearLayout>(R.id.layout_item_card).setOnClickListener {
            onClick(holder, it, itemModel, holder.bindingAdapterPosition)
        }

        holder.getView<FrameLayout>(R.id.layout_select).setOnClickListener {
            onClick(holder, it, itemModel, holder.bindingAdapterPosition)
        }

        if(!StringUtils.isEmpty(itemModel.gmHead)) {
            holder.getView<LinearLayout>(R.id.layout_gm_head).visibility = View.VISIBLE
            val iv = holder.getView<ImageView>(R.id.iv_gm_head)

            val iconUri = itemModel.gmHead.toJingTuFileUri()

            // A URI starting with $ carries a drawable resource id after the sign and is set
            // directly; anything else is loaded by Glide. For example, $123 becomes resource 123.
            // If the text after $ is not an integer, toInt throws NumberFormatException.
            if (iconUri.startsWith("$")) {
                iv.setImageResource(iconUri.replaceFirst("$", "").toInt())
            } else {
                Glide.with(iv.context).load(iconUri).into(iv)
            }
            holder.getView<TextView>(R.id.tv_gm_name).text = "GM ${itemModel.gmNickName}"

        } else {
            holder.getView<LinearLayout>(R.id.layout_gm_head).visibility = View.GONE
        }

        if(!StringUtils.isEmpty(itemModel.usrHead)) {
            holder.getView<LinearLayout>(R.id.layout_user_head).visibility = View.VISIBLE
            val iv = holder.getView<ImageView>(R.id.iv_user_head)

            val iconUri = itemModel.usrHead.toJingTuFileUri()

            // Follows the same $ rule as the GM avatar above.
            if (iconUri.startsWith("$")) {
                iv.setImageResource(iconUri.replaceFirst("$", "").toInt())
            } else {
                Glide.with(iv.context).load(iconUri).into(iv)
            }
            holder.getView<TextView>(R.id.tv_user_name).text = "PC ${itemModel.usrNickName}"
        } else {
            holder.getView<LinearLayout>(R.id.layout_user_head).visibility = View.GONE
        }

        // With itmBelong 0 on the official server, the row gets the mod badge and a background
        // chosen by isMagic: nonzero gives the plain circle, zero gives getMagicIconRes. In every
        // other case the background is cleared, and the badge shows the story icon only for
        // itmBelong 1 on the official server; otherwise it is hidden.
        if(itemModel.itmBelong == 0 && SpUtil.isOfficialServer()) {

            holder.getView<ImageView>(R.id.iv_icon_mod).setImageResource(itemModel.getModIconRes())
            holder.getView<ImageView>(R.id.iv_icon_mod).visibility = View.VISIBLE

            if(itemModel.isMagic != 0) {
                holder.getView<ImageView>(R.id.iv_icon).setBackgroundResource(R.drawable.circle_magic_item_none)
            } else {
                holder.getView<ImageView>(R.id.iv_icon).setBackgroundResource(itemModel.getMagicIconRes())
            }

        } else {

            holder.getView<ImageView>(R.id.iv_icon).setBackgroundResource(R.drawable.circle_magic_item_none)

            if(1 == itemModel.itmBelong && SpUtil.isOfficialServer()) {
                holder.getView<ImageView>(R.id.iv_icon_mod).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_icon_mod).setImageResource(itemModel.getStoryIconRes())
            } else {
                holder.getView<ImageView>(R.id.iv_icon_mod).visibility = View.GONE
            }

        }


        // The flag passed here and to getItemBackIconSmallRes is true for itmBelong 0 or 1
        // whatever the server, unlike the badge logic above.
        holder.getView<ImageView>(R.id.iv_icon).setImageResource(itemModel.getIconRes(itemModel.itmBelong == 0 || 1 == itemModel.itmBelong))

        holder.getView<FrameLayout>(R.id.layout_icon)
            .setBackgroundResource(itemModel.getItemBackIconSmallRes(itemModel.itmBelong == 0 || 1 == itemModel.itmBelong))

        holder.setText(R.id.tv_item_name, itemModel.name)

        // Counts from 1 through 998 show as text such as x5. A count of 0, a negative count, or
        // 999 and above hides the label.
        if(itemModel.count in 1..998) {
            holder.setText(R.id.tv_count, "x${itemModel.count}")
            holder.setGone(R.id.tv_count, false)
        } else {
            holder.setText(R.id.tv_count, "")
            holder.setGone(R.id.tv_count, true)
        }

        // This must run after the count block. methodId 1 replaces the text with durability, for
        // example 30/100, and shows the label even when the count is outside 1..998.
        if(itemModel.methodId == 1) {
            holder.setText(R.id.tv_count, "${itemModel.durableValue}/${itemModel.durableMax}")
            holder.setGone(R.id.tv_count, false)
        }


        holder.setText(R.id.tv_type, itemModel.type)
        // drop(2) removes the first two characters, so a rarity shorter than three characters
        // shows as empty or one character.
        holder.setText(R.id.tv_rarity, itemModel.rarity.drop(2))
        holder.setText(R.id.tv_weight, "${itemModel.weight}")
        holder.setText(R.id.tv_price, itemModel.price.toFormatedMoney().toString())

        // Runs after both count branches, so a Keepsake always hides the label, durability text
        // included.
        when(itemModel.useType) {
            ItemModel.ItemUseType.Keepsake -> {
                holder.setGone(R.id.tv_count, true)
            }
            else -> {
            }
        }

        // Called last, so a subclass override sees every view set above and can change it.
        updateView(holder, itemModel)

    }

    /**
     * Does nothing here; subclasses override it to add per-row state.
     */
    open fun updateView(holder: BaseViewHolder, model: ItemModel) {}

    class diffCallBack : DiffUtil.ItemCallback<ItemModel>() {
        /**
         * Identity rests on itmId alone, so two rows with equal itmId count as the same item when
         * the list is diffed.
         */
        override fun areItemsTheSame(oldItemModel: ItemModel, newItemModel: ItemModel): Boolean {
            return oldItemModel.itmId == newItemModel.itmId
        }

        /**
         * Logs both items on every comparison. It reports unchanged contents only when all seven
         * listed fields are equal. A change in any other field, such as durableValue, gmHead or
         * usrHead, does not cause a rebind through this check.
         */
        override fun areContentsTheSame(oldItemModel: ItemModel, newItemModel: ItemModel): Boolean {
            Timber.d("oldItem: $oldItemModel")
            Timber.d("newItem: $newItemModel")
            return oldItemModel.name == newItemModel.name &&
                    oldItemModel.desc == newItemModel.desc &&
                    oldItemModel.type == newItemModel.type &&
                    oldItemModel.rarity == newItemModel.rarity &&
                    oldItemModel.weight == newItemModel.weight &&
                    oldItemModel.count == newItemModel.count &&
                    oldItemModel.price == newItemModel.price
        }
    }

}
