/*
 * Dialog for picking a head frame for a role. It previews the role's head image with its current
 * frame, loads the owned frames for the given modFlag through RoleSelectHeadViewModel and shows
 * them in a five-column single-select grid. When the list arrives, the selection is restored from
 * roleHeadId. Each position the adapter emits then updates the view model's selectCardOwn, the
 * frame preview and the confirm button. Confirming passes the chosen id to the listener set with
 * setConfirmListener and dismisses, so that listener must be set before the user confirms or the
 * choice is dropped.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.headframe

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentRoleSelectHeadFrameBinding
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardOwnModel

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseSimpleDialogFragment

@AndroidEntryPoint
class RoleSelectHeadFrameFragment : BaseSimpleDialogFragment() {

    companion object {
        /**
         * initView reads the arguments back under the same three keys, so the key strings must
         * stay in step.
         */
        fun getInstance(roleHead: Uri, modFlag: String, roleHeadId: String) =
            RoleSelectHeadFrameFragment().apply {
                arguments = bundleOf(
                    "roleHead" to roleHead,
                    "modFlag" to modFlag,
                    "roleHeadId" to roleHeadId
                )
            }
    }


    val binding by FragmentBindingDelegate {
        FragmentRoleSelectHeadFrameBinding.bind(requireView())
    }

    protected val roleSelectHeadVM: RoleSelectHeadViewModel by viewModels()

    private var confirmFunction: ((headId: String) -> Unit)? = null


    private lateinit var roleHead: Uri
    /**
     * "0" means no current frame, and initView then preselects the first list entry.
     */
    private var roleHeadId: String = "0"

    private lateinit var modFlag: String


    private val roleAdapter by lazy {
        RoleSelectHeadFrameAdapter(false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // A missing head Uri falls back to Uri.EMPTY, so the lateinit is assigned before Glide
        // loads it.
        roleHead = requireArguments().getParcelable("roleHead") ?: Uri.EMPTY
        modFlag = requireArguments().getString("modFlag", "")
        roleHeadId = requireArguments().getString("roleHeadId", "0")

        with(binding) {
            Glide.with(ivRoleHead.context).load(roleHead).into(ivRoleHead)
            // The current-frame preview uses a temporary UserCardOwnModel holding only the id and
            // modFlag, mapped to a drawable by getFrameIconRes.
            ivRoleFrame.setBackgroundResource(
                UserCardOwnModel(
                    roleHeadId,
                    modFlag = modFlag
                ).getFrameIconRes()
            )

            with(rvCardOwn) {
                layoutManager = GridLayoutManager(context, 5)
                // 3 dp converted to pixels, passed along with the same column count of 5 as the
                // layout manager.
                val spacing = AutoSizeUtils.dp2px(BaseApplication.appContext, 3)
                addItemDecoration(GridLayoutDecoration(5, spacing, 0))
                adapter = roleAdapter
                // Loading starts here, and the result arrives through the cardOwnList observer
                // below.
                roleSelectHeadVM.getCardOwnList(modFlag)
                roleSelectHeadVM.cardOwnList.observe(viewLifecycleOwner) {
                    roleAdapter.setList(it)
                    // With no current frame, row 0 is selected. Otherwise getNowData finds the
                    // matching model and its position is selected, and once that row is bound the
                    // adapter emits it through selectIndex.
                    if (roleHeadId == "0") {
                        roleAdapter.setSelected(0)
                    } else {
                        roleAdapter.setSelected(
                            roleAdapter.getItemPosition(
                                roleSelectHeadVM.getNowData(
                                    modFlag, roleHeadId
                                )
                            )
                        )
                    }

                }
                roleAdapter.selectIndex.observe(viewLifecycleOwner) {
                    roleSelectHeadVM.selectCardOwn = roleAdapter.getItem(it)
                    // Position 0 clears the preview frame, so the first entry acts as the no-frame
                    // choice. For example, roleHeadId "0" selects row 0 and leaves the preview
                    // empty.
                    if (it == 0) binding.ivRoleFrame.setBackgroundResource(0)
                    else binding.ivRoleFrame.setBackgroundResource(
                        roleSelectHeadVM.selectCardOwn.getFrameIconRes()
                    )
                    // Only a dcoStt of 0 enables confirming. Any other value relabels the button
                    // and swaps in an empty click listener, so an action set for an earlier
                    // selection cannot fire.
                    if (roleSelectHeadVM.selectCardOwn.dcoStt == 0) {
                        binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                        binding.tvConfirm.text = "使用"
                        binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvConfirm.setOnClickListener {
                            // The "-1" default entry is reported as "0", the same value roleHeadId
                            // uses for no frame.
                            confirmFunction?.invoke(if (roleSelectHeadVM.selectCardOwn?.dcoId != "-1") roleSelectHeadVM.selectCardOwn?.dcoId ?: "0" else "0")
                            dismiss()
                        }
                    } else {
                        binding.tvConfirm.setBackgroundResource(R.drawable.background_999999_r21)
                        binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvConfirm.text = "无权限"
                        binding.tvConfirm.setOnClickListener { }
                    }
                }
            }
            initClick()
        }
    }

    private fun initClick() {
        // The title bar's confirm opens a notice dialog, while the actual selection confirm lives
        // on tvConfirm.
        binding.layoutTitle.setConfirmListener {
            RoleSelectHeadNoticeDialog.getInstance().show(childFragmentManager)
        }
        binding.layoutTitle.setBackListener { back() }
    }

    /**
     * Kept in an instance field, so it is lost if the fragment is recreated and the host must set
     * it again.
     */
    fun setConfirmListener(listener: ((headId: String) -> Unit)) {
        confirmFunction = listener
    }

    override fun getDialogType(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_role_select_head_frame
    }

    /**
     * Back dismisses without calling the confirm listener.
     */
    override fun getOnBackPressed(): (() -> Unit)? = {
        this.dismiss()
    }


}
