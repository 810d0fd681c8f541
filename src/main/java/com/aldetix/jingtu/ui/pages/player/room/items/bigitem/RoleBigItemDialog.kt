/*
 * A dialog that shows a two-column grid of big-item images for one item and lets the user pick one
 * to confirm. Images are loaded through the activity-scoped RoleBigItemModel. initView registers
 * the observers and adapter first, then initData reads the "itemInfo" argument and asks the view
 * model to load the list. The list observer fills the adapter and toggles visibility, and the
 * selectBigItem observer restyles the confirm button. On confirm, the host's callback runs only
 * when the adapter has a selection, and the host then reads it through getSelectBigItem.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bigitem

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.DialogRoleBigItemBinding
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture.FullScreenPictureFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.RoleCardTopViewModel
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseDialogFragment::class)
class RoleBigItemDialog : Hilt_RoleBigItemDialog() {

    override val layoutId = R.layout.dialog_role_big_item

    companion object {
        /**
         * initData reads the argument back with getSerializable under the same "itemInfo" key, so
         * both key strings must match.
         */
        fun getInstance(itemInfo: ItemModel): RoleBigItemDialog {
            return RoleBigItemDialog().apply { setArguments("itemInfo" to itemInfo) }
        }
    }

    private val binding by FragmentBindingDelegate { DialogRoleBigItemBinding.bind(requireView()) }
    private lateinit var iamgeAdapter: RoleBigItemListAdapter

    override var dialogType = 0
    internal val vm: RoleBigItemModel by activityViewModels()
    private val rolCardVm: RoleCardTopViewModel by activityViewModels()
    private lateinit var itemInfo: ItemModel
    private var roleInfo: RoleInfoModel? = null
    /**
     * initViews runs before initData so that the lateinit adapter exists and the observers are
     * registered before the list load is requested.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        setBindings()
        setClicks()
        initData()
    }

    override fun onResume() {
        super.onResume()

    }

    fun initData() {
        itemInfo = requireArguments().getSerializable("itemInfo") as ItemModel
        // The grid and confirm area start hidden, and the button starts in the grey unselected
        // style, until the list observer fires.
        binding.tvConfirm.setTextColor(Color.parseColor("#C5C5C5"))
        binding.tvConfirm.setBackgroundResource(R.drawable.backbround_stoke_c5c5c5_r21)
        binding.ssvRoleAiIamge.visibility = View.GONE
        binding.layoutConfirm.visibility = View.GONE
        vm.initBigItemList(itemInfo.itmId)

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    private fun initViews() {
        iamgeAdapter = RoleBigItemListAdapter(vm)
        // The list held by the LiveData is changed in place. An empty BigitemResp is put at the
        // front when the list is empty or when its first entry has a non-empty gubId. For example,
        // [A(gubId "x"), B] becomes [blank, A, B], while a list whose first entry has an empty
        // gubId is left as it is.
        vm.roleBigItemList.observe(viewLifecycleOwner) {
            if (it.size == 0) {
                it.add(0, BigitemResp())
            } else {
                if (it[0].gubId.isNotEmpty()) {
                    it.add(0, BigitemResp())
                }
            }
            iamgeAdapter.setList(it)
            iamgeAdapter.notifyDataSetChanged()
            // The grid is shown in both branches. The confirm area appears only when there is more
            // than the single front entry, so [blank] alone hides it.
            if(it.size > 1){
                binding.ssvRoleAiIamge.visibility = View.VISIBLE
                binding.layoutConfirm.visibility = View.VISIBLE
            }else{
                binding.ssvRoleAiIamge.visibility = View.VISIBLE
                binding.layoutConfirm.visibility = View.GONE
            }


        }
        binding.rvRoleAiIamge.layoutManager = GridLayoutManager(binding.rvRoleAiIamge.context, 2)
        binding.rvRoleAiIamge.adapter = iamgeAdapter
        // Only taps on the layout_control child view open the popup. Other child clicks are
        // ignored.
        iamgeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = iamgeAdapter.getItem(position)
            if (view.id == R.id.layout_control) {
                showFunctionPopup(item, view)
            }
        }
        // A null selection gives the grey style and any selection gives white text on the dark
        // background. The confirm click itself checks the adapter's selectedItem, not this
        // LiveData.
        vm.selectBigItem.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.tvConfirm.setTextColor(Color.parseColor("#C5C5C5"))
                binding.tvConfirm.setBackgroundResource(R.drawable.backbround_stoke_c5c5c5_r21)
            } else {
                binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_r21)
            }
        }
    }

    //显示操作item弹框
    private fun showFunctionPopup(item: BigitemResp, anchorView: View) {
        // Opens the tapped entry's itmUrl in a full-screen picture fragment hosted by this
        // dialog's child fragment manager.
        val look = FunctionPopup.FunctionPopupItem("查看大图") {
            FullScreenPictureFragment.getInstance(item.itmUrl).show(childFragmentManager)
        }
        val delete = FunctionPopup.FunctionPopupItem("删除") {
            if (StringUtils.isEmpty(item.gubId)) {
                if (vm.imageStt.value == 0) {
                    val confirmDialog = BaseConfirmDialogFragment.getInstance()
                    val content = "删除后将再也无法找回，确认删除吗？"
                    confirmDialog.content = content
                    confirmDialog.confirm = "确认"
                    confirmDialog.cancel = "取消"
                    confirmDialog.setConfirmListener {
                        confirmDialog.dismiss()
                    }
                    confirmDialog.show(childFragmentManager)
                } else {
                    showToast("请先前往查看并处理上次立绘生成结果")
                }
            } else {
                showToast("该立绘正在被角色【】使用,无法删除")
            }
        }
        val list = ArrayList<FunctionPopup.FunctionPopupItem>()
        list += look
        val popup = FunctionPopup(context).apply {
            setFunctionList(list)
        }
        // The offsets of 52dp and -5dp are converted to pixels with AutoSizeUtils before being
        // passed to the popup.
        popup.show(anchorView, AutoSizeUtils.dp2px(BaseApplication.appContext, 52), -AutoSizeUtils.dp2px(BaseApplication.appContext, 5))

    }

    /**
     * The host registers the action to run on confirm. Until then the default empty lambda makes
     * confirm do nothing.
     */
    fun setConfirmListener(unit: () -> Unit) {
        this.confirmListener = unit
    }

    private var confirmListener: () -> Unit = {}
    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            dismiss()
        }
        // With no adapter selection a toast is shown; otherwise the host callback runs.
        binding.layoutConfirm.setOnClickListener {
            if (iamgeAdapter.selectedItem == null) {
                showToast("请选择需设置的新形象")
            } else {
                confirmListener()
            }
        }
    }

    /**
     * The non-null assertion throws when nothing is selected. Because the confirm click calls the
     * listener only after selectedItem was found non-null, calling this inside that listener finds
     * a selection.
     */
    public fun getSelectBigItem(): BigitemResp {
        return iamgeAdapter.selectedItem!!
    }

    private fun setBindings() {

    }

}
