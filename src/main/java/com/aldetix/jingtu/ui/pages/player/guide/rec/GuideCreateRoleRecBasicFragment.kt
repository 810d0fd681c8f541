/*
 * Guide page for the basic profile of a new role. It plays a one-time auto-scrolling intro, moves
 * the intro popup's arrow to follow guideVM's angle value, and reads name, sex and job from the
 * embedded EditBasicInfoFragment. On pause and on the next-page click, saveData checks the entries
 * and either shows a toast or sends them to guideVM. The click advances only when that check
 * passed.
 */
package com.aldetix.jingtu.ui.pages.player.guide.rec

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.FragmentGuideCreateRoleRecBasicBinding
import com.aldetix.jingtu.ui.pages.player.guide.BaseGuideCreateRoleFragment
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic.EditBasicInfoFragment

/**
 * 推荐-创建角色-基础档案
 */
class GuideCreateRoleRecBasicFragment : BaseGuideCreateRoleFragment() {
    override val layoutId = R.layout.fragment_guide_create_role_rec_basic

    // Binds the generated binding class to the fragment's root view via its static bind(View) method
    private val binding by FragmentBindingDelegate<FragmentGuideCreateRoleRecBasicBinding> {
        FragmentGuideCreateRoleRecBasicBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentGuideCreateRoleRecBasicBinding
    }

    /**
     * Set once the intro starts, so a later onResume does not restart the scroll.
     */
    private var isTextScrolled = false

    /**
     * Result of the latest saveData, which the next-page click reads right after calling it.
     */
    private var isBasicInfoValid = true


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        initView()
        setClicks()
    }

    override fun onResume() {
        super.onResume()
        if(!isTextScrolled){
            binding.tvIntro.setAutoScrollText("“哦，欢迎欢迎。我这里有你的基本资料，请核对一下，如果有错漏你也可以自行修改。”")
            isTextScrolled = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page also stores the entries; invalid ones only produce a toast.
        saveData()
    }

    fun initView() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        guideVM.anglePopupAngleX.observe(viewLifecycleOwner, Observer {
            binding.aplIntro.setAngleMarginLeft(it)
            binding.aplIntro.invalidate()
        })
    }

    private fun setClicks() {

        binding.layoutNextPage.setOnClickListener {
            saveData()
            if (isBasicInfoValid) {
                guideVM.toNextPage()
            }
        }

    }

    private fun saveData() {
        // Reset first, so a missing child fragment (the early return) counts as valid.
        isBasicInfoValid = true
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_role_basic)?:return
        val fragmentBinding = (fragment as EditBasicInfoFragment).binding
        val name = fragmentBinding.edtName.getTrimedString()
        val sex = fragmentBinding.edtSex.getTrimedString()
        val job = fragmentBinding.edtJob.getTrimedString()

        // Name is checked before job, so with both empty only the name toast shows; sex is never
        // checked and may be stored empty.
        if(name.isEmpty()){
            showToast("名称不能为空")
            isBasicInfoValid = false
            return
        }
        if(job.isEmpty()){
            showToast("职业不能为空")
            isBasicInfoValid = false
            return
        }
        guideVM.updateBasicInfo(
            name,
            sex,
            job
        )

    }


    /**
     * The head view counts as ready once its hint is GONE; without the child fragment this returns
     * false.
     */
    fun isHeadViewReady():Boolean{
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_role_basic)?:return false
        return (fragment as EditBasicInfoFragment).binding.tvHeadviewHint.visibility == View.GONE
    }

    fun getHeadViewFile(): Uri? {
        // Delegates to the child fragment, giving null when it is absent.
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_role_basic)?:return null
        return (fragment as EditBasicInfoFragment).getHeadViewFile()
    }


}
