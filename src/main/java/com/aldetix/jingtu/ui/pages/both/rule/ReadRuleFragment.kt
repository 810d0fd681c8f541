/*
 * Shows one rule entry taken from the fragment's arguments. If its content starts with "$", the
 * rest is appended to Constant.Net.FILE_URL and loaded into a zoomable WebView, and the app-wide
 * loading indicator stays up until the page finishes. Any other content is shown as plain text
 * instead. When isHaveChild is 0, the entry's child list becomes tree items shown in a one-column
 * RecyclerView. setImageViewWideHigh is a separate helper that sizes an ImageView to the screen
 * width while keeping a bitmap's aspect ratio.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jingtu.treerecyclerview.adpater.TreeRecyclerAdapter
import com.jingtu.treerecyclerview.adpater.TreeRecyclerType
import com.jingtu.treerecyclerview.factory.ItemHelperFactory
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.bean.game.DatReadDetail

import timber.log.Timber

class ReadRuleFragment : BaseFragment() {

    private var mDatReadDetail: DatReadDetail? = null
    /**
     * Each init call replaces all of this adapter's items, so calling it again does not add
     * duplicates.
     */
    internal var ruleTitleTwoAdapter: TreeRecyclerAdapter = TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND)

    /**
     * Because the parent is null, the layout params on the root view of the XML are not applied.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.read_paper_fragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * This must run after the view exists, because it calls requireView. The arguments must carry
     * DAT_READ_DETAIL; otherwise the !! uses below throw.
     */
    fun init() {
        if (this.arguments != null) {
            mDatReadDetail = this.arguments!!.getSerializable(Constant.BUNDLE.DAT_READ_DETAIL) as DatReadDetail
        }
        val recycler_info = this.requireView().findViewById<View>(R.id.recycler_info) as RecyclerView
        recycler_info.isNestedScrollingEnabled = false
        // A span count of 1 stacks the items in a single vertical column.
        val linearLayoutManager = GridLayoutManager(recycler_info.context, 1)
        recycler_info.layoutManager = linearLayoutManager
        recycler_info.itemAnimator = DefaultItemAnimator()
        // Content starting with "$" is a file path to show in the web view; otherwise it is plain text
        if (mDatReadDetail!!.drdContent.startsWith("$")) {
            // For example, "$rules/a.html" becomes "rules/a.html", which is then appended to
            // FILE_URL.
            val url = mDatReadDetail!!.drdContent.substring(1)
            val wv = this.requireView().findViewById<View>(R.id.wv_info) as WebView?
            wv?.visibility = View.VISIBLE
            val tv = this.requireView().findViewById<View>(R.id.text_view_title) as TextView?
            tv?.visibility = View.GONE
            val wv_info = this.requireView().findViewById<WebView>(R.id.wv_info)
            val webSettings = wv_info.getSettings()
            //支持屏幕缩放
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            // Wide viewport and overview mode together zoom the page out so its width fits the
            // screen.
            webSettings.useWideViewPort = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.loadWithOverviewMode= true
            wv_info.webChromeClient = ProgressWebChromeClient()
            wv_info.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Timber.d("ReadRuleTest: onPageFinished")
                    // The activity?. check skips the call when the fragment is no longer attached.
                    activity?.let { (it.application as App).destroyLoading() }
                }
            }
            Timber.d("ReadRuleTest: startloading")
            // The indicator is shown before loadUrl so that onPageFinished above can hide it.
            activity?.let { (it.application as App).showLoading() }
            wv_info.loadUrl(Constant.Net.FILE_URL + url)
        } else {
            val tv = this.requireView().findViewById<View>(R.id.text_view_title) as TextView
            tv?.text = mDatReadDetail!!.drdContent
        }

        // The child list is shown only when the value is exactly 0.
        if (mDatReadDetail!!.isHaveChild == 0) {
            val recyclerViewTwo = this.requireView().findViewById<View>(R.id.recycler_info) as RecyclerView
            recyclerViewTwo.visibility = View.VISIBLE

            val productList = ItemHelperFactory.createTreeItemList(
                mDatReadDetail!!.datReadDetailList, ReadInfoItemForTree::class.java)
            // Every item is marked clickable before the adapter receives it.
            for (item in productList) {
                (item as ReadInfoItemForTree).isClick = true
            }
            ruleTitleTwoAdapter.itemManager.replaceAllItem(productList)

            recyclerViewTwo.adapter = ruleTitleTwoAdapter
        }
    }

    fun setImageViewWideHigh(iv_image: ImageView, bmp: Bitmap) {
        val layoutParams = iv_image.layoutParams
        // Height-to-width ratio: a 400×300 bitmap gives 0.75, so on a 1080-pixel-wide screen the
        // view becomes 1080×810.
        val bl = bmp.height.toFloat() / bmp.width
        // This throws if the fragment is not attached to an activity.
        val wm = this.activity!!.windowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        val height = outMetrics.heightPixels
        layoutParams.width = width
        layoutParams.height = (width * bl).toInt()
        iv_image.scaleType = ImageView.ScaleType.MATRIX
        iv_image.adjustViewBounds = true
        iv_image.layoutParams = layoutParams
        iv_image.setImageBitmap(bmp)
    }
}
