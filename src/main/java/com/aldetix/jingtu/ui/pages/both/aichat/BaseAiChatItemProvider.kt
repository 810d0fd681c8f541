/*
 * Draws each row of the AI chat list. Every bind clears the row view, inflates a fresh empty
 * container and picks a speaker layout from the message's userType. "USER" rows show the stored
 * user's head picture and "BOT" rows a fixed AI head. Both kinds set the name, then hand the
 * content area to the subclass through convertContainer. A tap on the container goes to the owning
 * adapter's empty-click callback.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.databinding.ItemChatBaseEmptyContainerBinding
import com.aldetix.jingtu.databinding.ItemChatBaseFromGmBinding
import com.aldetix.jingtu.databinding.ItemChatBaseFromMyselfBinding
import com.aldetix.jingtu.thirdPart.im.message.AIMessage
import com.aldetix.jingtu.utils.SpUtil

abstract class BaseAiChatItemProvider : BaseItemProvider<AIMessage>() {

    /**
     * Set again on every convert, so it points to the container of the row bound most recently.
     */
    private lateinit var rootBinding: ItemChatBaseEmptyContainerBinding
    override val itemViewType = -1
    override val layoutId = R.layout.item_chat_base_empty_container

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(parent.getItemView(layoutId))

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: AIMessage,
    ) {
        val rootLayout = holder.itemView as ViewGroup
        // Rows are recycled, so the old container and speaker views are removed before new ones
        // are inflated; otherwise the layouts would pile up in one row.
        rootLayout.removeAllViews()

        rootBinding = ItemChatBaseEmptyContainerBinding.inflate(
            LayoutInflater.from(context),
            rootLayout,
            true
        )
        rootBinding.root.setOnClickListener {
            onEmptyClick()
        }
        // Any other userType leaves only the empty container, with no name, head or content.
        when(item.userType){
            "USER" -> {
                val itemBinding = ItemChatBaseFromMyselfBinding.inflate(
                    LayoutInflater.from(context),
                    rootBinding.root, true
                )
                itemBinding.tvRoleName.text = item.userName
                val headView: ImageView = itemBinding.ivRoleHead
                // The !! throws if getUserInfoModel returns null.
                val headUri = SpUtil.getUserInfoModel()!!.headUri.toJingTuFileUri()
                // "$" prefix marks a local drawable resource id
                if (headUri.startsWith("$")) {
                    // The text after "$" must parse as an Int; for example, "$123" gives resource
                    // id 123.
                    headView.setImageResource(headUri.replaceFirst("$", "").toInt())
                } else {
                    Glide.with(headView.context).load(headUri).into(headView)
                }
                convertContainer(holder, itemBinding.layoutContent, item)
            }
            "BOT" -> {
                val itemBinding = ItemChatBaseFromGmBinding.inflate(
                    LayoutInflater.from(context),
                    rootBinding.root, true
                )
                itemBinding.tvRoleName.text = item.userName
                itemBinding.ivRoleHead.setImageResource(R.drawable.jingtu_ai_head)
                convertContainer(holder, itemBinding.layoutContent, item)
            }
        }

    }

    /**
     * Casts the adapter, so this provider must be added to an AiChatProviderAdapter or the cast
     * throws.
     */
    private fun onEmptyClick() {
        (getAdapter() as AiChatProviderAdapter).onClickEmptyFun.invoke()
    }

    /**
     * 需要转换容器，一个item root只有一个子容器，其他的都移除
     */
    abstract fun convertContainer(
        holder: BaseViewHolder,
        container: ViewGroup,
        item: AIMessage,
    )

}
