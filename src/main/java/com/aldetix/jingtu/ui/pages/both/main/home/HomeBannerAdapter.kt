/*
 * Provides the home banner pages. The banner library creates a holder per page with onCreateHolder
 * and fills it with onBindView. Binding loads the page's drawable through Glide with 10 dp rounded
 * corners and sets a tap listener. That listener passes the page position to onClick, which the
 * owning fragment assigns.
 */
package com.aldetix.jingtu.ui.pages.both.main.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.common_base.base.BaseApplication
import com.aldetix.jingtu.databinding.ItemHomeBannerBinding
import com.youth.banner.adapter.BannerAdapter

import me.jessyan.autosize.utils.AutoSizeUtils

class HomeBannerAdapter(dataList: List<BannerContent>) :
    BannerAdapter<BannerContent, HomeBannerAdapter.BannerViewHolder>(dataList) {

    /**
     * Defaults to a no-op, so taps are ignored until a caller sets it.
     */
    var onClick : (Int) -> Unit = {}

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflated without attaching to the parent, because the RecyclerView adds the item view
        // itself.
        val binding = ItemHomeBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BannerViewHolder(binding)
    }

    inner class BannerViewHolder(val binding: ItemHomeBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Corner radius is 10 dp converted to pixels with the application context, so it scales with
     * screen density.
     */
    override fun onBindView(holder: BannerViewHolder, data: BannerContent, position: Int, size: Int) {
        Glide.with(holder.itemView.context)
            .load(data.imageRes)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        AutoSizeUtils.dp2px(
                            BaseApplication.appContext,
                            10f
                        )
                    )
                )
            )
            .into(holder.binding.ivHomeTitle)
        /**
         * The listener is replaced on every bind, so a recycled view reports the position of its
         * current page.
         */
        holder.binding.ivHomeTitle.setOnClickListener {
            onClick(position)
        }
    }

}
