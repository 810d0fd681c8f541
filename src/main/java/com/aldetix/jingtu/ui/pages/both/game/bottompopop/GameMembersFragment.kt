/*
 * Shows the room's members, including the GM, in a three-column grid and opens an avatar dialog
 * when one is tapped. The list comes from the activity-scoped GameTopAvatarViewModel. initView
 * asks it to refresh, and its membersWithGm LiveData fills the adapter. Join, leave and
 * info-change events from the shared RoomChatViewModel each request a fresh list. A tap on the GM
 * opens a GM dialog chosen by the server flag. A tap on any other role fetches that role's info
 * first, then picks a dialog by whether an AI head is set.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottompopop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.blankj.utilcode.util.StringUtils
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentGameMembersBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.avatar.GameTopAvatarViewModel
import com.aldetix.jingtu.ui.pages.both.game.avatar.GmAvatarDialog
import com.aldetix.jingtu.ui.pages.both.game.avatar.RoleAvatarByAiDialog
import com.aldetix.jingtu.ui.pages.both.game.avatar.RoleAvatarDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import javax.inject.Inject
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class GameMembersFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_game_members

    /**
     * Binds the fragment's existing view, so it can only be used after the view is created.
     */
    private val binding: FragmentGameMembersBinding by FragmentBindingDelegate {
        FragmentGameMembersBinding.bind(requireView())
    }

    @Inject
    lateinit var local: GameInfoLocalStorage

    /**
     * Both view models come from activityViewModels, so the activity and its other fragments share
     * these instances, and their data outlives this fragment's view.
     */
    val chatVM: RoomChatViewModel by activityViewModels()
    private val vm by activityViewModels<GameTopAvatarViewModel>()
    private val gameMemberAdapter by lazy { GameMemberAdapter() }

    /**
     * Observers are set up before the first refresh is requested.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRv()
        setClicks()
        vm.updateMembers()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // The adapter lives as long as the fragment, so it is detached here to stop it holding on
        // to the destroyed RecyclerView.
        binding.rvMember.adapter = null
    }

    private fun initRv() = with(binding) {
        // Sized for three columns, with both spacing values given as 10dp and converted to pixels.
        val decoration = GridLayoutDecoration(
            3,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 10f),
        )
        rvMember.addItemDecoration(decoration)
        rvMember.adapter = gameMemberAdapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        vm.membersWithGm.observe(viewLifecycleOwner) {
            gameMemberAdapter.setList(it)
        }

        // Each of these three events reloads the whole member list instead of patching a single
        // item.
        chatVM.onRoleIntoRoom.runOnce(viewLifecycleOwner) {
            vm.updateMembers()
        }
        chatVM.onRoleLeft.runOnce(viewLifecycleOwner) {
            vm.updateMembers()
        }
        chatVM.onRoleChangeInfo.runOnce(viewLifecycleOwner) {
            vm.updateMembers()
        }
    }

    private fun setClicks() {
        gameMemberAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val model = gameMemberAdapter.getItem(position)
                if (model.isGm) {
                    // On the official server the GM dialog is opened through the chat view model
                    // by user id. Otherwise GM avatar info is fetched first.
                    if (SpUtil.isOfficialServer) {
                        chatVM.openGmInfoDialog(model.usrId)
                    } else {
                        // 如果是gm 弹出gm框
                        lifecycleScope.launch {
                            vm.searchGmAvatarInfo {
                                // 获取所需 info 信息并弹出框
                                val unselectedDialog = GmAvatarDialog.getInstance(model, it)
                                unselectedDialog.show(childFragmentManager)
                            }
                        }
                    }
                } else {
                    // 普通角色先判断官网版
                    vm.searchRoleAvatarInfo(model.usrId, model.rolId) {
                        // When isOfficialModFlag is false, tapping a normal role shows nothing.
                        if (chatVM.isOfficialModFlag()) {
                            // StringUtils.isEmpty treats null as empty, so a role without an AI
                            // head gets the plain dialog.
                            if (StringUtils.isEmpty(it.rolHeadAi)) {
                                val dialog = RoleAvatarDialog.getInstance(model, it)
                                dialog.show(childFragmentManager)
                            } else {
                                val dialog = RoleAvatarByAiDialog.getInstance(model, it)
                                dialog.show(childFragmentManager)
                            }

                        }
                    }

                }
            }
        })
    }
}
