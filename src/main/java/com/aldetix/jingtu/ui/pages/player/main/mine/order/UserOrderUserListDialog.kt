/*
 * Shows the people on one work order in a dialog: the order and an open mode come from the
 * arguments, the order's GM becomes the first row, and the order's users follow. The header shows
 * the order's time label, date, start time, story, shop and GM name. initView calls initData
 * before initViews and setClicks, because both of those use the adapter and order that initData
 * sets. Tapping a row's follow-state view flips its followStt through the activity-scoped view
 * model and redraws the list inside the callback.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.GmOrderUser
import com.aldetix.jingtu.databinding.DialogGmWorkOrderUserBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseSimpleDialogFragment

@AndroidEntryPoint
class UserOrderUserListDialog : BaseSimpleDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_gm_work_order_user
    override fun getDialogType(): Int = 1

    // Sizes are taken once, when the dialog is created
    private val screenDialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.95).toInt()
    override fun getDialogWidth(): Int = screenDialogWidth
    private val binding by FragmentBindingDelegate(DialogGmWorkOrderUserBinding::bind)

    private val screenMaxDialogHeight: Int = (ScreenUtils.getAppScreenHeight() * 0.8).toInt()
    fun getMaxDialogHeight(): Int {
        return screenMaxDialogHeight
    }

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    val vm: UserOrderViewModel by activityViewModels()
    var openType: Int = 0
    lateinit var labelAdapter: UserOrderUserListAdapter
    lateinit var gmWorkOrderModel: GmWorkOrderModel

    companion object {
        /**
         * The keys "openType" and "item" must match the ones initData reads back, and the order is
         * read with getSerializable, so it must be Serializable.
         */
        fun getInstance(openType: Int, gmWorkOrderModel: GmWorkOrderModel): UserOrderUserListDialog {
            return UserOrderUserListDialog().apply {
                setArguments("openType" to openType, "item" to gmWorkOrderModel)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        initBindings()
        initData()
        initViews()
        setClicks()
    }


    var userListTemp: MutableList<GmOrderUser> = mutableListOf()
    private fun initData() {
        // Throws if the arguments are missing or the "item" value is not a GmWorkOrderModel.
        gmWorkOrderModel = requireArguments().getSerializable("item") as GmWorkOrderModel
        openType = requireArguments().getInt("openType")

        labelAdapter = UserOrderUserListAdapter(openType)

        // The GM is built from the order's gm fields and marked isGm = true at index 0, so the GM
        // always comes before the order's users.
        userListTemp.add(0, GmOrderUser(gmWorkOrderModel.gmId, rolName = gmWorkOrderModel.gmNickName, rolHead = gmWorkOrderModel.gmHead, isGm = true, followStt = gmWorkOrderModel.followStt))
        userListTemp.addAll(gmWorkOrderModel.userList)
        labelAdapter.setList(userListTemp)
    }

    private fun setLabelRv() {
    }


    private fun initViews() {

        binding.apply {
            rvList.adapter = labelAdapter
            // msiDate needs at least 8 characters and msiStartTime at least 4, or substring
            // throws. For example, "12345678" and "0930" give "1234-56-78-09:30" after the time
            // label.
            tvOrderDate.text =
                " 【${gmWorkOrderModel.timeName}】${gmWorkOrderModel.msiDate.substring(0, 4)}-${gmWorkOrderModel.msiDate.substring(4, 6)}-${gmWorkOrderModel.msiDate.substring(6, 8)}-${gmWorkOrderModel.msiStartTime.substring(0, 2)}:${gmWorkOrderModel.msiStartTime.substring(2, 4)}"
            tvOrderStory.text = "《${gmWorkOrderModel.mriName}》"
            tvOrderShop.text = gmWorkOrderModel.msiName
            // The GM row is hidden when the nickname is empty, but its text is still set.
            layoutGm.isVisible = gmWorkOrderModel.gmNickName.isNotEmpty()
            tvOrderGm.text = gmWorkOrderModel.gmNickName
            ivOrderDate.setBackgroundColor(Color.parseColor("#3D4456"))
        }
    }

    fun updateBagConfirmBtnByDurable() {
        binding.apply {
        }
    }

    private fun initBindings() {

    }


    private fun setClicks() {
        labelAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            @SingleClick
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_role_state -> {
                        labelAdapter.getItem(position).let {
                            // A state of 0 becomes 1, and any other value becomes 0.
                            val followedStt = if (it.followStt == 0) 1 else 0
                            // Going from 0 asks for confirmation first, and the request is sent
                            // only from the confirm listener.
                            if (it.followStt == 0) {
                                BaseConfirmDialogFragment.getInstance().apply {
                                    title = "确认不关注"
                                    cancel = "继续关注"
                                    content = "确认不关注ta了吗？"
                                    setConfirmListener {
                                        vm.updateUserFollowedStt(it.usrId, followedStt) {
                                            // The row object is changed in place, and
                                            // notifyDataSetChanged redraws every row. The list is
                                            // not reloaded.
                                            it.followStt = followedStt
                                            labelAdapter.notifyDataSetChanged()
                                            // Resolves against the confirm dialog inside apply, so
                                            // this closes that dialog and not the list dialog.
                                            dismiss()
                                        }
                                    }
                                }.show(childFragmentManager)
                            } else {
                                // Going from any non-zero state sends the request at once, with no
                                // confirmation.
                                vm.updateUserFollowedStt(it.usrId, followedStt) {
                                    it.followStt = followedStt
                                    labelAdapter.notifyDataSetChanged()
                                }
                            }


                        }
                    }
                }
            }
        })
    }


}
