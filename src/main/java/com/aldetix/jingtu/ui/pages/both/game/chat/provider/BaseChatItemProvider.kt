/*
 * Builds each chat row by clearing the recycled row view, inflating a fresh empty container into
 * it, and then picking a sender layout from the message's fromWho. Messages from me, from other
 * players and from a GM get a header with name, private marker and avatar. System messages go
 * straight into the container. Subclasses only implement convertContainer, which receives the
 * ViewGroup where their content belongs.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemChatBaseEmptyContainerBinding
import com.aldetix.jingtu.databinding.ItemChatBaseFromGmBinding
import com.aldetix.jingtu.databinding.ItemChatBaseFromMyselfBinding
import com.aldetix.jingtu.databinding.ItemChatBaseFromOtherBinding
import com.aldetix.jingtu.thirdPart.im.message.FromWho
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.ChatProviderMultiAdapter

abstract class BaseChatItemProvider : BaseItemProvider<IMMessage>() {
    /**
     * -1 is only the base default; each concrete provider overrides it so the adapter routes every
     * message to the provider for its type.
     */
    override val itemViewType = -1
    override val layoutId = R.layout.item_chat_base_empty_container

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(layoutId))
    }

    /**
     * Overwritten on every convert call, so it always refers to the most recently bound row, not
     * to a particular holder.
     */
    private lateinit var rootBinding: ItemChatBaseEmptyContainerBinding

    override fun convert(holder: BaseViewHolder, item: IMMessage) {
        val containerView = holder.itemView as ViewGroup
        containerView.removeAllViews()//清空原view，再添加
        //创建布局
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the container becomes a child of the row view. The
        // removeAllViews call above keeps recycled rows from stacking old content.
        rootBinding = ItemChatBaseEmptyContainerBinding.inflate(layoutInflater, containerView, true)

        // The cast assumes this provider is registered on a ChatProviderMultiAdapter and throws
        // ClassCastException otherwise.
        rootBinding.root.setOnClickListener {
            (getAdapter() as ChatProviderMultiAdapter).onClickEmptyFun.invoke()
        }

        if (item.fromWho == FromWho.FromSystem) {
            // System messages get no name or avatar; the subclass draws directly into the empty
            // container.
            convertContainer(holder, rootBinding.root, item)
        } else if (item.fromWho == FromWho.FromMe) {
            //自己
            val binding = ItemChatBaseFromMyselfBinding.inflate(LayoutInflater.from(context), rootBinding.root, true)
            binding.tvRoleName.text = item.nickName

            binding.tvIsPrivate.visibility = if (item.isPrivate) View.VISIBLE else View.GONE

            val iv = binding.ivRoleHead
            // 本地头像
            if (item.fullAvatar.startsWith("$")) {
                // A "$" prefix marks a local drawable id written as digits, e.g. "$123" becomes
                // resource 123. Any remainder that is not an Int makes toInt throw
                // NumberFormatException.
                iv.setImageResource(item.fullAvatar.replaceFirst("$", "").toInt())
            } else {
            // 网络头像
                iv.context?.let {
                    // Only values without the "$" prefix reach Glide, which loads the string as a
                    // URL or path.
                    Glide.with(it)
                        .load(item.fullAvatar)
                        .into(iv)
                }
            }

            binding.ivRoleFrame.setImageResource(item.frameIconRes)
            convertContainer(holder, binding.layoutContent, item)
        } else if (item.fromWho == FromWho.FromOther) {
            //其他人
            val binding = ItemChatBaseFromOtherBinding.inflate(LayoutInflater.from(context), rootBinding.root, true)
            binding.tvRoleName.text = item.nickName

            binding.tvIsPrivate.visibility = if (item.isPrivate) View.VISIBLE else View.GONE

            // Unlike the other branches, an empty avatar falls back to a bundled default image. In
            // that case the frame image is left as the layout provides it.
            if (item.fullAvatar.isEmpty()) {
                // 本地：默认头像
                binding.ivRoleHead.setImageResource(R.drawable.icon_jingjing_headview)
            } else {
                val iv = binding.ivRoleHead
                if (item.fullAvatar.startsWith("$")) {
                    // 本地头像
                    iv.setImageResource(item.fullAvatar.replaceFirst("$", "").toInt())
                } else {
                    // 网络头像
                    iv.context?.let {
                        Glide.with(it)
                            .load(item.fullAvatar)
                            .into(iv)
                    }
                }

                binding.ivRoleFrame.setImageResource(item.frameIconRes)
            }

            convertContainer(holder, binding.layoutContent, item)
        } else if (item.fromWho == FromWho.FromGm) {
            //gm
            val binding = ItemChatBaseFromGmBinding.inflate(LayoutInflater.from(context), rootBinding.root, true)
            binding.tvRoleName.text = item.nickName

            binding.tvIsPrivate.visibility = if (item.isPrivate) View.VISIBLE else View.GONE

            val iv = binding.ivRoleHead
            // 本地头像
            if (item.fullAvatar.startsWith("$")) {
                iv.setImageResource(item.fullAvatar.replaceFirst("$", "").toInt())
            } else {
            // 网络头像
                iv.context?.let {
                    Glide.with(it)
                        .load(item.fullAvatar)
                        .into(iv)
                }
            }

            // The GM header sets no frame image. A fromWho value that matches no branch leaves the
            // row as the bare container.
            convertContainer(holder, binding.layoutContent, item)
        }
    }

    abstract fun convertContainer(holder: BaseViewHolder, container: ViewGroup, item: IMMessage)
}
