/*
 * Shows a dialog-style page listing recommended roles for the room the player is entering. The
 * room header and the role list both come from the view model scoped to the enter-room navigation
 * graph. Tapping a role hands it to the page's own view model to create. When that succeeds, the
 * page refreshes role info if a game is already running and then routes to the game. initView sets
 * the route on the view model before the list and click handlers are wired up.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.databinding.FragmentRecommendRolesBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.player.main.enterroom.EnterRoomNavViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseDialogFragment::class)
class RecommendRolesFragment : Hilt_RecommendRolesFragment() {

    override val layoutId: Int = R.layout.fragment_recommend_roles

    override val dialogType: Int = 0

    /**
     * Binds to the view already inflated from layoutId, so it is only usable between view creation
     * and view destruction.
     */
    private val binding: FragmentRecommendRolesBinding by FragmentBindingDelegate {
        FragmentRecommendRolesBinding.bind(requireView())
    }

    private val gamePagesVM: GamePagesViewModel by activityViewModels()

    // Scoped to the enter-room nav graph, created with this fragment's (Hilt) factory
    private val navVM: EnterRoomNavViewModel by navGraphViewModels(R.id.nav_us_enter_room) { defaultViewModelProviderFactory }
    private val vm: RecommmendRolesViewModel by viewModels()

    /**
     * Starts empty and is filled from navVM in initRoleRv; because the fragment holds it beyond
     * the view's life, the list drops its reference in onDestroyViewBinding.
     */
    internal val modRoleAdapter = RecommendRolesAdapter(arrayListOf())

    private val route: RecommendRolesFragmentRoute by lazy { RecommendRolesFragmentRoute(this) }

    override var onBackPressed: () -> Unit = { findNavController().navigateUp() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        vm.setRoute(route)
        initViews()
        initRoleRv()
        initClick()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaching the adapter keeps the fragment-held adapter from holding on to the destroyed
        // RecyclerView.
        binding.rvRecommendRole.adapter = null
    }

    private fun initViews() = binding.apply {
        val roomInfo = navVM.getRoomInfo()
        this.includeRoom.apply {
            tvTitle.text = roomInfo.romName
            textHouseNumber.text = "(${roomInfo.romId})"
            textHouseCurrentScript.text = "剧本 ${roomInfo.styName}"
            textHouseHostPerson.text = "主持人 ${roomInfo.gmNickName}"
            textHouseRolesAndGamers.text = "${roomInfo.romOnline}人"
            ivNeedPassword.isVisible = roomInfo.isPassword == 0
            // Only the exact string "0" selects the text-chat icon; any other value, including an
            // empty one, selects the voice icon.
            if (roomInfo.isMute == "0") {
                ivChatVoice.setImageResource(R.drawable.icon_chat_mode_text)
            } else {
                ivChatVoice.setImageResource(R.drawable.icon_chat_mode_voice)
            }
            // The mode icon is chosen by looking up modFlag in GameInfoData.
            val mod = GameInfoData.getMod(roomInfo.modFlag)
            ivMod.setImageResource(mod.modIcon)
        }
    }

    private fun initRoleRv() = binding.rvRecommendRole.apply {
        modRoleAdapter.setList(navVM.modRoleListResp)
        layoutManager = LinearLayoutManager(context)
        // A negative 30 dp spacing pulls neighbouring items together so they overlap by that
        // amount instead of being spaced apart.
        addItemDecoration(LinearLayoutDecoration(-AutoSizeUtils.dp2px(BaseApplication.appContext, 30)))
        itemAnimator = DefaultItemAnimator()
        adapter = modRoleAdapter
    }

    internal fun createModRole(roleInfo: RoleInfoModel) {
        // intoRoom runs only from the callback passed here, so navigation happens only when the
        // view model invokes it.
        vm.createModRole(navVM.getRoomInfo(), roleInfo, navVM, requireActivity()) {
            intoRoom()
        }
    }

    private fun initClick() = binding.apply {
        layoutTitle.setBackListener { back() }
        modRoleAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The clicked position indexes straight into modRoleAdapter's current list.
                val roleInfo = modRoleAdapter.getItem(position)
                createModRole(roleInfo)
            }
        })
    }

    private fun intoRoom() {
        // Role info on the activity-scoped game view model is refreshed only when a game is
        // already running, and always before routing to the game page.
        if (App.instance.isInGame) {
            gamePagesVM.refreshRoleInfo()
        }
        route.toNavGame()
    }
}
