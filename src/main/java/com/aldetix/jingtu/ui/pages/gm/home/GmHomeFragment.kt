/*
 * Drives the game-master home screen built on the shared base home layout. After the base view
 * setup, it fills the two main blocks with fixed titles and texts, then attaches click handlers.
 * Handlers either navigate through the navigation graph, switch tabs through a view model shared
 * with the activity, or open the rule screen with a datType index. The rule screen opens only when
 * the matching data in Constant is non-null; otherwise a toast asks the user to reopen the app.
 */
package com.aldetix.jingtu.ui.pages.gm.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.di.scope.SingleClick
import com.aldetix.jingtu.ui.pages.player.home.BaseHomeFragment
import com.aldetix.jingtu.ui.viewmodel.home.MainPagesViewModel

class GmHomeFragment : BaseHomeFragment() {

    /**
     * The view model comes from the activity's store, so it is the same instance the activity and
     * its other fragments see. The cast needs the fragment to be attached on first access.
     */
    private val mainPagesVM by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(MainPagesViewModel::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setGmClicks()
    }

    fun initViews() {
        binding.run {
            tvLeftBlockTitle.text = "创建房间 ＞"
            tvLeftBlockContent.text = "带着你的伙伴\n创造新的旅程"
            tvRightBlockTitle.text = "查看剧本 ＞"
            tvRightBlockContent.text = "选择你想要\n讲述的故事"
        }
    }

    fun setGmClicks() {
        binding.layoutLeftBlock.setOnClickListener @SingleClick(1000) {
            findNavController().navigate(R.id.action_gmHomeFragment_to_nav_create_room)
        }

        binding.layoutRightBlock.setOnClickListener @SingleClick(1000) {
            // This changes the selected tab through shared state instead of navigating, so
            // whatever observes MainPagesViewModel reacts to index 2.
            mainPagesVM.toTabAt(2)
        }

        binding.layoutRule.setOnClickListener @SingleClick(1000) {
            // Each rule entry passes its own datType: 0 for datReadDetails, 1 for
            // datReadDetailsForSAS, 2 for datReadDetailsForBewin. The null check keeps the rule
            // screen from opening without its data.
            if (Constant.datReadDetails != null) {
                findNavController().navigate(
                    R.id.action_gmHomeFragment_to_ruleFragment2,
                    bundleOf(
                        "datType" to 0
                    )
                )
            } else {
                showToast("规则加载失败，请重新打开APP")
            }
        }
        binding.layoutModSs.setOnClickListener @SingleClick(1000) {
            if (Constant.datReadDetailsForSAS != null) {
                findNavController().navigate(
                    R.id.action_gmHomeFragment_to_ruleFragment2,
                    bundleOf(
                        "datType" to 1
                    )
                )
            } else {
                showToast("设定加载失败，请重新打开APP")
            }
        }
        binding.layoutModBewin.setOnClickListener @SingleClick(1000) {
            if (Constant.datReadDetailsForBewin != null) {
                findNavController().navigate(
                    R.id.action_gmHomeFragment_to_ruleFragment2,
                    bundleOf(
                        "datType" to 2
                    )
                )
            } else {
                showToast("设定加载失败，请重新打开APP")
            }
        }
        // Tapping the title image leads to the support destination.
        binding.ivHomeTitle.setOnClickListener @SingleClick(1000) {
            findNavController().navigate(
                R.id.action_gmHomeFragment_to_nav_support
            )
        }
    }
}
