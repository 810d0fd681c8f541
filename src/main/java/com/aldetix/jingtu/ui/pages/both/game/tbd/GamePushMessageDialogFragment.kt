/*
 * Shows a dialog with an optional title bar and scrollable body text, both read from the fragment
 * arguments. getInstance stores the two strings under the keys "title" and "content", and
 * initViews reads them back through the binding resolved from the fragment's view. The title bar
 * is hidden when the title is null, empty or equal to one fixed label.
 */
package com.aldetix.jingtu.ui.pages.both.game.tbd

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogGamePushMessageBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class GamePushMessageDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * The keys set here must match the ones read in initViews, or the dialog shows no text.
         */
        fun getInstance(title: String, content: String): GamePushMessageDialogFragment {
            val f = GamePushMessageDialogFragment()
            f.setArguments("title" to title, "content" to content)
            return f
        }
    }

    override val layoutId: Int get() = R.layout.dialog_game_push_message

    // Binds the fragment's view reflectively through the generated static bind(View)
    private val binding by FragmentBindingDelegate {
        DialogGamePushMessageBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as DialogGamePushMessageBinding
    }
    override val dialogType: Int
        get() = 1
    /**
     * 265 dp is converted to pixels once, when the fragment is constructed, so
     * BaseApplication.appContext must already be set by then.
     */
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 265)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        // Lets long content scroll inside the TextView instead of being cut off.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        val title = requireArguments().getString("title")
        // Example: a null or empty title hides the bar, while a title such as "Round 1" shows the
        // bar with that text.
        if (title.isNullOrEmpty() || title == "笔记") {
            binding.layoutTitle.visibility = View.GONE
        } else {
            binding.layoutTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }
        val content = requireArguments().getString("content")
        binding.tvContent.text = content
    }
}
