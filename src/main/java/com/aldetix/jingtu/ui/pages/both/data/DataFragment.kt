/*
 * Shows the list of entries for one data category and opens a detail screen when an entry is
 * tapped. initData reads the category code and mod flag from the arguments, sets the title and
 * asks the view model to load. The view model's dataList feeds the adapter. A click checks the
 * item's redSts, then branches on redOpenMethod: DATA entries first pass through vm.checkFile and
 * navigate from its callback, while the others navigate at once, passing datType and the item's
 * redName.
 */
package com.aldetix.jingtu.ui.pages.both.data

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentDataBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class DataFragment : BaseFragment() {

    companion object {
        /**
         * Category codes are compared against datType in initData; an unmatched code leaves the
         * title unchanged but is still passed to vm.initData.
         */
        const val TYPE_DATA_JINGTU: String = "01"
        const val TYPE_DATA_BEWIN: String = "02"
        const val TYPE_DATA_SS: String = "03"
        const val TYPE_DATA_GM_GUIDE: String = "04"
        /**
         * These are the redOpenMethod values that choose a destination in the click listener; any
         * other value makes the click do nothing.
         */
        const val ITEM: String = "ITEM"
        const val DATA: String = "DATA"
        const val SKIL: String = "SKIL"
        const val CUSTOM: String = "CUSTOM"
    }

    /**
     * Starts equal to TYPE_DATA_JINGTU and is replaced from the arguments in initData; it is also
     * the checkFile folder prefix and the "datType" sent on every navigation.
     */
    var datType = "01"
    /**
     * "ALL" is kept when no modFlag argument is given; the value is only handed to vm.initData.
     */
    private var modFlag: String = "ALL"

    private val vm: DataViewModel by viewModels()
    /**
     * Lazy, so the adapter is created with the view model on first use in initRecyclerView or
     * setClicks.
     */
    private val dataAdapter: DataAdapter by lazy {
        DataAdapter(vm)
    }

    override val layoutId: Int = R.layout.fragment_data

    // Binds the fragment's root view through the generated static bind(View)
    private val binding: FragmentDataBinding by FragmentBindingDelegate {
        // Invoking with a null receiver works because bind is static; requireView() means the
        // binding must only be read once the view exists.
        FragmentDataBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentDataBinding
    }

    override var onBackPressed: () -> Unit = {
        findNavController().navigateUp()
    }

    fun initViews() {}

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

    override fun onResume() {
        // initData runs only when isBeenResumed is false, so not every return to this screen
        // reloads the list.
        if (!isBeenResumed) initData()
        super.onResume()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        initViews()
        setClicks()
    }

    fun initData() {
        arguments?.let { arg ->
            datType = arg.getString("datType", TYPE_DATA_JINGTU)
            modFlag = arg.getString("modFlag", "ALL")
        }
        with(binding) {
            when (datType) {
                TYPE_DATA_JINGTU -> layoutTitle.updateTitle("镜土资料集")
                TYPE_DATA_BEWIN -> layoutTitle.updateTitle("拜温世界资料集")
                TYPE_DATA_SS -> layoutTitle.updateTitle("超自然监管资料集")
                TYPE_DATA_GM_GUIDE -> layoutTitle.updateTitle("官方主持人须知资料")
            }
        }
        vm.initData(datType, modFlag)
    }

    private fun initRecyclerView() = binding.run {
        rvList.addItemDecoration(
            GridLayoutDecoration(
                1,
                AutoSizeUtils.dp2px(BaseApplication.appContext, -10.0f),
                AutoSizeUtils.dp2px(BaseApplication.appContext, -10f)
            )
        )
        rvList.adapter = dataAdapter

        // Observing with viewLifecycleOwner ties the subscription to the current view, and each
        // emission replaces the whole list through setList.
        vm.dataList.observe(viewLifecycleOwner) {
            dataAdapter.setList(it)
        }
    }

    private fun setClicks() = binding.run {
        layoutTitle.setBackListener {
            findNavController().navigateUp()
        }
        dataAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SingleClick
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = dataAdapter.getItem(position)
                // redSts 1 shows a notice and blocks navigation; only 0 opens the entry, and any
                // other value is ignored.
                if (item.redSts == 1) {
                    showToast("改版中，敬请期待")
                } else if (item.redSts == 0) {
                    when (item.redOpenMethod) {
                        DATA -> {
                            // The category gets a trailing slash, e.g. "01" becomes "01/", and
                            // navigation happens only inside the callback that checkFile invokes.
                            vm.checkFile(datType + "/", dataAdapter.getItem(position)) {
                                // 跳转并传递数据类型
                                findNavController().navigate(
                                    R.id.action_dataFragment_to_ruleFragmentNew,
                                    bundleOf(
                                        "datType" to datType,
                                        "datName" to item.redName
                                    )
                                )
                            }
                        }

                        // ITEM, SKIL and CUSTOM navigate at once without a file check.
                        ITEM -> {
                            findNavController().navigate(
                                R.id.action_dataFragment_to_dataModItemFragment,
                                bundleOf(
                                    "datType" to datType,
                                    "datName" to item.redName
                                )
                            )
                        }

                        SKIL -> {
                            findNavController().navigate(
                                R.id.action_dataFragment_to_dataModSkillFragment,
                                bundleOf(
                                    "datType" to datType,
                                    "datName" to item.redName
                                )
                            )
                        }

                        CUSTOM -> {
                            findNavController().navigate(
                                R.id.action_dataFragment_to_dataModSkillFragment,
                                bundleOf(
                                    "datType" to datType,
                                    "datName" to item.redName
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }
        })
    }

}
