/*
 * Dialog fragment that lists attributes with GmScanAttrAdapter. Once the view exists, initView
 * loads GameInfoData.fakeGmAttrs into the adapter, attaches it to the RecyclerView and wires the
 * title's back control. Back handling goes through the onBackPressed lambda, which dismisses by
 * default and can be swapped with setOnBackPressed.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.databinding.FragmentGmScanAttrBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseSimpleDialogFragment

@AndroidEntryPoint
class GmScanAttrFragment :
    BaseSimpleDialogFragment(){

    private val layoutId = R.layout.fragment_gm_scan_attr
    /**
     * The binding is made from requireView(), so it can only be used between view creation and
     * view destruction.
     */
    private val binding by FragmentBindingDelegate<FragmentGmScanAttrBinding> {
        FragmentGmScanAttrBinding.bind(requireView())
    }
    /**
     * This is reported to the base class through getDialogType and stays 0, because nothing in
     * this class reassigns it.
     */
    private var dialogType: Int=0
    /**
     * Created once for each fragment instance, so it outlives any single view and is attached
     * again each time a view is created.
     */
    private val gmAttrAdapter: GmScanAttrAdapter = GmScanAttrAdapter(ArrayList())


    /**
     * Defaults to dismissing the dialog and can be replaced, or set to null, with
     * setOnBackPressed.
     */
    private var onBackPressed: (() -> Unit)? = {dismiss()}

    companion object {
        fun getInstance() = GmScanAttrFragment()
    }

    override fun getLayoutId(): Int = layoutId
    override fun getDialogType(): Int = dialogType

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        initPfcRv()
        setClicks()
    }

    /**
     * Detaching the adapter lets the RecyclerView unregister from the longer-lived adapter, so the
     * adapter stops referencing the destroyed view.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
         binding.rvAttr.adapter = null
    }

    private fun initViews(){
        with(binding) {}
    }

    private fun initPfcRv() {
        // setList replaces the current data, so building the view again does not duplicate the
        // rows.
        gmAttrAdapter.setList(GameInfoData.fakeGmAttrs)
        with(binding.rvAttr) {
            layoutManager = LinearLayoutManager(this.context)
            // Each newly inflated RecyclerView gets one 10 dp spacing decoration.
            addItemDecoration(LinearLayoutDecoration(AutoSizeUtils.dp2px(BaseApplication.appContext,10f)))
            adapter = gmAttrAdapter
        }
    }


    private fun setClicks(){
        binding.layoutTitle.setBackListener { back() }
    }



    override fun getOnBackPressed(): (() -> Unit)? = onBackPressed

    fun setOnBackPressed(callback: (() -> Unit)?) {
        onBackPressed = callback
    }

}
