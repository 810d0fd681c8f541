/*
 * A single-field dialog asks for a story name and serves both creating a new story and renaming an
 * existing one. The factory methods set conType and, for an update, pass the model in the
 * arguments. On confirm, the text must be non-empty and free of sensitive words before it is
 * written into aiStoryModel. The model is then handed, with conType, to the activity-scoped
 * AiStoryViewModel, whose callback reloads the story list and closes the dialog.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogCreateAiStoryBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class CreateAiStoryFragment : BaseDialogFragment() {
    companion object {
        fun getInstanceByCreate(): CreateAiStoryFragment {
            return CreateAiStoryFragment().apply {
                this.conType = AI_STORY_CREATE
            }
        }

        fun getInstanceByUpdate(aiStoryModel: AiStoryModel): CreateAiStoryFragment {
            return CreateAiStoryFragment().apply {
                setArguments(
                    "aiStoryModel" to aiStoryModel
                )
                this.conType = AI_STORY_UPDATE
            }
        }

        const val AI_STORY_CREATE = 0
        const val AI_STORY_UPDATE = 1
        const val AI_STORY_DELETE = 2
    }

    /**
     * Set by the factories after construction rather than kept in the arguments, so
     * onSaveInstanceState stores it and initView restores it on recreation.
     */
    var conType: Int = AI_STORY_CREATE

    override val layoutId = R.layout.dialog_create_ai_story

    // Binds the dialog view reflectively through the generated static bind(View) method
    private val binding: DialogCreateAiStoryBinding by FragmentBindingDelegate {
        DialogCreateAiStoryBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogCreateAiStoryBinding
    }
    override val dialogType: Int = 1
    /**
     * Fixed width of 265 dp, converted to pixels through AutoSize from the application context.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265)
    /**
     * Scoped to the host activity, so the searchStoryList call after saving refreshes the same
     * ViewModel the activity's list reads from.
     */
    private val vm: AiStoryViewModel by activityViewModels()
    private var imageUri: String? = null
    /**
     * Keeps the default empty model on the create path, because only getInstanceByUpdate puts
     * "aiStoryModel" into the arguments.
     */
    var aiStoryModel: AiStoryModel = AiStoryModel()

    override var onBackPressed: () -> Unit = { dismiss() }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("conType", conType)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Restores the saved type, falling back to the current value if the key is absent.
        savedInstanceState?.let { conType = it.getInt("conType", conType) }
        arguments?.let {
            aiStoryModel = it.getSerializable("aiStoryModel") as AiStoryModel
        }

        binding.tvTitle.text = "输入故事的名称"
        binding.edtContent.setLetterSpacing(0f)
        binding.edtContent.inputType = InputType.TYPE_CLASS_TEXT
        binding.edtContent.setText(aiStoryModel.daiName)
        binding.edtContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // Only a zero-length name is rejected here; a name of spaces passes on to the
                // sensitive-word check.
                if (binding.edtContent.text.toString().isEmpty()) {
                    showToast("请输入故事名称")
                } else if (SensitiveWordFilter.getInstance()
                        .isHaveSensitiveWord(binding.edtContent.text.toString())
                ) {
                    showToast("故事名称含有敏感词汇")
                } else {
                    // Writes the name into the model before the ViewModel call, so the same
                    // instance carries the new name for both create and update.
                    aiStoryModel.daiName = binding.edtContent.text.toString()
                    vm.controlStoryInfo(conType, aiStoryModel) {
                        vm.searchStoryList()
                        dismiss()
                    }
                }
            }
        })
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
