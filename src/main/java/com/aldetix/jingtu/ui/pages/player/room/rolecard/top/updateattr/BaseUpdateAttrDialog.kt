/*
 * Shows a dialog for adjusting two attributes, with the state held in UpdateAttrViewModel and
 * subclasses filling it through initData. The view model's controlType selects the focus. A value
 * of 0 shows the description, 1 puts the control panel on attribute 1, and 2 puts it on attribute
 * 2. Observers redraw the tiles, the control panel and the seekbar from the view model's values,
 * and clicks only call the view model. When the fragment is destroyed, the role card view model is
 * told to refresh.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogUpdateAttrBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
abstract class BaseUpdateAttrDialog :BaseDialogFragment(){

    override val layoutId: Int = R.layout.dialog_update_attr

    /**
     * Scoped to the host activity, so these values are shared with other fragments of that
     * activity and can outlast this dialog.
     */
    protected val vm: UpdateAttrViewModel by activityViewModels()
    private val roleCardVM: RoleCardViewModel by activityViewModels()
    /**
     * Binds the inflated root via requireView, so it must only be read once the view exists.
     */
    val binding: DialogUpdateAttrBinding by FragmentBindingDelegate{
        DialogUpdateAttrBinding.bind(requireView())
    }
    /**
     * Built on first use, with a callback that dismisses this dialog.
     */
    protected val route: UpdateAttrFragmentRoute by lazy {
        UpdateAttrFragmentRoute({
            dismiss()
        })
    }

    /**
     * Converts 265 dp to pixels once, when the fragment instance is constructed.
     */
    override val dialogWidth: Int= AutoSizeUtils.dp2px(BaseApplication.appContext,265)
    override val dialogType: Int = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The route is handed to the view model before initData runs, so subclass setup already
        // sees it; observers and clicks are wired afterwards.
        vm.route = route
        initData()
        initView()
        setClicks()
    }

    private fun initView(){
        // A null value leaves the page untouched, and since there is no else branch, any value
        // other than 0, 1 or 2 also changes nothing.
        vm.controlType.observe(viewLifecycleOwner){//当主控制属性变化时，改变页面
            when(it){
                null -> {}
                // Neither tile is highlighted: both keep their plain icon and outlined background,
                // and the description replaces the control panel.
                0 -> {
                    binding.includeAttr1.root.setBackgroundResource(R.drawable.background_ffffff_3d4456_s1r6)
                    binding.includeAttr2.root.setBackgroundResource(R.drawable.background_ffffff_3d4456_s1r6)

                    vm.attr1.value?.let {
                        binding.includeAttr1.ivAttr.setImageResource(it.getIconRes())
                    }
                    vm.attr2.value?.let {
                        binding.includeAttr2.ivAttr.setImageResource(it.getIconRes())
                    }

                    binding.tvAttrDesc.visibility = View.VISIBLE
                    binding.includeControl.visibility = View.GONE
                }
                // Attribute 1 gets the selected icon and dark background, and the panel shows its
                // progress, e.g. nowValue 3 and maxValue 10 give "3/10".
                1 -> {
                    vm.attr1.value?.let {
                        binding.includeAttr1.ivAttr.setImageResource(it.getSelectedIconRes())
                        binding.includeControlBody.tvAttrRate.text = "${it.nowValue}/${it.maxValue}"
                    }
                    vm.attr2.value?.let {
                        binding.includeAttr2.ivAttr.setImageResource(it.getIconRes())
                    }

                    binding.includeAttr1.root.setBackgroundResource(R.drawable.background_3d4456_r6)
                    binding.includeAttr2.root.setBackgroundResource(R.drawable.background_ffffff_3d4456_s1r6)

                    binding.tvAttrDesc.visibility = View.GONE
                    binding.includeControl.visibility = View.VISIBLE
                }
                2 -> {
                    vm.attr1.value?.let {
                        binding.includeAttr1.ivAttr.setImageResource(it.getIconRes())
                    }
                    vm.attr2.value?.let {
                        binding.includeAttr2.ivAttr.setImageResource(it.getSelectedIconRes())
                        binding.includeControlBody.tvAttrRate.text = "${it.nowValue}/${it.maxValue}"
                    }

                    binding.includeAttr1.root.setBackgroundResource(R.drawable.background_ffffff_3d4456_s1r6)
                    binding.includeAttr2.root.setBackgroundResource(R.drawable.background_3d4456_r6)

                    binding.tvAttrDesc.visibility = View.GONE
                    binding.includeControl.visibility = View.VISIBLE
                }
            }

        }
        vm.attr1.observe(viewLifecycleOwner){//当属性1变化时，改变页面
            binding.includeAttr1.tvAttrName.text = it.name
            binding.includeAttr1.tvAttrRate.text = "${it.nowValue}/${it.maxValue}"

            // Both attribute observers share this control text; each writes it only when the
            // control acts on its attribute.
            if (vm.controlType.value == 1) {
                binding.includeControlBody.tvAttrRate.text = "${it.nowValue}/${it.maxValue}"
            }
        }
        vm.attr2.observe(viewLifecycleOwner){//当属性2变化时，改变页面
            binding.includeAttr2.tvAttrName.text = it.name
            binding.includeAttr2.tvAttrRate.text = "${it.nowValue}/${it.maxValue}"

            // Here the panel takes attribute 2's value whenever controlType is 0, 2 or not yet
            // set.
            if (vm.controlType.value != 1) {
                binding.includeControlBody.tvAttrRate.text = "${it.nowValue}/${it.maxValue}"
            }
        }
        // The same value drives both the seekbar position and its label.
        vm.nowSum.observe(viewLifecycleOwner){//seekbar当前值更新
            binding.includeSeekbar.seekbar.progress = it
            binding.includeSeekbar.tvRateBase.text = it.toString()
        }
        vm.maxSum.observe(viewLifecycleOwner){//seekbar上限更新
            binding.includeSeekbar.seekbar.max = it
            binding.includeSeekbar.tvRateMax.text = it.toString()
        }
    }

    /**
     * Subclasses load the attributes and sums into the view model here; it runs after the route is
     * set and before any observer is registered.
     */
    abstract fun initData()
    private fun setClicks(){
        binding.includeAttr1.ivAttr.setOnClickListener {
            vm.changeControlType(1)
        }
        binding.includeAttr2.ivAttr.setOnClickListener {
            vm.changeControlType(2)
        }
        // Panel buttons act on attribute 1 only when controlType is 1; for 0, 2 or null they
        // change attribute 2.
        binding.includeControlBody.layoutMinus.setOnClickListener {
            if (vm.controlType.value == 1){
                vm.minusAttr1()
            }else{
                vm.minusAttr2()
            }
        }
        binding.includeControlBody.layoutPlus.setOnClickListener {
            if (vm.controlType.value == 1){
                vm.plusAttr1()
            }else{
                vm.plusAttr2()
            }
        }
        // Tile buttons change their own attribute regardless of which one the panel is focused on.
        binding.includeAttr1.layoutMinus.setOnClickListener {
            vm.minusAttr1()
        }
        binding.includeAttr1.layoutPlus.setOnClickListener {
            vm.plusAttr1()
        }
        binding.includeAttr2.layoutMinus.setOnClickListener {
            vm.minusAttr2()
        }
        binding.includeAttr2.layoutPlus.setOnClickListener {
            vm.plusAttr2()
        }
    }

    /**
     * Runs whenever this fragment is destroyed, not only when the user dismisses it, so the role
     * card refresh can fire more than once.
     */
    override fun onDestroy() {
        super.onDestroy()
        roleCardVM.toRefreshRoleCard()
    }
}
