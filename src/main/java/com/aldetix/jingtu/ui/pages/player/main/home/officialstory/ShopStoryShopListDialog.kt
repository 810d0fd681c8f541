/*
 * Shows a dialog that lists the shops linked to a story plan and opens a shop's link when it is
 * tapped. getInstance puts the plan into the arguments, and initView reads it back and asks the
 * view model for shops by the plan's msoId. The view model's shopList LiveData then fills the
 * adapter. A tap opens the link only if extractShopIdFromShareUrl finds an id in it; otherwise a
 * toast is shown.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogShopStoryShopListBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class ShopStoryShopListDialog : BaseDialogFragment(){
    private val vm: ShopStoryShopListViewModel by viewModels()

    val binding: DialogShopStoryShopListBinding by viewBinding()

    override val dialogType: Int = 1

    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.Companion.appContext, 340)

    override val keyboardMode: Int? = 48


    override val layoutId = R.layout.dialog_shop_story_shop_list

    /**
     * Set in initView from the arguments; because it is lateinit, reading it before that throws.
     */
    lateinit var storyDetail: GmStoryPlanModel
    private var confirmListener: ((() -> Unit)?) = null

    companion object {
        fun getInstance(storyDetail: GmStoryPlanModel) =
            ShopStoryShopListDialog().apply { setArguments("storyDetail" to storyDetail) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Throws if the dialog was not built through getInstance, since the argument is missing or
        // the cast fails.
        storyDetail = requireArguments().getSerializable("storyDetail") as GmStoryPlanModel
        // The request can start before the observer below is attached, because LiveData gives its
        // latest value to an observer when it becomes active.
        vm.searchUserShopList(storyDetail.msoId)

        initView()
        setClicks()
    }

    private fun initView() {
        binding.rvFixItemList.apply {
            // 使用线性分割
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(
                        BaseApplication.Companion.appContext,
                        -6F
                    )
                )
            )
            adapter = fixItemByListAdapter

        }

        vm.shopList.observe(viewLifecycleOwner) {
            fixItemByListAdapter.setList(it)
        }
    }

    private fun setClicks() {


        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // A tap on the root view that no child handles also closes the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }

        fixItemByListAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = fixItemByListAdapter.getItem(position)
                // 检验链接是否有效
                val id = DianPingOpener.extractShopIdFromShareUrl(data.msiUrl)
                // The extracted id is only used as a check, so a null id rejects the link.
                if (id != null) {
                    DianPingOpener.openWebUrl(this@ShopStoryShopListDialog.context, data.msiUrl, data.msiName)
                } else {
                    showToast("门店链接信息有误")
                }
            }
        })
    }



    /**
     * Property initializers run when the fragment is constructed, so the adapter already exists by
     * the time initView uses it.
     */
    private val fixItemByListAdapter: ShopStoryShopLiistAdapter = ShopStoryShopLiistAdapter(ArrayList())

    fun setConfirmListener(unit: (() -> Unit)) {
        this.confirmListener = unit
    }
}
