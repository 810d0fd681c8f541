/*
 * Shows a menu of shop tool blocks and sends each tap to a navigation destination. Four of the
 * blocks open the same shop list screen and pass it a different ShopListFragment constant. One
 * block opens a separate retention list screen. The view binding is made by reflection from the
 * root view, so it only works once the view exists. Both the title back button and the system back
 * press go up one step in the navigation stack.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.databinding.FragmentShopToolBoxBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopListFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class ShopToolBoxFragment: BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_shop_tool_box

    /**
     * The generated static bind(View) is called by reflection on requireView(), which throws if
     * the view is not yet created, so binding may only be read from initView onward.
     */
    private val binding by FragmentBindingDelegate {
        FragmentShopToolBoxBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentShopToolBoxBinding
    }

    @Inject
    lateinit var local: GameInfoLocalStorage
    /**
     * Scoped to the host activity, so this ViewModel instance is shared with the activity's other
     * fragments.
     */
    private val vm by activityViewModels<ShopToolBoxViewModel>()

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    /**
     * Views are set up before the click listeners are attached.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }

    private fun setClicks() {

        binding.layoutTitle.setBackListener { findNavController().navigateUp() }
        // @SingleClick is woven by SingleClickAspect to drop fast repeated clicks
        binding.layoutShopList.setOnClickListener @SingleClick {
            // The safe-args argument tells the shared ShopListFragment destination which list to
            // show, here SHOP_ORDER.
            findNavController().navigate(ShopToolBoxFragmentDirections.actionShopToolBoxFragmentToShopListFragment(ShopListFragment.SHOP_ORDER))
        }
        binding.layoutRightBlock.setOnClickListener @SingleClick {
            // This block goes to a different destination and passes no argument.
            findNavController().navigate(ShopToolBoxFragmentDirections.actionShopToolBoxFragmentToShopRententionListFragment())
        }
        binding.layoutThirdBlock.setOnClickListener @SingleClick {
            findNavController().navigate(ShopToolBoxFragmentDirections.actionShopToolBoxFragmentToShopListFragment(ShopListFragment.SHOP_CUSTOM_SERVER))
        }
        binding.layoutStoryShow.setOnClickListener @SingleClick {
            findNavController().navigate(ShopToolBoxFragmentDirections.actionShopToolBoxFragmentToShopListFragment(ShopListFragment.STORY_SHOW))
        }
        binding.layoutStorySell.setOnClickListener @SingleClick {
            findNavController().navigate(ShopToolBoxFragmentDirections.actionShopToolBoxFragmentToShopListFragment(ShopListFragment.STORY_SELL))
        }

    }

    fun initViews() {

    }

    /**
     * Only the base behaviour runs on resume.
     */
    override fun onResume() {
        super.onResume()
    }
}
