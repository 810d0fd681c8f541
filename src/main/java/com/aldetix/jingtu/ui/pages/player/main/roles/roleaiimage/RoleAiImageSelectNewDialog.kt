/*
 * Shows a bottom dialog in which the player picks one of several AI-generated role images from a
 * two-column grid, then keeps it, replaces the current image with it, generates again or discards
 * the batch. Almost all state comes from the activity-scoped RoleAiImageViewModel: its image-state
 * LiveData switches the confirm and remake buttons between a generating mode and a ready mode, and
 * its returned list refills the adapter. The adapter tracks which item is selected, and
 * selectAiImage sends that choice back to the view model. initView must run initViews before any
 * observer fires, because the observers use iamgeAdapter, which is lateinit. A fast downward fling
 * anywhere on the dialog dismisses it.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.PayConstant
import com.aldetix.jingtu.databinding.DialogRoleAiImageSelectNewBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.RoleCardTopViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseSimpleDialogFragment

@AndroidEntryPoint
class RoleAiImageSelectNewDialog : BaseSimpleDialogFragment() {
    companion object {
        /**
         * Both thresholds are compared in onFling: the distance in pixels and the vertical
         * velocity in pixels per second.
         */
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
        /**
         * Stores the id as a fragment argument under the key "selectDciId".
         */
        fun getInstance(selectDciId : String): RoleAiImageSelectNewDialog {
            val dialog = RoleAiImageSelectNewDialog()
            dialog.setArguments("selectDciId" to selectDciId)
            return dialog
        }
    }
    private val layoutId = R.layout.dialog_role_ai_image_select_new
    private val dialogType = 2
    override fun getLayoutId() = layoutId
    override fun getDialogType() = dialogType

    /**
     * The binding is made from requireView(), so it can only be read after the fragment's view
     * exists.
     */
    private val binding: DialogRoleAiImageSelectNewBinding by FragmentBindingDelegate{ DialogRoleAiImageSelectNewBinding.bind(requireView()) }

    /**
     * Activity scope means this dialog shares the generation state and the selection calls with
     * other screens of the same activity.
     */
    val vm: RoleAiImageViewModel by activityViewModels()
    private val rolCardVm: RoleCardTopViewModel by activityViewModels()

    private var aiImage: RoleAiImageModel? = null
    private var selectDciId: String? = null

    lateinit var gestureDetector: GestureDetectorCompat
    lateinit var iamgeAdapter: RoleAiImageSelectAdapter

    /**
     * Uses a custom Dialog so that every touch passes through gestureDetector before normal
     * dispatch, which lets a fling close the dialog from any point.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext()) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // The detector is built in the dialog's onCreate, so it must exist before the
                // first dispatchTouchEvent reads the lateinit field.
                gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
                    // Returning false for the down event means dispatchTouchEvent also passes it
                    // to super, so the dialog's own views still receive taps.
                    override fun onDown(e: MotionEvent): Boolean = false
                    override fun onFling(
                        e1: MotionEvent,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        var result = false
                        val diffY = e2.y - e1.y
                        val diffX = e2.x - e1.x
                        // Only gestures that are mostly vertical can dismiss. For example, diffY
                        // 150, diffX 20 and velocityY 800 all pass, so the dialog closes; an
                        // upward fling has a negative diffY and is ignored.
                        if (Math.abs(diffX) > Math.abs(diffY)) {
                        } else {
                            // a fast downward swipe closes the dialog
                            if (diffY > 0 && Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                                dismiss()
                                result = true
                            }
                        }
                        return result
                    }
                })
            }
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                // When the detector consumes an event, the || short-circuits and
                // super.dispatchTouchEvent is skipped for that event.
                return gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.let { window ->
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            // The height is 85% of the app screen height plus 47dp plus the navigation bar height.
            // For example, a 2000px screen gives 1700px plus the pixel value of 47dp plus the nav
            // bar.
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getAppScreenHeight() * 0.85 + AutoSizeUtils.dp2px(BaseApplication.appContext, 47)).toInt() + BarUtils.getNavBarHeight()
            )
            window.setDimAmount(0.5F)
        }
        return view
    }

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
        // The remake row is shown only when the view model holds create info for a role image.
        binding.layoutRemake.visibility = if (vm.getCreateRoLeImageInfo() != null) View.VISIBLE else View.GONE
        iamgeAdapter = RoleAiImageSelectAdapter(vm)
        // Starts the grid with the view model's empty-selection list until returnIamgeList
        // delivers real images.
        iamgeAdapter.setList(vm.emptySlelectList)

        binding.rvRoleAiIamge.apply {
            layoutManager = GridLayoutManager(context,2)
            adapter = iamgeAdapter
        }

        binding.run {
            vm.puaValue.observe(viewLifecycleOwner){
                // Shows the fixed cost against the current puaValue, written as cost/value.
                tvConsumeJingchen.text = "${PayConstant.ROLE_AI_IMAGE_COST}/${it}"
            }
        }
        // Greys out the confirm button while no temporary selection exists. The image-state
        // observer below also restyles this button, so whichever emits last decides its look.
        vm.selectRoleImageTemp.observe(viewLifecycleOwner){
            if(it == null){
                binding.tvConfirm.setTextColor(Color.parseColor("#C5C5C5"))
                binding.tvConfirm.setBackgroundResource(R.drawable.backbround_stoke_c5c5c5_r21)
            }
            else{
                binding.tvConfirm.setTextColor(Color.parseColor("#3D4456"))
                binding.tvConfirm.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r21)
            }

        }
        vm.getReplaceGupId().observe(viewLifecycleOwner){
            // An empty replace id means there is no existing image to overwrite, so the button
            // keeps the image; otherwise it replaces one.
            if(StringUtils.isEmpty(it)){
                binding.tvConfirm.text = "收下"
            }
            else{
                binding.tvConfirm.text = "替换形象"
            }
        }
        // State 1 is handled as images ready; any other value disables both buttons and shows the
        // waiting text. Each emission sets new click listeners, which replace the ones set by
        // earlier emissions.
        vm.getImageStt().observe(viewLifecycleOwner){
            iamgeAdapter.setLoadingImageState(it)
            iamgeAdapter.notifyDataSetChanged()

            binding.layoutTitle.visibility = View.VISIBLE
            binding.tvTimeLeft.visibility = View.VISIBLE

            if(it == 1)
            {
                binding.tvConfirm.setBackgroundResource(R.drawable.background_ffffff_3d4456_s1r21)
                binding.tvConfirm.setTextColor(Color.parseColor("#3D4456"))
                // Reads the replace id's value at the moment this state arrives, not later when
                // the button is tapped.
                if(StringUtils.isEmpty(vm.getReplaceGupId().value)){
                    binding.tvConfirm.text = "收下"
                    binding.tvConfirm.setOnClickListener {
                        selectAiImage(0)
                    }
                }
                else{
                    binding.tvConfirm.text = "替换形象"
                    binding.tvConfirm.setOnClickListener {
                        // Replacing overwrites the existing image, so the user must confirm before
                        // selectAiImage(1) runs.
                        val confirmDialog =  BaseConfirmDialogFragment.getInstance().apply {
                            title = "操作确认"
                            content = "确认后原有形象将被覆盖"
                            setConfirmListener {
                                dismiss()
                                selectAiImage(1)
                            }
                        }
                        confirmDialog
                            .show(this@RoleAiImageSelectNewDialog.childFragmentManager)
                    }
                }

                // Remake is enabled only when the stored balance covers the cost. For example,
                // with a cost of 10 and a balance of 8, the button turns grey and its listener
                // does nothing.
                if(SpUtil.jingchen >= PayConstant.ROLE_AI_IMAGE_COST)
                {
                    binding.tvRemake.setBackgroundResource(R.drawable.background_3d4456_r21)
                    binding.tvRemake.setTextColor(Color.parseColor("#FFFFFF"))
                    // An anonymous object is used so that the @SingleClick(1000) annotation sits
                    // on onClick itself.
                    binding.tvRemake.setOnClickListener(object : View.OnClickListener {
                        @SingleClick(1000)
                        override fun onClick(v: View) {
                            val confirmDialog =  BaseConfirmDialogFragment.getInstance().apply {
                                title = "操作确认"
                                content = "再来一次将被视为放弃本次生成立绘，此操作不可逆，确认操作吗？"
                                setConfirmListener {
                                    dismiss()
                                    // Generates again with the gptId of the first adapter item.
                                    // The first callback is empty and the second closes the
                                    // dialog.
                                    vm.createAiImage(RoleAiImageModel(gptId = iamgeAdapter.data[0].gptId), {}, {
                                        closeDialog()
                                    })
                                }
                            }
                            confirmDialog
                                .show(this@RoleAiImageSelectNewDialog.childFragmentManager)
                        }
                    })
                }
                else
                {
                    binding.tvRemake.setBackgroundResource(R.drawable.backbround_stoke_c5c5c5_r21)
                    binding.tvRemake.setTextColor(Color.parseColor("#C5C5C5"))
                    // An empty listener replaces any enabled listener set by an earlier emission,
                    // so taps do nothing.
                    binding.tvRemake.setOnClickListener {
                    }
                }
            }
            else
            {
                // In the generating state the title and the remaining-time text are hidden, and
                // both buttons get no-op listeners.
                binding.layoutTitle.visibility = View.GONE
                binding.tvTimeLeft.visibility = View.GONE

                binding.tvRemake.setBackgroundResource(R.drawable.backbround_stoke_c5c5c5_r21)
                binding.tvRemake.setTextColor(Color.parseColor("#C5C5C5"))
                binding.tvRemake.setOnClickListener {

                }
                binding.tvConfirm.setOnClickListener {

                }
                binding.tvConfirm.text = "正在生成请稍候..."
                binding.tvConfirm.setBackgroundResource(R.drawable.backbround_stoke_3d4456_r21)
                binding.tvConfirm.setTextColor(Color.parseColor("#3D4456"))
            }
        }
        vm.returnIamgeList.observe(viewLifecycleOwner){
            iamgeAdapter.setList(it)
            iamgeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Callers pass 0 to keep and 1 to replace. When nothing is selected, only a toast is shown;
     * otherwise the selected item's id, image and position are sent. On success it shows a toast,
     * refreshes the role info in the role card view model and dismisses.
     */
    fun selectAiImage(selectType: Int){
        if(iamgeAdapter.selectedItem == null){
            showToast("请选择需保留的立绘")
        }else{
            vm.selectAiImage(iamgeAdapter.selectedItem!!.gptId, iamgeAdapter.selectedItem!!.gupImage, iamgeAdapter.nowSelectedItemPosition, 0, selectType) {
                showToast("形象已收藏")
                rolCardVm.getRoleBasicInfo()
                dismiss()
            }
        }
    }

    private fun setBindings() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    private fun setClicks() {
        binding.layoutControlTop.setOnClickListener {
            showFunctionPopup(it)
        }
    }

    /**
     * Wraps dismiss so that view model callbacks and nested dialogs can close this dialog.
     */
    fun closeDialog(){
        dismiss()
    }

    /**
     * Shows a one-item popup anchored to the top control, offset by 35dp and 5dp.
     */
    private fun showFunctionPopup(anchorView: View) {
        val functionItem1 = FunctionPopup.FunctionPopupItem("丢弃生成形象"){
            val confirmDialog =  BaseConfirmDialogFragment.getInstance().apply {
                title = "操作确认"
                content = "确认丢弃本次生成的所有形象?"
                setConfirmListener {
                    dismiss()
                    // Discarding reuses selectAiImage with the first item's gptId, an empty image,
                    // position 0 and 1 in the fourth argument, whereas the keep path passes 0
                    // there.
                    vm.selectAiImage(iamgeAdapter.data[0].gptId, "", 0, 1, 0) {
                        closeDialog()
                    }
                }
            }
            confirmDialog
                .show(childFragmentManager)
        }
        val popup = FunctionPopup(requireContext())
        popup.setFunctionList(mutableListOf(functionItem1))
        popup.show(anchorView, AutoSizeUtils.dp2px(BaseApplication.appContext, 35), AutoSizeUtils.dp2px(
            BaseApplication.appContext, 5))
    }
}
