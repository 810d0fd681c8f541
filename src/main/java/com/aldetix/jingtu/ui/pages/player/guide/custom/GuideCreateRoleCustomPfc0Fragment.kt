/*
 * Shows the specialties (PfcModel entries) that match the attributes the user has already picked
 * in the shared guideVM, and asks the user to choose exactly two of them. Setup runs in a fixed
 * order: the intro text first, then the list, then the next-page click. The list is rebuilt every
 * time guideVM.selectedAttrs emits, by joining guideVM.getMatchedPfc for each picked attribute.
 * Once exactly two are chosen, they are stored through selectPfcsFirst and the user moves on to
 * the second specialty page, which reads that choice back from guideVM.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.LinearLayoutDecoration
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleCustomPfc0Binding
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment
import com.aldetix.jingtu.ui.pages.player.guide.MoreItemsNotifyPopup
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

class GuideCreateRoleCustomPfc0Fragment :
    BaseGuideCreateRoleFragment() {
    override val layoutId: Int = R.layout.fragment_guide_create_role_custom_pfc0

    private val binding by viewBinding<FragmentGuideCreateRoleCustomPfc0Binding>()
    /**
     * The adapter starts empty and is filled by the selectedAttrs observer. The 2 passed as
     * maxSelectable matches the exact-two check on the next-page button.
     */
    private val guidePfcAdapter: GuidePfcAdapter = GuidePfcAdapter(mutableListOf(),2)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        initPfcRv()
        setClicks()
    }

    fun initViews() {

        binding.tvIntro.setAutoScrollText("“下面那些是你曾经做过，或者擅长的？（选2项）”")
    }

    private fun initPfcRv() {
        val rvPfc = binding.rvPfc
        rvPfc.layoutManager = LinearLayoutManager(rvPfc.context)
        rvPfc.itemAnimator = DefaultItemAnimator()
        rvPfc.addItemDecoration(
            LinearLayoutDecoration(
                AutoSizeUtils.dp2px(BaseApplication.appContext, 16f)
            )
        )
        rvPfc.adapter = guidePfcAdapter
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Each emission builds a new list and replaces the adapter contents, adding matches in the
        // order of selectedAttrs. For example, with attributes A then B, all of A's matches come
        // before any of B's.
        guideVM.selectedAttrs.observe(viewLifecycleOwner) {
            val pfcModels = mutableListOf<PfcModel>()

            it.forEach {
                pfcModels.addAll(guideVM.getMatchedPfc(it))
            }

            guidePfcAdapter.setList(pfcModels)
            // The check is posted so it runs after layout, when the list height reflects the new
            // items. If the list is taller than 500dp, the popup is shown with the item count,
            // offset 0 horizontally and minus 106dp vertically from the next-page layout.
            binding.rvPfc.post {
                Timber.d(binding.rvPfc.height.toString())
                Timber.d(AutoSizeUtils.dp2px(BaseApplication.appContext, 500f).toString())
                if(binding.rvPfc.height > AutoSizeUtils.dp2px(BaseApplication.appContext, 500f)){
                    MoreItemsNotifyPopup(requireContext(),pfcModels.size).show(binding.layoutNextPage, 0, -AutoSizeUtils.dp2px(BaseApplication.appContext, 106f))
                }
            }
        }
    }

    private fun setClicks() {
        binding.layoutNextPage.setOnClickListener {
            // With zero, one, or any count other than two selected, only the toast is shown and
            // nothing is stored or navigated.
            if (guidePfcAdapter.getSelectedItemSet().size != 2){
                showToast("请选择两项专精")
                return@setOnClickListener
            }
            // The choice is stored before navigating, because the next page reads selectedPfcFirst
            // when it assigns levels.
            guideVM.selectPfcsFirst(guidePfcAdapter.getSelectedItemSet())
            findNavController().navigate(R.id.action_guideCreateRoleCustomPfc0Fragment_to_guideCreateRoleCustomPfc1Fragment)
        }
    }

    /**
     * The text is bound to pfoMark, and the selected and unselected hooks switch the text colour
     * and rounded background drawable to show the selection state.
     */
    class GuidePfcAdapter(resp: MutableList<PfcModel>, maxSelectable: Int) : MultipleSelectableAdapter<PfcModel>(R.layout.item_guide_attr_desc, resp,maxSelectable) {

        override fun convert(holder: BaseViewHolder, item: PfcModel) {
            super.convert(holder, item)
            holder.setText(R.id.tv_guide_attr_desc,item.pfoMark)
        }

        override fun convertSelected(holder: BaseViewHolder, item: PfcModel) {
            super.convertSelected(holder, item)
            holder.setTextColor(R.id.tv_guide_attr_desc, Color.parseColor("#FFFFFF"))
            holder.setBackgroundResource(R.id.tv_guide_attr_desc, R.drawable.background_3d4456_r10)
        }

        override fun convertUnSelected(holder: BaseViewHolder, item: PfcModel) {
            super.convertUnSelected(holder, item)
            holder.setTextColor(R.id.tv_guide_attr_desc, Color.parseColor("#3F3D56"))
            holder.setBackgroundResource(R.id.tv_guide_attr_desc, R.drawable.background_f3f4f5_r10)
        }

    }
}
