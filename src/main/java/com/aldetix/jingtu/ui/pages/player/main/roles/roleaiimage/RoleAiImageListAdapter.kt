/*
 * Binds role image rows in a single-select list and passes the chosen row's model to the view
 * model. The row image comes from the first non-empty source: a Base64 string in imageString, then
 * gupImage as a drawable id or a Glide load, else a placeholder layout. The selected and
 * unselected bindings show or hide the highlight strokes.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemRoleAiImageBinding

class RoleAiImageListAdapter(private val vm: RoleAiImageViewModel) :
    SingleSelectBindingAdapter<RoleAiImageModel, ItemRoleAiImageBinding>(ItemRoleAiImageBinding::inflate, false) {

    private val rolImageVm: RoleAiImageViewModel = vm

    init {
        addChildClickViewIds(R.id.layout_control)
    }

    /**
     * imageString wins over gupImage when both are set. If both are empty, only the default layout
     * is shown.
     */
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: RoleAiImageModel) {
        val binding = holder.viewBinding
        if (!StringUtils.isEmpty(item.imageString)) {
            binding.layoutDefault.visibility = View.GONE
            binding.layoutImage.visibility = View.VISIBLE
            // This cancels any earlier Glide request on this view, so a reused row's late load
            // cannot replace the decoded bitmap.
            Glide.with(binding.ivRoleImage.context).clear(binding.ivRoleImage)
            // Flag 0 is Base64.DEFAULT. If the string is not valid Base64, decode throws
            // IllegalArgumentException.
            val buff = Base64.decode(item.imageString, 0);
            val bitmap = BitmapFactory.decodeByteArray(buff, 0, buff.size)
            binding.ivRoleImage.setImageBitmap(bitmap)
        } else if (!StringUtils.isEmpty(item.gupImage)) {
            binding.layoutDefault.visibility = View.GONE
            binding.layoutImage.visibility = View.VISIBLE
            val image = binding.ivRoleImage
            val gupImage = item.gupImage
            // "$" prefix marks a local drawable resource id
            if (gupImage.startsWith("\$")) {
                // Stripping the prefix turns "$2131230850" into resource id 2131230850. A
                // non-numeric remainder throws NumberFormatException.
                image.setImageResource(gupImage.replaceFirst("\$", "").toInt())
            } else {
                // Anything without the prefix is treated as a URL or path and loaded
                // asynchronously into the view.
                Glide.with(image.context).load(gupImage).into(image)
            }
        } else {
            binding.layoutDefault.visibility = View.VISIBLE
            binding.layoutImage.visibility = View.GONE
        }
    }

    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: RoleAiImageModel) {
        val binding = holder.viewBinding
        binding.ivDefaultStoke.visibility = View.VISIBLE
        binding.ivRoleImageSelectStoke.visibility = View.VISIBLE
        // Each time a row is bound as selected, its item is pushed to the view model, so the view
        // model keeps the current choice.
        rolImageVm.setSelectItem(item)
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: RoleAiImageModel) {
        val binding = holder.viewBinding
        binding.ivDefaultStoke.visibility = View.GONE
        binding.ivRoleImageSelectStoke.visibility = View.GONE
    }

}
