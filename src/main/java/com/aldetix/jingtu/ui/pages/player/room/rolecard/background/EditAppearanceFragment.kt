/*
 * Edits a role card's appearance text inside a dialog. getInstance stores the old text and a guide
 * flag as arguments. initView passes the route to the view model, loads those arguments, fills the
 * editor from the view model's oldAppearance and wires the clicks. Confirm masks sensitive words
 * and sends the result to the guide or normal update. Back asks for confirmation first, and
 * destroying the dialog always tells the shared role-card view model to refresh the background.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentRoomEditAppearanceBinding
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class EditAppearanceFragment : Hilt_EditAppearanceFragment() {


    override val layoutId = R.layout.fragment_room_edit_appearance
    private val binding by FragmentBindingDelegate<FragmentRoomEditAppearanceBinding> {
        FragmentRoomEditAppearanceBinding.bind(requireView())
    }
    private val vm: EditAppearanceViewModel by viewModels()
    private val roleCardVM: RoleCardViewModel by activityViewModels()

    override var dialogType: Int = 0
    private var isGuide: Boolean = false
    /**
     * Built lazily so the callback closes this dialog: the route's back() calls dismiss().
     */
    private val route by lazy { EditAppearanceFragmentRoute(backFun = { dismiss() }) }
    /**
     * Closes only after the user confirms: the inner dialog is dismissed first, then this one, and
     * the typed text is discarded.
     */
    override var onBackPressed: (() -> Unit)? = {
        BaseConfirmDialogFragment.getInstance().let {
            it.title = "确认返回"
            it.cancel = "留在这里"
            it.content = "修改的文字不会保存。是否确认返回？"
            it.setConfirmListener {
                it.dismiss()
                dismiss()
            }
            it.show(childFragmentManager)
        }

    }

    companion object {
        fun getInstance(
            oldContent: String,
            isGuide: Boolean
        ): EditAppearanceFragment = EditAppearanceFragment().apply {
            val bundle = bundleOf(
                "oldContent" to oldContent,
                "isGuide" to isGuide
            )
            this.arguments = bundle
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The route is handed over before the data loads or the clicks are wired, so the view
        // model holds it before any update can run.
        vm.setRoute(route)
        initData()
        initViews()
        setClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not the text was saved.
        roleCardVM.toRefreshBackground()
    }

    //region Initial
    private fun initData() {
        val bundle = requireArguments()
        val content = bundle.getString("oldContent")
        // A missing argument becomes an empty string. The guide flag defaults to false.
        vm.initData(content ?: "")
        isGuide = bundle.getBoolean("isGuide")
    }

    fun initViews() {
        // Each emission replaces whatever the user has typed.
        vm.oldAppearance.observe(viewLifecycleOwner) {
            binding.edtContent.setText(it)
        }
    }

    fun setClicks() {
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }

        binding.tvConfirm.setOnClickListener {
            // 敏感词过滤
            val str = binding.edtContent.text.toString()
            val newStr = SensitiveWordFilter.getInstance()
                .replaceSensitiveWord(str, SensitiveWordFilter.maxMatchType, "*")

            // Guide mode saves through its own update path.
            if (isGuide) {
                vm.updateGuideAppearance(newStr)
            } else {
                vm.updateAppearance(newStr)
            }
        }
    }
    //endregion
}
