/*
 * Shows the role's library of AI-generated images in a two-column grid and lets the user add,
 * replace, view, delete or pick one as the role's image. All state comes from two activity-scoped
 * view models: calling researchStatus() fires toResearchStatus, whose one-shot handler resets the
 * layout and queries the list. From then on, the roleIamgeList observer rebuilds the grid and
 * switches between the empty state and the list. The getImageStt() observers set the add button's
 * label and click action. Confirming calls updateRoleHeadAi, then refreshes the role card and
 * patches rolName on cached items, so the delete action's "in use" check stays current.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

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
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.DialogRoleAiImageBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.game.fullscreenpicture.FullScreenPictureFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.RoleCardTopViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

/**
 * A dialog fragment whose view is inflated from layoutId and wired up in initView, which delegates
 * to initViews, setBindings and setClicks in that order.
 */
@AndroidEntryPoint
class RoleAiImageDialog : BaseDialogFragment() {

    override val layoutId = R.layout.dialog_role_ai_image
    /**
     * Bound lazily from requireView(), so it may only be read once the view exists, from initView
     * onward.
     */
    private val binding: DialogRoleAiImageBinding by FragmentBindingDelegate {
        DialogRoleAiImageBinding.bind(requireView())
    }
    /**
     * Both view models are scoped to the activity, so their list, selection and status outlive
     * this dialog and are shared with other fragments of that activity that request them.
     */
    val rolCardVm:RoleCardTopViewModel by activityViewModels()
    val vm: RoleAiImageViewModel by activityViewModels()
    private var roleInfo: RoleInfoModel? = null
    /**
     * Created once in initViews with an empty argument and reused each time the last generation
     * result is shown.
     */
    var selectDialog:RoleAiImageSelectNewDialog?=null
    private var aiImage: RoleAiImageModel? = null

