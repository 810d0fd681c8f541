/*
 * Shows one item's icon and a name-times-count line in a dialog, which closes when layoutHole is
 * tapped. getInstance packs an ItemModel and a fixed color string into the fragment arguments. The
 * private initView reads them back, picks the icon and fills the text. descColor keeps its default
 * when that argument is missing.
 */
package com.aldetix.jingtu.ui.pages.player.room.other

import com.example.common_base.base.BaseDialogFragment
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.DialogJingChenBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JingChenDialogFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_jing_chen
    override val dialogType: Int = 0

    private var descColor: String = "#333333"
    private lateinit var itemInfo: ItemModel
    private val binding by viewBinding<DialogJingChenBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The base class calls this hook, and the private initView overload must run before setClicks
     * because it sets the lateinit itemInfo.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private fun initView() {
        descColor = requireArguments().getString("descColor") ?: "#333333"
        itemInfo = requireArguments().getSerializable("itemInfo") as ItemModel
        with(binding) {
            // One fixed name gets its own drawable, and every other item takes the icon that
            // getItemInfoIconRes(true) picks.
            if (itemInfo.name == "镜尘") {
                ivIconItemInfo.setImageResource(R.drawable.ic_jingchen)
            } else {
                ivIconItemInfo.setImageResource(itemInfo.getItemInfoIconRes(true))
            }
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            // An item named A with count 3 reads "Ax3".
            tvContent.text = "${itemInfo.name}x${itemInfo.count}"
        }
    }

    private fun setClicks() {
        binding.layoutHole.setOnClickListener {
            dismiss()
        }

        binding.ivIconItemInfo.setOnClickListener {

        }
    }

    companion object {
        fun getInstance(itemInfo: ItemModel): JingChenDialogFragment {
            return JingChenDialogFragment().apply {
                // The color passed here equals the read-side default, so both paths give descColor
                // the same value.
                setArguments(
                    "itemInfo" to itemInfo,
                    "descColor" to "#333333"
                )
            }
        }
    }
}
