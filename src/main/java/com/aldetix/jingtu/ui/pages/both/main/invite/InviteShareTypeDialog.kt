/*
 * Shows a dialog that lists the share targets held by the activity-scoped InviteViewModel in a
 * four-column grid and reports which one was tapped. When the view is created, it builds an
 * adapter from a copy of inviteVm.shareItemTypeList. Each click passes the adapter position to
 * inviteVm.setSelectedType and then dismisses the dialog, so positions must follow that list's
 * order. Because the view model is shared with the host activity, the host sees the choice without
 * a separate callback.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogItemSelectInviteShareBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class InviteShareTypeDialog : BaseDialogFragment() {

    companion object {
        const val TYPE_ITEM_TYPE = 0

        const val TYPE_ITEM_RARITY = 1

        const val TYPE_SHOP_ORDER_BUSINESS = 2

        fun getInstance(): InviteShareTypeDialog {
            return InviteShareTypeDialog()
        }

        fun getInstance(openType: Int): InviteShareTypeDialog {
            return InviteShareTypeDialog().apply { setArguments("openType" to openType) }
        }
    }

    override val layoutId: Int = R.layout.dialog_item_select_invite_share
    private val binding by FragmentBindingDelegate<DialogItemSelectInviteShareBinding> { DialogItemSelectInviteShareBinding.bind(requireView()) }
    override val dialogType: Int = TYPE_SHOP_ORDER_BUSINESS

    private var openType = 0
    /**
     * Scoped to the host activity rather than this dialog, so a selection written here outlives
     * the dialog and can be read by the activity and its other fragments.
     */
    private val inviteVm by activityViewModels<InviteViewModel>()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
    }

    private fun initData() {

    }

    fun initView() {

        // The adapter gets its own mutable copy, so changes made later to shareItemTypeList do not
        // show here until the dialog is opened again.
        val mAdapter = ItemSelectAttrAdapter(inviteVm.shareItemTypeList.toMutableList())
        with(binding.rvEnumList) {
            layoutManager = GridLayoutManager(context, 4)

            itemAnimator = DefaultItemAnimator()
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The raw position is the selection, so it only means something while the grid
                // shows shareItemTypeList in its original order, with no filtering or reordering.
                inviteVm.setSelectedType(position)
                this@InviteShareTypeDialog.dismiss()
            }
        })
    }

    class ItemSelectAttrAdapter(list: MutableList<ItemAttrSelection>) :
        BaseQuickAdapter<ItemAttrSelection, BaseViewHolder>(
            R.layout.item_item_select_invite_share,
            list
        ) {

        override fun convert(helper: BaseViewHolder, item: ItemAttrSelection) {
            helper.setText(R.id.tv_title, item.name)
            // Icons are chosen by an exact, case-sensitive match on the display name. Any name
            // other than the three fixed labels falls back to the same icon used for the second
            // label.
            when(item.name){
                "朋友圈" ->{
                    helper.setImageResource(R.id.iv_image, R.drawable.icon_share_pyq)
                }
                "微信" ->{
                    helper.setImageResource(R.id.iv_image, R.drawable.icon_share_wx)
                }
                "QQ" ->{
                    helper.setImageResource(R.id.iv_image, R.drawable.icon_share_qq)
                }
                else ->{
                    helper.setImageResource(R.id.iv_image, R.drawable.icon_share_wx)
                }
            }



        }
    }
}