    override val dialogType: Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        setBindings()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initViews() {
        // Any modFlag other than "BEWIN" gets the second title.
        if(vm.getRoleInfo().modFlag=="BEWIN"){
            binding.layoutTitle.updateTitle("拜温世界 角色形象库")
        }else{
            binding.layoutTitle.updateTitle("超自然监管 角色形象库")
        }
        // Created only when null, so recreating the view of the same fragment instance reuses the
        // existing select dialog.
        if(selectDialog==null){
            selectDialog= RoleAiImageSelectNewDialog.getInstance("")
        }
        iamgeAdapter = RoleAiImageListAdapter(vm)
        // Registered before vm.researchStatus() is called, and runOnce handles the event a single
        // time, so initData runs once per status check.
        vm.toResearchStatus.runOnce(viewLifecycleOwner){
            initData()
        }
        vm.researchStatus()
        binding.rvRoleAiIamge.layoutManager = GridLayoutManager(binding.rvRoleAiIamge.context, 2)
        binding.rvRoleAiIamge.adapter = iamgeAdapter
        vm.roleIamgeList.observe(viewLifecycleOwner) {
            // keep an empty placeholder entry at the head of the list
            if(it.size==0) {
                it.add(0, RoleAiImageModel())
            }else{
                // A head item with an empty gupImage is taken to be the placeholder from an
                // earlier emission, so no second one is added; the list held by the LiveData is
                // changed in place, e.g. three images become four entries.
                if(it[0].gupImage.isNotEmpty())
                {
                    it.add(0, RoleAiImageModel())
                }
            }
            iamgeAdapter.setList(it)
            iamgeAdapter.notifyDataSetChanged()

            // A size of 1 or less means only the placeholder is present, so the empty-state layout
            // replaces the grid, add button and confirm bar.
            if(it.size<=1){
                binding.layoutAddEmpty.visibility = View.VISIBLE
                binding.layoutAddNewAi.visibility = View.GONE
                binding.ssvRoleAiIamge.visibility = View.GONE
                binding.layoutConfirm.visibility = View.GONE
            }else{
                binding.layoutAddEmpty.visibility = View.GONE
                binding.layoutAddNewAi.visibility = View.VISIBLE
                binding.ssvRoleAiIamge.visibility = View.VISIBLE
                binding.layoutConfirm.visibility = View.VISIBLE
                // The size includes the placeholder, so 11 means ten real images; at that point
                // the add button is greyed and its click only shows the "library full" toast.
                if (vm.roleIamgeList.value!!.size >= 11) {
                    binding.tvAdd.text="添加新形象"
                    binding.tvAdd.setTextColor(Color.parseColor("#C5C5C5"))
                    binding.layoutAddNewAi.setBackgroundResource(R.drawable.backbround_stoke_c5c5c5_r10)
                    binding.ivAdd.setBackgroundResource(R.drawable.ic_role_ai_image_unadd)
                    binding.layoutAddNewAi.setOnClickListener {
                        showToast("角色形象库已满")
                    }
                } else {
                    binding.tvAdd.text="添加新形象"
                    binding.tvAdd.setTextColor(Color.parseColor("#3D4456"))
                    binding.layoutAddNewAi.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r10)
                    binding.ivAdd.setBackgroundResource(R.drawable.ic_role_ai_image_add)
                    binding.layoutAddNewAi.setOnClickListener(object :View.OnClickListener{
                        @SingleClick(1000)

                        override fun onClick(p0: View?) {
                            // Passes an empty id with mode 0 before opening the add dialog; the
                            // popup's replace action passes the item's gupId with mode 2 instead.
                            vm.setReplaceGupId("",0)
                            RoleAiImageAddNewDialog.getInstance().show(childFragmentManager)
                        }

                    })
                }
            }
        }
        // Only restyles the confirm button; the confirm click itself checks the adapter's
        // selectedItem, not this LiveData.
        vm.selectRoleImage.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.tvConfirm.setTextColor(Color.parseColor("#C5C5C5"))
                binding.tvConfirm.setBackgroundResource(R.drawable.backbround_stoke_c5c5c5_r21)
            } else {
                binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_r21)
            }
        }

        // Only the layout_control child opens the action popup; clicks on other child views are
        // ignored.
        iamgeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = iamgeAdapter.getItem(position)
            when (view.id) {
                R.id.layout_control -> {
                    showFunctionPopup(item, view)
                }
            }
        }
        // Two observers are registered on getImageStt(); on each emission this one redraws the
        // grid and the later one restyles the add button.
        vm.getImageStt().observe(viewLifecycleOwner){
            iamgeAdapter.notifyDataSetChanged()
        }
        // selectDialog was created earlier in this method, so the non-null assertion holds here.
        vm.toOpenLastResultDialog.runOnce(viewLifecycleOwner){
            selectDialog!!.show(childFragmentManager)
        }
        vm.getImageStt().observe(viewLifecycleOwner){
            // Status 0 rebuilds the add button from the current list size with the same 11-entry
            // limit, but its click passes mode 1. Status 1 turns it into "view last result", and
            // status 3 into a "generating" button that re-queries. Any other value leaves it as it
            // was. Whichever LiveData emitted last decides the final look.
            if(it==0){
                if(vm.roleIamgeList.value!=null){
                    if (vm.roleIamgeList.value!!.size >= 11) {
                        binding.tvAdd.text="添加新形象"
                        binding.tvAdd.setTextColor(Color.parseColor("#C5C5C5"))
                        binding.layoutAddNewAi.setBackgroundResource(R.drawable.backbround_stoke_c5c5c5_r10)
                        binding.ivAdd.setBackgroundResource(R.drawable.ic_role_ai_image_unadd)
                        binding.layoutAddNewAi.setOnClickListener {  showToast("角色形象库已满") }
                    }  else {
                        binding.tvAdd.text="添加新形象"
                        binding.tvAdd.setTextColor(Color.parseColor("#3D4456"))
                        binding.layoutAddNewAi.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r10)
                        binding.ivAdd.setBackgroundResource(R.drawable.ic_role_ai_image_add)
                        binding.layoutAddNewAi.setOnClickListener(object :View.OnClickListener{
                            @SingleClick(1000)
                            override fun onClick(p0: View?) {
                                vm.setReplaceGupId("",1)
                                RoleAiImageAddNewDialog.getInstance().show(childFragmentManager)
                            }
                        })
                    }
                }

            }
            else if(it==1){
                binding.layoutAddNewAi.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r10)
                binding.tvAdd.text="查看上次生成结果"
                binding.tvAdd.setTextColor(Color.parseColor("#3D4456"))
                binding.ivAdd.setBackgroundResource(R.drawable.ic_role_ai_image_check)
                binding.layoutAddNewAi.setOnClickListener(object :View.OnClickListener{
                    @SingleClick(1000)
                    override fun onClick(p0: View?) {
                        selectDialog!!.show(childFragmentManager)
                    }
                })
            }
            else if(it==3){
                binding.layoutAddNewAi.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r10)
                binding.tvAdd.text="正在生成点击查看"
                binding.tvAdd.setTextColor(Color.parseColor("#3D4456"))
                binding.ivAdd.setBackgroundResource(R.drawable.ic_role_ai_image_loading)
                binding.layoutAddNewAi.setOnClickListener {
                    vm.queryAiImageList(1, vm.getRoleInfo().modFlag) {}
                }
            }
        }
    }

    /**
     * Greys the confirm button and hides all four sections until the query result arrives through
     * roleIamgeList; this first query uses type 0, while the generating button queries with type
     * 1.
     */
    fun initData(){
        binding.tvConfirm.setTextColor(Color.parseColor("#C5C5C5"))
        binding.tvConfirm.setBackgroundResource(R.drawable.backbround_stoke_c5c5c5_r21)
        binding.layoutAddEmpty.visibility = View.GONE
        binding.layoutAddNewAi.visibility = View.GONE
        binding.ssvRoleAiIamge.visibility = View.GONE
        binding.layoutConfirm.visibility = View.GONE
        vm.queryAiImageList(0,vm.getRoleInfo().modFlag) { }
    }
    /**
     * Builds three popup actions for the tapped item; replace and delete go ahead only when
     * getImageStt() is exactly 0, and a null status is treated as not ready.
     */
    private fun showFunctionPopup(
        item:RoleAiImageModel,anchorView:View) {
        val items = ArrayList<FunctionPopup.FunctionPopupItem>()
        items += FunctionPopup.FunctionPopupItem("查看大图") {
            val single =
                FullScreenPictureFragment.getInstance(item.gupImage)
            single.show(childFragmentManager)
        }
        items += FunctionPopup.FunctionPopupItem("替换形象") {
            if (vm.getImageStt().value == null || vm.getImageStt().value!! != 0) {
                showToast("请先前往查看并处理上次立绘生成结果")
            } else {
                vm.setReplaceGupId(item.gupId,2)
                val dialog = RoleAiImageAddNewDialog.getInstance()
                dialog.show(childFragmentManager)
            }
        }
        items += FunctionPopup.FunctionPopupItem("删除") {
            // Deletion is allowed only when rolName is empty, meaning no role uses this image; the
            // confirm handler keeps rolName up to date on cached items.
            if(StringUtils.isEmpty(item.rolName)){
                if (vm.getImageStt().value == null || vm.getImageStt().value!! != 0) {
                    showToast("请先前往查看并处理上次立绘生成结果")
                } else {
                    val dialog = BaseConfirmDialogFragment.getInstance()
                    dialog.content = "删除后将再也无法找回，确认删除吗？"
                    dialog.confirm = "确认"
                    dialog.cancel = "取消"
                    dialog.setConfirmListener {
                        // The callback is empty, so any list refresh after deletion depends on the
                        // view model.
                        vm.deleteAiImage(item.gupId){}
                        dialog.dismiss()
                    }
                    dialog.show(childFragmentManager)
                }
            }else{
                showToast("该立绘正在被角色【${item.rolName}】使用,无法删除")
            }
        }

        // Shows the popup at the tapped view with an x offset of 52dp and a y offset of -5dp, both
        // converted to pixels.
        FunctionPopup(requireContext()).apply {
            setFunctionList(items)
            show(
                anchorView,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 52),
                -AutoSizeUtils.dp2px(BaseApplication.appContext, 5)
            )
        }
    }

    /**
     * Assigned in initViews; any access before initView runs throws.
     */
    lateinit var iamgeAdapter: RoleAiImageListAdapter

    private fun setClicks() {
        // Opens the add dialog without calling setReplaceGupId, so whatever replace target the
        // view model already holds is kept.
        binding.layoutAddEmpty.setOnClickListener {
            var dialog = RoleAiImageAddNewDialog.getInstance()
            dialog.show(childFragmentManager)
        }

        binding.layoutTitle.setBackListener {
            dismiss()
        }
        binding.layoutConfirm.setOnClickListener {
            if (iamgeAdapter.selectedItem == null) {
                showToast("请选择需设置的新形象")
            } else {
                // Captured before the update so the callback knows which image the role used
                // before.
                var gupIdTemp = rolCardVm.getRoleInfo().gupId
                val selectedTemp = iamgeAdapter.selectedItem!!
                var gupId = selectedTemp.gupId
                // Once the update completes, the role card info is refreshed and cached rolName
                // values are patched. If the chosen gupId is empty, only the previous image's
                // rolName is cleared. Otherwise the previous one is cleared when it differs, and
                // the chosen one gets the role's name. Example: the role used A and B is picked,
                // so A.rolName becomes empty and B.rolName takes the role's name.
                vm.updateRoleHeadAi(
                    gupId,
                    iamgeAdapter.selectedItem!!.gupImage
                ) {
                    rolCardVm.getRoleBasicInfo()
                    if (StringUtils.isEmpty(gupId)) {
                        if (StringUtils.isEmpty(gupIdTemp) == false) {
                           var oldItem= (vm.roleIamgeList.value!!.find { it.gupId==gupIdTemp })
                            if(oldItem!=null) {
                                oldItem!!.rolName = ""
                            }
                        }

                    } else {
                        if (StringUtils.isEmpty(gupIdTemp) == false && gupIdTemp != gupId) {
                            vm.roleIamgeList.value?.find { it.gupId == gupIdTemp }?.rolName = ""
                        }
                        selectedTemp.rolName = rolCardVm.getRoleInfo().rolName
                    }
                }
            }
        }
    }

    private fun setBindings() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    companion object {

        /**
         * Creates the dialog and calls setArguments() with no entries.
         */
        fun getInstance(): RoleAiImageDialog {
            val newFragment = RoleAiImageDialog()
            newFragment.setArguments()
            return newFragment
        }
    }


}
