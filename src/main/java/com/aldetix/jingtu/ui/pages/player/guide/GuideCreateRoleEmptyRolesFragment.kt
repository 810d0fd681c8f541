/*
 * Shows an intro line and one clickable layout for the mod passed in the arguments; a click asks
 * the view model to search game info for that mod. The view model is given a route wrapping this
 * fragment's NavController before the click listener is attached. The mod is read back from the
 * "mod" argument that getBundle writes.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleEmptyRolesBinding

/**
 * 单机存档时
 */
class GuideCreateRoleEmptyRolesFragment :
    BaseGuideCreateRoleFragment() {
    override val layoutId: Int = R.layout.fragment_guide_create_role_empty_roles

    // Binds the fragment's view through the generated static bind(View) method
    private val binding: FragmentGuideCreateRoleEmptyRolesBinding by FragmentBindingDelegate {
        FragmentGuideCreateRoleEmptyRolesBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGuideCreateRoleEmptyRolesBinding
    }
    /**
     * Assigned in initData from the arguments; being lateinit, reading it before initData runs
     * throws.
     */
    lateinit var modModel: ModModel

    /**
     * Lazy, so findNavController is first called in initView, once the fragment is attached and
     * its view exists.
     */
    private val route: GuideEmptyRoleFragmentRoute by lazy {
        GuideEmptyRoleFragmentRoute(
            findNavController()
        )
    }

    private val vm: GuideEmptyRoleViewModel by viewModels<GuideEmptyRoleViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Set before the click listener is attached, so the view model already holds the route
        // whenever searchGameInfo can be triggered.
        vm.route = route
        initData()
        initView()
        setClicks()
    }

    private fun initData() {
        // Throws if the fragment has no arguments, or if the "mod" entry is missing or is not a
        // ModModel, so callers should build the arguments with getBundle.
        modModel = requireArguments().getSerializable("mod") as ModModel
    }

    fun initView() {
        binding.tvIntro.setAutoScrollText("“在进入新世界之前，让我们先做下准备吧。不论哪个世界，每个人都需要一个身份。\n你希望自己是谁？”")
    }

    fun setClicks() {
        binding.layoutOther.setOnClickListener {
            vm.searchGameInfo(modModel)
        }
    }

    companion object {
        fun getBundle(modModel: ModModel): Bundle {
            // Stores the mod under the "mod" key that initData reads back.
            return bundleOf("mod" to modModel)
        }
    }
}
