/*
 * Shows a shop's custom servers and filters them by a mod chosen in a dialog. initData reads the
 * shop from the arguments, requests that shop's server list and loads the mod list. initView then
 * ties the mod selection to the server filter and feeds each new server list into the adapter. A
 * one-page banner opens a rules screen once a file check passes. Tapping a server opens a
 * management dialog for it.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shopcustomserver

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.DataList
import com.aldetix.jingtu.data.dto.response.ShopInfoResp
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.customserver.BaseCustomServerFragment
import com.aldetix.jingtu.ui.pages.both.customserver.BaseCustomServersAdapter
import com.aldetix.jingtu.ui.pages.both.customserver.ItemSelectModFragment
import com.aldetix.jingtu.ui.pages.both.customserver.ItemSelectModViewModel
import com.aldetix.jingtu.ui.pages.both.customserver.createserver.ManagerCustomServerFragment
import com.aldetix.jingtu.ui.pages.both.data.DataViewModel
import com.aldetix.jingtu.ui.pages.both.main.home.BannerContent
import com.aldetix.jingtu.ui.pages.both.main.home.HomeBannerAdapter
import com.aldetix.jingtu.ui.pages.gm.main.customserver.ShopCustomServerViewModel
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import me.jessyan.autosize.utils.AutoSizeUtils

class ShopCustomServerFragment : BaseCustomServerFragment() {

    /**
     * Assigned only in initData, and only when arguments exist. The fragment therefore needs a
     * serializable "shopInfo" argument, because initData reads this field right away.
     */
    private lateinit var shopInfo: ShopInfoResp

    val vm: DataViewModel by viewModels()

    val customServerVM: ShopCustomServerViewModel by viewModels()

    /**
     * Scoped to the activity, so the ItemSelectModFragment dialog gets the same instance. The
     * selection it sets comes back through the selectedItem observer below.
     */
    private val selectionVM: ItemSelectModViewModel by activityViewModels()

    private val serversAdapter by lazy {
        // Lazy, so the adapter is built on first use in initView, after the fragment is attached
        // and requireFragmentManager can return.
        BaseCustomServersAdapter(mutableListOf(), requireFragmentManager())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // initData runs before the observers are attached. The search and mod list it starts show
        // up through the LiveData observers registered in initView.
        initData()
        initView()
        initBannerView()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Sets the selection to index 0 on every resume. When the screen comes back, the filter
        // goes back to the first mod through the selectedItem observer.
        selectionVM.setSelectedItem(0)
    }

    private fun initView() {
        binding.layoutMod.setOnClickListener {
            ItemSelectModFragment.getInstance()
                .show(childFragmentManager)
        }
        binding.rvCustomServer.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext,
                        -6f
                    )
                )
            )
            adapter = serversAdapter
        }
        // Each selection reapplies the server filter with the item's id and shows the item's name.
        selectionVM.selectedItem.observe(viewLifecycleOwner) { item ->
            customServerVM.changeFilter(item.id)
            binding.tvModName.text = item.name
        }
        customServerVM.serverList.observe(viewLifecycleOwner) {
            serversAdapter.apply {
                // Empty-view display is enabled before setList. A fresh empty view is inflated
                // each time the list arrives null or empty.
                isUseEmpty = true
                setList(it)
                if (it.isNullOrEmpty()) setEmptyView()
            }
        }
        serversAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = serversAdapter.getItem(position)
                // Opens the management dialog for the tapped server with mode 1, on the parent
                // fragment manager rather than this fragment's child manager.
                ManagerCustomServerFragment.getInstance(item, 1).show(parentFragmentManager)
            }
        })
    }

    private fun initBannerView() {
        binding.apply {
            tvTitle.text = "“门店工坊”管理工具"
            val dataList: MutableList<BannerContent> = listOf(
                BannerContent(R.drawable.ic_custom_server_shop_notice),
            ).toMutableList()
            // Hides the create-room section that comes with the shared base layout.
            layoutCreateRoom.visibility = View.GONE
            bannerTitle.addBannerLifecycleObserver(viewLifecycleOwner)
            val mBanner = HomeBannerAdapter(dataList)
            mBanner.onClick = {
                when (it) {
                    // Only position 0 has an action, since the banner holds one item. The check
                    // uses folder "05/" and type CUSTOM_SHOP. Navigation happens only in the
                    // callback, with datType "05" matching that folder.
                    0 -> {
                        vm.checkFile(
                            "05/", DataList(
                                "", "", "", "1.1", "CUSTOM_SHOP"
                            )
                        ) {
                            findNavController().navigate(
                                R.id.action_shopCustomserver_to_ruleFragmentNew, bundleOf(
                                    "datType" to "05",
                                    "datName" to "故事工坊须知"
                                )
                            )
                        }
                    }
                    else -> {

                    }
                }
            }
            // Indicator gravity is passed as a raw value of 2. The banner loops every 3000 ms with
            // 5dp dots.
            bannerTitle.setAdapter(mBanner)
                .setIndicator(CircleIndicator(bannerTitle.context))
                .setIndicatorGravity(2)
                .setIndicatorNormalColor(Color.parseColor("#3C3B40"))
                .setIndicatorSelectedColor(Color.parseColor("#B8B8BA"))
                .setIndicatorMargins(IndicatorConfig.Margins(AutoSizeUtils.dp2px(BaseApplication.appContext, 30)))
                .setIndicatorWidth(
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 5f),
                    AutoSizeUtils.dp2px(BaseApplication.appContext, 5f)
                )
                .setLoopTime(3000)
        }
    }

    private fun initData() {
        if (arguments != null) {
            shopInfo = requireArguments().getSerializable("shopInfo") as ShopInfoResp
        }
        // Requests the server list for the shop's msiId, with 1 as the first argument.
        customServerVM.searchServerList(1, shopInfo.shopInfo.msiId)
        selectionVM.initList()
    }

    private fun setEmptyView() {
        // Inflated with no parent, so the adapter attaches it as its empty view.
        val emptyView = layoutInflater.inflate(R.layout.item_list_emptyview, null)
        serversAdapter.apply {
            setEmptyView(emptyView)
        }
    }

    private fun setClicks() {

    }
}
