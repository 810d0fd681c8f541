/*
 * Shows a list of custom servers, filtered by a mod picked in a shared selection model, under a
 * one-page banner whose title, image and linked handbook depend on whether SpUtil reports GM mode.
 * The base class calls initView, which loads data first (initData), then wires the observers, the
 * banner and the create-room click. A new selection calls changeFilter on GmCustomServerViewModel,
 * and its serverList LiveData refills the adapter. Tapping a server opens
 * ManagerCustomServerFragment, and each onResume calls setSelectedItem(0) again.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver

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
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.customserver.BaseCustomServerFragment
import com.aldetix.jingtu.ui.pages.both.customserver.BaseCustomServersAdapter
import com.aldetix.jingtu.ui.pages.both.customserver.ItemSelectModFragment
import com.aldetix.jingtu.ui.pages.both.customserver.ItemSelectModViewModel
import com.aldetix.jingtu.ui.pages.both.customserver.createserver.ManagerCustomServerFragment
import com.aldetix.jingtu.ui.pages.both.data.DataViewModel
import com.aldetix.jingtu.ui.pages.both.main.home.BannerContent
import com.aldetix.jingtu.ui.pages.both.main.home.HomeBannerAdapter
import com.aldetix.jingtu.utils.SpUtil
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import me.jessyan.autosize.utils.AutoSizeUtils

class GmCustomServerFragment : BaseCustomServerFragment() {

    /**
     * Scoped to this fragment and used only for checkFile before opening a handbook page.
     */
    val vm by viewModels<DataViewModel>()
    val customServerVM by viewModels<GmCustomServerViewModel>()

    /**
     * Activity scope lets the ItemSelectModFragment picker, shown from this fragment, write to the
     * same selection that this fragment observes.
     */
    private val selectionVM by activityViewModels<ItemSelectModViewModel>()

    /**
     * Lazy, so the adapter is built only after the fragment is attached; requireFragmentManager
     * throws if it is not. It starts with an empty list until serverList emits.
     */
    val serversAdapter by lazy {
        BaseCustomServersAdapter(ArrayList(), requireFragmentManager())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Requests start before the observers exist, but LiveData hands the latest value to a new
        // observer, so an early result is still shown.
        initData()
        initView()
        initBannerView()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        // Each return to this page pushes 0 into the selection, which runs the observer below and
        // reapplies the filter and mod name.
        selectionVM.setSelectedItem(0)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so clearing it here stops the
        // adapter from keeping the destroyed RecyclerView referenced.
        binding.rvCustomServer.adapter = null
        super.onDestroyView()
    }

    private fun initView() {
        binding.layoutMod.setOnClickListener {
            val fragment = ItemSelectModFragment.getInstance()
            fragment.show(childFragmentManager)
        }

        // Every emission both reloads the filter by the item's id and updates the label, so the
        // two never disagree.
        selectionVM.selectedItem.observe(viewLifecycleOwner) { item ->
            customServerVM.changeFilter(item.id)
            binding.tvModName.text = item.name
        }

        binding.rvCustomServer.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, -6f))
            )
            adapter = serversAdapter
        }

        customServerVM.serverList.observe(viewLifecycleOwner) { servers ->
            serversAdapter.isUseEmpty = true
            serversAdapter.setList(servers)
            if(servers==null || servers.size ==0){
                setEmptyView()
            }
        }

        serversAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val server = serversAdapter.getItem(position)
                val fragment = ManagerCustomServerFragment.getInstance(server, 0)
                // Uses parentFragmentManager, while the mod picker above uses
                // childFragmentManager.
                fragment.show(parentFragmentManager)
            }
        })
    }

    private fun initBannerView() {
        val bannerContents: List<BannerContent>
        // GM mode gets its own title and banner image and shows the create-room entry; otherwise
        // that entry is GONE, so setClicks' listener can't be reached.
        if (SpUtil.isGmMode()) {
            binding.tvTitle.text = "“主持人坊主”管理工具"
            bannerContents = listOf(
                BannerContent(
                    R.drawable.ic_custom_server_gm_notice_temp
                )
            )
            binding.layoutCreateRoom.visibility = View.VISIBLE
        } else {
            binding.tvTitle.text = "“玩家坊主”管理工具"
            bannerContents = listOf(
                BannerContent(
                    R.drawable.ic_custom_server_user_notice_temp
                )
            )
            binding.layoutCreateRoom.visibility = View.GONE
        }

        binding.bannerTitle.apply {
            addBannerLifecycleObserver(viewLifecycleOwner)
            val adapter = HomeBannerAdapter(bannerContents)
            // Only position 0 reacts, and the banner holds one item. Both branches call checkFile
            // with "05/" and navigate to the same destination with datType "05", differing only in
            // redFlag and datName. Navigation sits in checkFile's callback, so it happens only if
            // checkFile invokes it.
            adapter.onClick = {
                if (it == 0) {
                    if (SpUtil.isGmMode()) {
                        vm.checkFile(
                            "05/",
                            DataList(
                                redFlag = "CUSTOM_GM",
                                redVersion = "1.1"
                            )
                        ) {
                            findNavController().navigate(
                                R.id.action_customserver_to_ruleFragmentNew,
                                bundleOf(
                                    "datType" to "05",
                                    "datName" to "主持人手册",
                                )
                            )
                        }
                    } else {
                        vm.checkFile(
                            "05/",
                            DataList(
                                redFlag = "CUSTOM_USER",
                                redVersion = "1.1"
                            )
                        ) {
                            findNavController().navigate(
                                R.id.action_customserver_to_ruleFragmentNew,
                                bundleOf(
                                    "datType" to "05",
                                    "datName" to "玩家手册",
                                )
                            )
                        }
                    }
                }
            }
            setAdapter(adapter)
            indicator = CircleIndicator(context)
            setIndicatorGravity(2)
            // Indicator dots use a dark color normally and a lighter grey when selected, sized 5dp
            // by 5dp with 30dp margins, converted to pixels for the current screen.
            setIndicatorNormalColor(Color.parseColor("#3C3B40"))
            setIndicatorSelectedColor(Color.parseColor("#B8B8BA"))
            // 全局设置 margin
            setIndicatorMargins(
                IndicatorConfig.Margins(
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext,
                        30
                    )
                )
            )
            setIndicatorWidth(
                AutoSizeUtils.dp2px(
                    BaseApplication.appContext,
                    5f
                ), AutoSizeUtils.dp2px(
                    BaseApplication.appContext,
                    5f
                )
            )
            // Pages advance every 3000 ms, though with one banner item there is nothing to cycle
            // to.
            setLoopTime(3000)
        }
    }

    private fun initData() {
        // The request type passed depends on mode: 2 in GM mode, 3 otherwise.
        customServerVM.searchServerList(if (SpUtil.isGmMode()) 2 else 3)
        selectionVM.initList()
    }

    private fun setClicks() {
        binding.layoutCreateRoom.setOnClickListener {
            val action = GmCustomServerFragmentDirections.actionCustomserverToNavGmInputCustomServerKey()
            findNavController().navigate(action)
        }
    }

    private fun setEmptyView() {
        // Inflated with a null parent, so the XML root's layout params are not applied; a fresh
        // view replaces any earlier empty view each time.
        val emptyView = layoutInflater.inflate(R.layout.item_list_emptyview, null)
        serversAdapter.setEmptyView(emptyView)
    }
}
