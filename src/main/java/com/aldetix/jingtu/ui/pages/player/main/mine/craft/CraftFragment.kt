/*
 * Shows a dialog-style crafting screen for one role. It reads the role, a list of type strings and
 * a world flag from its arguments, fills the header, and pairs a horizontal title list with a
 * ViewPager2 of pages built from the same list. initView runs initArg first because the title
 * adapter and the pager adapter both read the typeList and modFlag it sets. The activity-scoped
 * CraftViewModel is cleared and given the flag before the pages are shown. onResume refreshes the
 * visible page, and the flag also chooses the header's title, colours and backgrounds.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.FragmentCraftBinding
import com.aldetix.jingtu.ui.pages.BaseViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class CraftFragment : BaseDialogFragment() {
    override val layoutId = R.layout.fragment_craft
    override val dialogType: Int = 0

    private val vm by activityViewModels<CraftViewModel>()
    //通过反射调用 bind 绑定视图
    private val binding by FragmentBindingDelegate {
        // Calls the static bind(View) of the generated binding on requireView(), so the binding
        // can only be read once the fragment's view exists.
        FragmentCraftBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentCraftBinding
    }
    private lateinit var roleModel: RoleInfoModel
    private lateinit var typeList: List<String>
    /**
     * Stays "BEWIN" when no flag is passed in the arguments.
     */
    private var modFlag = "BEWIN"

    private lateinit var topTitleAdapter: CraftTopTitleAdapterSingle
    private lateinit var viewPagerAdapter: BaseViewPagerAdapter

    companion object {
        /**
         * The three keys written here must match the ones initArg reads back.
         */
        fun getInstance(roleModel: RoleInfoModel, typeList: List<String>,modFlag:String="BEWIN") =
            CraftFragment().apply {
                setArguments(Pair("roleModel", roleModel), Pair("typeList", typeList),Pair("modFlag", modFlag))
            }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only the page at the pager's current index; with the third title selected,
        // that is index 2.
        refreshChildPages()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initArg()
        initTopLayout()
        initViewPager()
        setClicks()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the title adapter when the view binding is torn down, so the RecyclerView no
        // longer holds it.
        binding.rvTopTitle.adapter = null
    }

    //刷新子项
    private fun refreshChildPages() {
        viewPagerAdapter.refreshFragment(binding.vpRoleItem.currentItem)
    }

    private fun initArg() {
        arguments?.apply {
            // Needs the arguments set by getInstance; without them roleModel is never assigned and
            // the header code below throws.
            roleModel = getSerializable("roleModel") as RoleInfoModel
            typeList = getSerializable("typeList") as MutableList<String>
            modFlag = getString("modFlag","BEWIN")
        }
        // Names longer than 10 characters keep their first 9 plus "..."; a 12-character name at
        // level 5 becomes 9 characters + "... Lv.5", while a 10-character name is shown whole.
        binding.tvRoleName.text = if (roleModel.rolName.length > 10) roleModel.rolName.substring(
            0,
            9
        ) + "... Lv." + roleModel.rolLevel else "${roleModel.rolName} Lv.${roleModel.rolLevel}"
        with(binding.ivHeadView) {
            val url = roleModel.fullAvatar
            // A leading "$" marks a local drawable id: the "$" is stripped and the rest parsed as
            // an Int, which throws if it is not numeric. Any other value is loaded by Glide.
            if (url.startsWith("$"))
                setImageResource(url.replaceFirst("$", "").toInt())
            else {
                Glide.with(context).load(url).into(this)
            }
        }
        binding.ivRoleFrame.setImageResource(roleModel.frameIconRes)
        // The view model is shared across the activity, so its list is emptied before requesting
        // items for this flag.
        vm.clearItemList()
        vm.serchItemData(modFlag)
        roleModFlag(modFlag)
    }

    private fun initTopLayout() {
        topTitleAdapter = CraftTopTitleAdapterSingle(modFlag)
        topTitleAdapter.setList(typeList)
        with(binding.rvTopTitle) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = topTitleAdapter
        }
        // Built here because initViewPager attaches it and sizes the cache from its itemCount.
        viewPagerAdapter = CraftItemViewPagerAdapter(childFragmentManager, lifecycle, typeList,modFlag)
    }

    private fun initViewPager() {
        with(binding.vpRoleItem) {
            adapter = viewPagerAdapter
            // Swiping is off, so pages change only through the title clicks set in setClicks.
            isUserInputEnabled = false
            //关闭子项预取
            with(getChildAt(0) as RecyclerView) {
                layoutManager!!.isItemPrefetchEnabled = false
            }
            //缓存全部子页面
            (getChildAt(0) as RecyclerView).setItemViewCacheSize(viewPagerAdapter.itemCount)

        }
    }

    private fun setClicks() {

        binding.layoutRoleNameLevel.setOnClickListener {
            // On confirm, both this screen and the role dialog are dismissed.
            val dialog = CraftSelectRoleDialog.getInstance("请选择角色", modFlag)
            dialog.setConfirmListener {
                dismiss()
                dialog.dismiss()
            }
            dialog.show(parentFragmentManager)

        }

        // The titles and the pager come from the same typeList, so a title's position is also its
        // page index.
        topTitleAdapter.setSingleItemClickListener { _, position, _ ->
            binding.vpRoleItem.currentItem = position
        }


        binding.layoutTitle.setBackListener {
            dismiss()
        }

    }


    /**
     * The system back action dismisses the screen, the same as the title bar's back button.
     */
    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    /**
     * Restyles the header for the flag, and the question icon is always hidden. Only "BEWIN" and
     * "SAS_WZZF" set the title text, the layoutHole background and the ivRoleSex icon. "ZYZF" and
     * "FAN" change just the label block, and any other flag uses the else styling.
     */
    fun roleModFlag(modFlag:String) {
        binding.apply {
            //隐藏 个人世界问号
            includeModflag.ivQuestion.visibility = View.GONE
           when(modFlag){
               "BEWIN"->{
                   layoutTitle.updateTitle("奇妙合成铺")
                   //拜温世界
                   includeModflag.layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_c2a581)
                   includeModflag.layoutImage.setBackgroundColor(Color.parseColor("#C2A581"))
                   includeModflag.ivIcon.setImageResource(R.drawable.ic_item_label_bewin)
                   includeModflag.tvName.setTextColor(Color.parseColor("#C2A581"))
                   includeModflag.tvName.text = "拜温世界"
                   layoutHole.setBackgroundResource(R.drawable.bg_craft)
                   ivRoleSex.setBackgroundResource(R.drawable.ic_change_bewin)

               }
               "SAS_WZZF"->{
                   layoutTitle.updateTitle("异体嵌合中心")
                   //超自然
                   includeModflag.layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_434343)
                   includeModflag.layoutImage.setBackgroundColor(Color.parseColor("#434343"))
                   includeModflag.ivIcon.setImageResource(R.drawable.ic_item_label_ss)
                   includeModflag.tvName.setTextColor(Color.parseColor("#434343"))
                   includeModflag.tvName.text = "超自然监管"
                   layoutHole.setBackgroundResource(R.drawable.bg_craft_ss)
                   ivRoleSex.setBackgroundResource(R.drawable.ic_change_ss)
               }
               "ZYZF"->{
                   //自由之帆
                   includeModflag.layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_c2a581)
                   includeModflag.layoutImage.setBackgroundColor(Color.parseColor("#C2A581"))
                   includeModflag.ivIcon.setImageResource(R.drawable.ic_item_label_bewin)
                   includeModflag.tvName.setTextColor(Color.parseColor("#C2A581"))
                   includeModflag.tvName.text = "自由之帆"
               }
               "FAN"->{
                   //范世界
                   includeModflag.layoutHole.setBackgroundResource(R.drawable.background_ffffff_4)
                   includeModflag.layoutImage.setBackgroundColor(Color.parseColor("#ffffff"))
                   includeModflag.ivIcon.setImageResource(R.drawable.ic_item_label_fan)
                   includeModflag.tvName.setTextColor(Color.parseColor("#D4AC6C"))
                   includeModflag.tvName.text = "范世界"
               }
               else->{
                   //独立世设
                   includeModflag.layoutHole.setBackgroundResource(R.drawable.background_ffffff_1_stoke_154193)
                   includeModflag.layoutImage.setBackgroundColor(Color.parseColor("#154193"))
                   includeModflag.ivIcon.setImageResource(R.drawable.ic_item_label_duli)
                   includeModflag.tvName.setTextColor(Color.parseColor("#154193"))
                   includeModflag.tvName.text = "独立世设"

               }
           }
        }
    }
}
