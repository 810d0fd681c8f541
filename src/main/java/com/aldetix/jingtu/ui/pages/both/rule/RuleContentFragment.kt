/*
 * Shows one rule detail entry, whose content is either loaded as a page in a WebView or shown as
 * plain text, with its child entries optionally listed in a tree RecyclerView below. getInstance
 * stores the DatReadDetail in the fragment arguments, initView binds the layout, initData reads
 * the entry back, and init configures the views from it. A loading dialog stays up while the
 * WebView loads and is dismissed when the page finishes or the fragment is destroyed.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jingtu.treerecyclerview.adpater.TreeRecyclerAdapter
import com.jingtu.treerecyclerview.adpater.TreeRecyclerType
import com.jingtu.treerecyclerview.factory.ItemHelperFactory
import com.jingtu.treerecyclerview.item.TreeItem
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.setArguments
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail
import com.aldetix.jingtu.databinding.FragmentRuleContentBinding
import com.aldetix.jingtu.ui.view.LoadingDialog
import timber.log.Timber

class RuleContentFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_rule_content
    lateinit var binding: FragmentRuleContentBinding

    /**
     * initData must run before init, because init reads datReadDetail, which is a lateinit
     * property and throws if accessed before assignment.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        this.binding = FragmentRuleContentBinding.bind(view)
        initData()
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog in case the fragment is destroyed before onPageFinished fires.
        loadingDialog.dismiss()
    }

    /**
     * init Data
     */
    private fun initData() {
        // The fragment must be created through getInstance, since the non-null assertion throws
        // when the DAT_READ_DETAIL argument is missing.
        datReadDetail = requireArguments().getSerializable(Constant.BUNDLE.DAT_READ_DETAIL)!! as DatReadDetail
    }


    /**
     * 页面初始化
     */
    fun init() {

        //底部列表
        val recyclerInfo = requireView().findViewById<RecyclerView>(R.id.recycler_info)
        // Nested scrolling is turned off and a one-column grid is used, so the list lays out as a
        // single vertical column.
        recyclerInfo.isNestedScrollingEnabled = false
        recyclerInfo.layoutManager = GridLayoutManager(recyclerInfo.context, 1)
        recyclerInfo.itemAnimator = DefaultItemAnimator()

        // 内容以 "$" 开头时为文件路径，用 WebView 加载；否则直接显示文本
        if (datReadDetail.drdContent.startsWith("$")) {
            // Drops the leading "$" marker, so "$rules/a.html" becomes "rules/a.html", which is
            // later appended to Constant.Net.FILE_URL.
            val url: String = datReadDetail.drdContent.substring(1)
            requireView().findViewById<WebView?>(R.id.wv_info)?.setVisible()
            requireView().findViewById<TextView?>(R.id.text_view_title)?.setGone()
            val mWebView: WebView? = requireView().findViewById<WebView?>(R.id.wv_info)
            val webSettings: WebSettings = mWebView!!.settings
            //支持缩放，是下面那个的前提。
            webSettings.setSupportZoom(true)
            //设置内置的缩放控件
            webSettings.builtInZoomControls = true
            //隐藏原生的缩放控件
            webSettings.displayZoomControls = false
            //设置自适应屏幕，两者合用
            webSettings.useWideViewPort = true //将图片调整到适合WebView的大小
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //支持内容重新布局

            // Together with useWideViewPort, this zooms the page out to fit the WebView width.
            webSettings.loadWithOverviewMode = true

            val mWebChromeClient = object : WebChromeClient() {
                //记录网页加载的进度
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    Timber.d("onProgressChanged: $newProgress")
                }
            }

            val mWebViewClient = object : WebViewClient() {
                //当网页加载结束
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Timber.d("ReadRuleTest: onPageFinished")
                    // Closes the dialog opened just before loadUrl once the page has finished
                    // loading.
                    loadingDialog.dismiss()
                }
            }
            requireView().findViewById<WebView?>(R.id.wv_info)!!.webChromeClient = mWebChromeClient
            requireView().findViewById<WebView?>(R.id.wv_info)!!.webViewClient = mWebViewClient

            Timber.d("ReadRuleTest: startloading")
            // The dialog is shown before loadUrl so it is already up when the first callbacks
            // arrive.
            loadingDialog.show()
            requireView().findViewById<WebView?>(R.id.wv_info)!!.loadUrl(Constant.Net.FILE_URL + url)

        } else {
            requireView().findViewById<TextView>(R.id.text_view_title).text = datReadDetail.drdContent
        }
        // The child list is filled and shown only when isHaveChild is 0; for any other value the
        // RecyclerView keeps its layout default.
        if (datReadDetail.isHaveChild == 0) {
            val linearLayoutInfo = requireView().findViewById<RecyclerView?>(R.id.recycler_info)!!
            linearLayoutInfo.setVisible()

            // The factory builds one ReadInfoItemForTree per entry in datReadDetailList, and the
            // loop below relies on that type for its cast.
            val items: MutableList<TreeItem<*>> = ItemHelperFactory.createTreeItemList(datReadDetail.datReadDetailList, ReadInfoItemForTree::class.java)
            for (item in items) {
                item as ReadInfoItemForTree
                item.isClick = true


            }

            // Replaces any items already in the adapter before attaching it, so calling init again
            // does not duplicate rows.
            ruleTitleTwoAdapter.getItemManager().replaceAllItem(items)
            requireView().findViewById<RecyclerView?>(R.id.recycler_info)!!.adapter = ruleTitleTwoAdapter
        }

    }

    /**
     * SHOW_EXPAND is the display mode handed to the tree adapter, which holds the child items for
     * this fragment.
     */
    internal var ruleTitleTwoAdapter = TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND)


    companion object {
        // Placing the detail in arguments, rather than in a field, lets it be read back after the
        // fragment is recreated.
        fun getInstance(datReadDetail: DatReadDetail): RuleContentFragment {
            val fragment = RuleContentFragment()
            fragment.setArguments(Pair(Constant.BUNDLE.DAT_READ_DETAIL, datReadDetail))
            return fragment
        }
    }


    private lateinit var datReadDetail: DatReadDetail
    /**
     * Lazy creation calls requireContext on first access, so the dialog can only be touched while
     * the fragment is attached.
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(context = requireContext()) }
}
