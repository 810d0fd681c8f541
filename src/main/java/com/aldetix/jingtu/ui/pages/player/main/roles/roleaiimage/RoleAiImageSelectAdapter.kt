/*
 * Shows a list of AI role image options where one option can be selected, and renders each row in
 * one of two modes. While imageStt is 3, every row shows a loading GIF; otherwise each row shows
 * its image. A row's image comes from Base64 imageString when that is set, and from gupImage only
 * when it is not. Binding a selected row also passes its item to the shared RoleAiImageViewModel
 * through setSelectItemTemp.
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
import com.aldetix.jingtu.databinding.ItemRoleAiImageSelectBinding

class RoleAiImageSelectAdapter(private val vm: RoleAiImageViewModel) :
    SingleSelectBindingAdapter<RoleAiImageModel, ItemRoleAiImageSelectBinding> (
        ItemRoleAiImageSelectBinding::inflate, false
    ){
    private val rolImageVm: RoleAiImageViewModel = vm // 用于记录选中项的ViewModel

    // 设置加载图片时的状态，3 表示加载中
    var imageStt: Int = 3
    /**
     * This only stores the state, so rows change only when the adapter next binds them.
     */
    fun setLoadingImageState(state: Int){
        imageStt = state
    }

    // 设置Item在未选择、选择的样式;

    // 绑定数据及样式
    override fun convertSingle(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: RoleAiImageModel
    ) {
        val viewBinding = holder.viewBinding
            // In loading mode the image layout is hidden, so neither image source is read.
            if (imageStt == 3){ // 设置图片加载时的转圈动画
                viewBinding.layoutLoading.visibility = View.VISIBLE
                // 加载 GIF 图
                Glide.with(context)
                    .load(R.drawable.loading_role_ai)
                    .into(viewBinding.ivLoading)
                viewBinding.layoutImage.visibility = View.GONE
            }else{
                viewBinding.layoutLoading.visibility = View.GONE
                viewBinding.layoutImage.visibility = View.VISIBLE
                // 展示image
                if (!StringUtils.isEmpty(item.imageString)) {// 本地图像直接解析展示
                    // 解码 Base64 字符串为字节数组
                    val decodedBytes: ByteArray = Base64.decode(item.imageString, Base64.DEFAULT)
                    // 将字节数组解码为 Bitmap
                    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    // 将生成的Bitmap显示到view中去
                    Glide.with(viewBinding.ivRoleImage.context).clear(viewBinding.ivRoleImage)
                    viewBinding.ivRoleImage.setImageBitmap(bitmap)
                } else {// gupImage为网络图片地址，或以"$"开头的drawableId
                    val ivRoleImage = viewBinding.ivRoleImage
                    val url = item.gupImage
                    // For example, "$123" becomes resource id 123; text after "$" that is not
                    // numeric makes toInt throw NumberFormatException.
                    if (url.startsWith("$")) {// todo对于drawableId需要重构去掉特殊字符避免以后扩展问题
                        ivRoleImage.setImageResource(
                            url.replaceFirst("$", "").toInt()
                        )
                    } else {
                        Glide.with(ivRoleImage.context)
                            .load(url)
                            .into(ivRoleImage)
                    }
                }

            }



    }


    // 已选择绑定数据及样式
    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: RoleAiImageModel) {
        val viewBinding = holder.viewBinding
        viewBinding.run {
            ivRoleImageSelectStoke.visibility = View.VISIBLE  // 显示选中效果图片
            ivSecretBtn.setImageResource(R.drawable.ic_select_role) // 显示选择按钮
            // Each bind of a selected row sends its item to the view model again, so the view
            // model holds the last item bound as selected.
            rolImageVm.setSelectItemTemp(item)
        }

    }

    // 未选择绑定数据及样式
    override fun convertUnSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: RoleAiImageModel
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.run {
            ivRoleImageSelectStoke.visibility = View.GONE  // 隐藏选中效果图片
            // This resets both selection visuals, so a reused row does not keep another item's
            // selected look.
            ivSecretBtn.setImageResource(R.drawable.circle_stoke_ffffff)  // 移除选择按钮
        }

    }
}
