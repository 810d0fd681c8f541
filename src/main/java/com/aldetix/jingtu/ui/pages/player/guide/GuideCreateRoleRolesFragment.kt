/*
 * Reads the mod from the arguments, shows the view model's recommended-role list in a
 * RecyclerView, and turns a row tap or the other button into a searchGameInfo call on the view
 * model. The route is handed to the view model before this fragment starts any request. getBundle
 * builds the arguments that initView reads back.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.loadRes
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleRolesBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 引导-选择身份：列出所选模组的推荐角色（USR0234）。
 * 选一个推荐角色走推荐路线，"其他"走自创路线；两者都先取角色的完整信息（USR0237）。
 */
class GuideCreateRoleRolesFragment : BaseGuideCreateRoleFragment() {
    override val layoutId: Int = R.layout.fragment_guide_create_role_roles

    /**
     * The binding is built from requireView, so it can only be used while the fragment's view
     * exists.
     */
    private val binding: FragmentGuideCreateRoleRolesBinding by FragmentBindingDelegate {
        FragmentGuideCreateRoleRolesBinding.bind(requireView())
    }

    lateinit var modModel: ModModel

    /**
     * Lazy, so findNavController is first called from initView, once the fragment is attached.
     */
    private val route: GuideCreateRoleRolesFragmentRoute by lazy {
        GuideCreateRoleRolesFragmentRoute(findNavController())
    }

    private val vm: GuideCreateRoleRolesViewModel by viewModels()

    /**
     * Created with the fragment rather than its view, so it survives a view recreation and keeps
     * its old list until the observer sets the list again.
     */
    private val rolesAdapter = GuideRecRolesAdapter(mutableListOf())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Assigned first, before any request this method starts.
        vm.route = route
        // The "mod" key matches getBundle; the cast throws when the argument is absent.
        modModel = requireArguments().getSerializable("mod") as ModModel
        initRolesRv()
        setClicks()
        // Starts the load for this mod. The no-argument getGuideRoles used in initRolesRv supplies
        // the LiveData the list comes from.
        vm.getGuideRoles(modModel)
    }

    private fun initRolesRv() {
        with(binding.rvRoles) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 16f))
            )
            adapter = rolesAdapter
        }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Each
        // emission replaces the whole list.
        vm.getGuideRoles().observe(viewLifecycleOwner) {
            rolesAdapter.setList(it)
        }
    }

    private fun setClicks() {
        rolesAdapter.setOnItemClickListener { _, _, position ->
            val role = rolesAdapter.getItem(position)
            vm.searchGameInfo(role.rolId, role.rolBelong, modModel)
        }
        // "0" asks for a blank role of the mod, which leads to the custom path.
        binding.layoutOther.setOnClickListener {
            vm.searchGameInfo("0", 1, modModel)
        }
    }

    /** One recommended role: avatar by sex, name, job and sex icon. */
    class GuideRecRolesAdapter(list: MutableList<RoleInfoResp>) :
        BaseQuickAdapter<RoleInfoResp, BaseViewHolder>(R.layout.item_guide_role, list) {
        override fun convert(holder: BaseViewHolder, item: RoleInfoResp) {
            // Any rolSex other than "0" gets the woman avatar, while the sex icon below maps
            // unknown values to an empty string.
            if (item.rolSex == "0") {
                loadRes(holder.getView<ImageView>(R.id.iv_head_view), R.drawable.icon_headview_default_man)
            } else {
                loadRes(holder.getView<ImageView>(R.id.iv_head_view), R.drawable.icon_headview_default_woman)
            }
            holder.setText(R.id.tv_role_name, item.rolName)
            // An empty job name is shown as 无.
            holder.setText(R.id.tv_role_job, item.rolClassName.ifEmpty { "无" })
            // The server sends sex as "0" (男) / "1" (女).
            val sex = when (item.rolSex) { "0" -> "男"; "1" -> "女"; else -> "" }
            holder.setImageResource(R.id.iv_role_sex, RoleInfoModel.getSexIconRes(sex))
        }
    }

    companion object {
        /**
         * Pairs with initView, which reads this value back with getSerializable under the same
         * "mod" key.
         */
        fun getBundle(modModel: ModModel): Bundle {
            return bundleOf("mod" to modModel)
        }
    }
}
