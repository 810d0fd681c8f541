/*
 * Binds each story-plan row: the cover image, the name, and a switch with a label that both follow
 * stySts, where 0 means on. A switch click marks the view model as edited, finds the story with
 * the same styId in its gmShopList, flips that story's stySts and sends the update with msiId and
 * queryType. The result callbacks redraw the row only while the switch's tag still holds that
 * styId. queryType also picks the label wording in changeViewState.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.databinding.ItemGmShopOrSotryPlanBinding

class GmStoryPlanAdapter(
    private val gmShopPlanViewModel: GmStoryPlanViewModel,
    private var queryType: Int,
    private var msiId: String
) :
    BaseBindingAdapter<GmStoryPlanModel, ItemGmShopOrSotryPlanBinding>(ItemGmShopOrSotryPlanBinding::inflate),
    LoadMoreModule {


    override fun convert(holder: BaseBindingHolder, item: GmStoryPlanModel) {
        val bindingItem = holder.viewBinding

        // One drawable serves as both the loading placeholder and the error image.
        Glide.with(context).load(item.styHead.toJingTuFileUri())
            .placeholder(R.drawable.bg_official_story_placeholder)
            .error(R.drawable.bg_official_story_placeholder)
            .into(bindingItem.ivStoryCover)

        bindingItem.tvName.text = item.styName
        // The tag lets the async callbacks below tell whether this holder has since been rebound
        // to a different story.
        bindingItem.swState.tag = item.styId
        // Only stySts 0 shows the on state; any other value shows off.
        changeViewState(bindingItem, item.stySts == 0)
        // The type layout is always hidden in this adapter.
        bindingItem.layoutType.visibility = View.GONE
        bindingItem.swState.setOnClickListener {
            gmShopPlanViewModel.setEdited(true)
            // The story that gets changed is the instance held in the view model's list, not item;
            // if that list is null or has no matching styId, no update is sent.
            val currentList = gmShopPlanViewModel.gmShopList.value
            val changeGmModel = currentList?.find {
                it.styId == item.styId

            }
            changeGmModel?.let {
                // The flip maps 0 to 1 and any other value to 0, so a stored 2 becomes 0.
                it.stySts = if (changeGmModel.stySts == 0) {
                    1
                } else {
                    0
                }
                // While the row still shows this story, success redraws from the flipped value and
                // error redraws from the opposite of that, which is the pre-click value. Error then
                // flips stySts back so the model and switch match again.
                gmShopPlanViewModel.updateGmStoryPlan(
                    msiId = msiId,
                    story = changeGmModel,
                    conType = queryType,
                    successFun = {
                        if (bindingItem.swState.tag == item.styId) {
                            changeViewState(bindingItem, changeGmModel.stySts == 0)
                        }

                    }, failFun = {
                        if (bindingItem.swState.tag == item.styId) {
                            changeViewState(bindingItem, !(changeGmModel.stySts == 0))
                        }
                        changeGmModel.stySts = if (changeGmModel.stySts == 0) {
                            1
                        } else {
                            0
                        }

                    })
            }
        }
    }

    /**
     * true gives a checked switch, the first text color and the positive label; false gives an
     * unchecked switch, the second color and the negative label.
     */
    fun changeViewState(binding: ItemGmShopOrSotryPlanBinding, state: Boolean) {
        if (state) {
            // queryType 0, 1 and 2 each have their own label, and any other value falls through to
            // the last one.
            binding.tvState.text = when (queryType) {
                0 -> {
                    "可约"
                }

                1 -> {
                    "擅长"
                }

                2 -> {
                    "可约场"
                }

                else -> {
                    "可售卖"
                }
            }
            binding.tvState.setTextColor(android.graphics.Color.parseColor("#3D4456"))
            binding.swState.isChecked = true
        } else {
            // These negative labels mirror the positive ones, with the same queryType choices and
            // fallback.
            binding.tvState.text = when (queryType) {
                0 -> {
                    "不可约"
                }

                1 -> {
                    "不擅长"
                }

                2 -> {
                    "不可约场"
                }

                else -> {
                    "不可售卖"
                }
            }
            binding.tvState.setTextColor(android.graphics.Color.parseColor("#B8B8B8"))
            binding.swState.isChecked = false
        }
    }
}
