/*
 * Shows a titled page with three rule cards stacked in a scrolling layout. Each card opens the
 * same data destination with a different datType argument. initView runs the setup steps in a
 * fixed order, and initData does the real work: it reads the optional modFlag argument, sets the
 * title, and builds each card with its click navigation before adding it through addOtherRuleView.
 * The title bar's back control and the back handler both navigate up.
 */
package com.aldetix.jingtu.ui.pages.both.data

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentDataNewBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.rulelist.RuleCardView
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint
class DataFragmentNew : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_data_new

    // Binds the fragment's root view through the generated binding's static bind(View)
    private val binding: FragmentDataNewBinding by FragmentBindingDelegate {
        FragmentDataNewBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentDataNewBinding
    }
    /**
     * Replaced in initData by the "modFlag" argument; it stays "ALL" when there are no arguments
     * or the key is absent.
     */
    private var modFlag: String = "ALL" // 默认展示全部

    override fun onResume() {
        super.onResume()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The first two steps are empty, so only setClicks and initData change the view.
        initRecyclerView()
        initViews()
        setClicks()
        initData()
    }

    fun initData() {
        arguments?.let {
            // 模块筛选
            modFlag = it.getString("modFlag", "ALL")
        }

        binding.layoutTitle.updateTitle("镜土资料集")

        // 规则卡片
        RuleCardView.getJingtuDataView(requireContext()).apply {
            setOnClickListener(object : View.OnClickListener {
                // An object expression gives the annotation a declared onClick method to sit on,
                // which a lambda would not.
                @SingleClick
                override fun onClick(v: View?) {
                    findNavController().navigate(
                        R.id.action_usHomeFragment_to_dataFragment,
                        bundleOf("datType" to "01")
                    )
                }
            })

            addOtherRuleView(this)
        }

        RuleCardView.getBewinSettingView(requireContext()).apply {
            setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                    findNavController().navigate(
                        R.id.action_usHomeFragment_to_dataFragment,
                        bundleOf("datType" to "02")
                    )
                }
            })
            addOtherRuleView(this)
        }

        RuleCardView.getSSSettingView(requireContext()).apply {
            setOnClickListener(object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                    findNavController().navigate(
                        R.id.action_usHomeFragment_to_dataFragment,
                        bundleOf("datType" to "03")
                    )
                }
            })
            addOtherRuleView(this)
        }
    }

    fun addOtherRuleView(ruleCardView: RuleCardView) {
        // Each card spans the parent's width and keeps its own height. The negative top margin,
        // 25dp converted to pixels with the application context, pulls the card up over the end of
        // the view added before it.
        var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.topMargin = AutoSizeUtils.dp2px(BaseApplication.appContext, -25f)
        binding.layoutInscroll.addView(ruleCardView, params)
    }

    private fun setClicks() {
        binding.apply {
            layoutTitle.setBackListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun initRecyclerView() {
    }

    fun initViews() {
    }

    /**
     * By default back navigates up; assigning onBackPressed replaces it.
     */
    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
