/*
 * Shows a dialog listing pfc entries that come from GmGameRepo through GmScanPfcViewModel.
 * initView binds the layout, observes the view model's pfcs LiveData, wires the title bar's back
 * button and then asks the view model to load. Each list it receives is wrapped in a
 * GmScanPfcBlankAdapter along with GameInfoData.fakeGmAttrs and the repo's mod flag. The adapter
 * is removed from the RecyclerView when the view binding is destroyed.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.databinding.FragmentGmScanPfcBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class GmScanPfcFragment : BaseDialogFragment() {

    // Binds the fragment's view through the generated static bind(View) method
    private val binding by FragmentBindingDelegate<FragmentGmScanPfcBinding> {
        FragmentGmScanPfcBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGmScanPfcBinding
    }

    private lateinit var gmPfcBlankAdapter: GmScanPfcBlankAdapter

    override val layoutId: Int
        get() = R.layout.fragment_gm_scan_pfc

    override val dialogType: Int
        get() = 0

    companion object {
        fun getInstance(): GmScanPfcFragment {
            return GmScanPfcFragment()
        }
    }

    /**
     * The system back action closes the dialog directly.
     */
    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    /**
     * Scoped to this fragment, so the loaded list survives configuration changes.
     */
    private val vm by viewModels<GmScanPfcViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initPfcRv()
        setClicks()
        initData()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaches the adapter so the RecyclerView stops referencing it once the view is torn
        // down.
        binding.rvPfc.adapter = null
    }

    private fun initData() {
        vm.initData()
    }

    private fun initViews() {
        // Creates the view binding up front
        binding
    }

    private fun initPfcRv() {
        // Every emitted list builds a new adapter that replaces the old one, and LiveData delivers
        // the latest list again to a recreated view.
        vm.pfcs.observe(viewLifecycleOwner) { data ->
            gmPfcBlankAdapter = GmScanPfcBlankAdapter(GameInfoData.fakeGmAttrs, data, vm.getModFlag())
            binding.rvPfc.apply {
                layoutManager = LinearLayoutManager(context)
                // Row spacing is 18 dp, converted to pixels with the application context.
                addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext, 18f)))
                adapter = gmPfcBlankAdapter
            }
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            back()
        }
    }
}
