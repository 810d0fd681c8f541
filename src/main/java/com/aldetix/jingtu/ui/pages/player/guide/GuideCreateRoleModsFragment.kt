/*
 * Lists the level-one mods from GameInfoData in guide order and routes the player onward when one
 * is tapped. initView fills the adapter, configures the RecyclerView and then attaches the click
 * listener. The tapped item's ModModel decides which of two navigation actions runs, and both
 * actions pass a bundle built from that mod.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleModsBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import me.jessyan.autosize.utils.AutoSizeUtils

class GuideCreateRoleModsFragment : BaseGuideCreateRoleFragment() {
    override val layoutId: Int = R.layout.fragment_guide_create_role_mods

    /**
     * Created with an empty list; initModRv replaces its contents, and the click handler reads
     * items back from it by position.
     */
    val modAdapter = GuideModAdapter(ArrayList())

    // Binds the fragment's view through the generated static bind(View) method
    private val binding: FragmentGuideCreateRoleModsBinding by FragmentBindingDelegate {
        FragmentGuideCreateRoleModsBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGuideCreateRoleModsBinding
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        initModRv()
        setClicks()
    }

    fun initViews() {
        binding.tvIntro.setAutoScrollText("我们需要确认下你的行程，你想去……")
    }

    private fun initModRv() {
        // Keeps only mods whose modLevel is 1 and orders them ascending by getGuideOrder, so guide
        // orders 3, 1, 2 are displayed as 1, 2, 3.
        modAdapter.setList(GameInfoData.getModList().filter { it.modLevel == 1 }
            .sortedBy { it.getGuideOrder() })
        with(binding.rvMods) {
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = DefaultItemAnimator()
            // The spacing given is negative five dp, converted to pixels with the application
            // context so that it scales with screen density.
            addItemDecoration(
                LinearLayoutDecoration(
                    AutoSizeUtils.dp2px(
                        BaseApplication.appContext,
                        -5f
                    )
                )
            )
            adapter = modAdapter
        }
    }

    fun setClicks() {
        modAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The clicked position indexes the adapter's current list, so the item navigated
                // with is the row that was tapped.
                toGuideBasic(modAdapter.getItem(position))
            }
        })
    }

    private fun toGuideBasic(modModel: ModModel) {
        // A mod whose modFlag equals "DULI" opens the empty-roles page; any other flag value,
        // including null, opens the roles page.
        if (modModel.modFlag == "DULI") findNavController().navigate(
            R.id.action_guideCreateRoleSecondFragment_to_guideCreateRoleEmptyRolesFragment,
            GuideCreateRoleRolesFragment.getBundle(modModel)
        )

        else findNavController().navigate(
            R.id.action_guideCreateRoleSecondFragment_to_guideCreateRoleRolesFragment, GuideCreateRoleRolesFragment.getBundle(modModel)
        )
    }

    class GuideModAdapter(list: MutableList<ModModel>) :
        BaseQuickAdapter<ModModel, BaseViewHolder>(R.layout.item_guide_mod, list) {
        /**
         * Each row shows only the mod's guide description, written into tv_attr_desc.
         */
        override fun convert(helper: BaseViewHolder, item: ModModel) {
            helper.setText(R.id.tv_attr_desc, item.getGuideDesc())
        }
    }
}
