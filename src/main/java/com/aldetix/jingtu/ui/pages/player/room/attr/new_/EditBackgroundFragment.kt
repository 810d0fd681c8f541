/*
 * Shows a dialog for rewriting one free-text part of the role's background, either appearance or
 * experience, chosen by the open type given to getInstance. The open type and previous text are
 * kept only in the fragment arguments and are re-read on each access. After binding, the
 * no-argument initView sets the title, label and hint for that type and prefills the old text. On
 * confirm, changed text goes to the activity-scoped RoleCardViewModel and the dialog closes.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.getString
import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.databinding.FragmentRoomNoteEditBinding
import com.aldetix.jingtu.ui.viewmodel.RoleInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.room.RoleCardViewModel
import timber.log.Timber

class EditBackgroundFragment : BaseDialogFragment() {

    companion object {

        //编辑外貌 编辑经历
        const val TYPE_EDIT_APPEARANCE = 0
        const val TYPE_EDIT_EXPERIENCE = 1

        fun getInstance(openType: Int, oldContent: String): EditBackgroundFragment {
            return EditBackgroundFragment().apply {
                arguments = Bundle().apply {
                    putInt("openType", openType)
                    putString("oldContent", oldContent)
                }
            }
        }
    }

    /**
     * Missing arguments fall back to 0, which equals TYPE_EDIT_APPEARANCE, and to an empty old
     * content.
     */
    private val openType: Int
        get() = arguments?.getInt("openType") ?: 0
    private val oldContent: String
        get() = arguments?.getString("oldContent") ?: ""


    private lateinit var binding: FragmentRoomNoteEditBinding

    /**
     * Obtained through the hosting activity's ViewModelStore, so updates reach the same view model
     * instance other users of that activity share.
     */
    val roleInfoVM: RoleCardViewModel by lazy {
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            RoleInfoViewModelFactory(RoleInfoRepo.getInstance())
        )
            .get(RoleCardViewModel::class.java)

    }

    override val layoutId: Int = R.layout.fragment_room_note_edit

    override fun initView(view: View, savedInstanceState: Bundle?) {
        Timber.d("initView")
        binding = FragmentRoomNoteEditBinding.bind(view)

        // Calls the no-argument overload below, not this method recursively.
        initView()

        setClicks()
    }

    fun initView() {
        lateinit var label: String
        // An unknown openType gives an empty label, so the title and hint still appear but without
        // a subject word.
        when (openType) {
            TYPE_EDIT_APPEARANCE -> {
                label = "外貌"
            }
            TYPE_EDIT_EXPERIENCE -> {
                label = "经历"
            }
            else -> label = ""
        }
        binding.layoutTitle.updateTitle("修改${label}")
        binding.tvLabel.text = label
        binding.edtContent.hint = "请输入${label}内容"
        binding.edtContent.setText(oldContent)
    }


    fun setClicks() {
        Timber.d("setClicks")

        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }

        binding.tvConfirm.setOnClickListener {
            Timber.d("onClicks")
            // Unchanged text closes the dialog without touching the view model, so confirming
            // unedited content sends no update.
            if (binding.edtContent.text.toString() == oldContent) {
                dismiss()
                return@setOnClickListener
            }
            // The update's result is not checked: the dialog closes right after the call, and an
            // unknown openType simply closes it with no update.
            when (openType) {
                TYPE_EDIT_APPEARANCE -> {
                    roleInfoVM.updateAppearance(binding.edtContent.getString())
                }
                TYPE_EDIT_EXPERIENCE -> {
                    roleInfoVM.updateExperience(binding.edtContent.getString())
                }
            }
            dismiss()
        }
    }


    /**
     * Back closes the dialog and discards any edit.
     */
    override var onBackPressed: (() -> Unit)? = { dismiss() }
}
