/*
 * Shows the current user's profile page: nickname, sex icon and head image read from SpUtil, plus
 * a follow-and-fans section shown only on the official server. initView fills these views once per
 * view creation and then wires the identity-change click to the injected AppViewModel. The
 * activity-scoped MainPagesViewModel is shared with the hosting activity's pages and is used here
 * to show the bottom bar on every resume.
 */
package com.aldetix.jingtu.ui.pages.both.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.example.common_base.ext.onActivityBackPressed
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.databinding.FragmentGmMineBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.aldetix.jingtu.common.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
open class BaseMineFragment : Hilt_BaseMineFragment(){

    @Inject
    lateinit var appVM: AppViewModel

    override val layoutId = R.layout.fragment_gm_mine

    private val binding: FragmentGmMineBinding by viewBinding()

    /**
     * Keeps the window from resizing or panning when the soft keyboard opens on this page.
     */
    override val keyboardMode: Int? = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    private val vm: BaseMineViewModel by viewModels()

    private val mainPagesVM: MainPagesViewModel by activityViewModels()

    override var onBackPressed: () -> Unit = {
        onActivityBackPressed()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
    }



    private fun initBottomBarController(){
        findNavController().addOnDestinationChangedListener{_, destination, _ ->
            if (destination.id == R.id.mineFragment){
                mainPagesVM.toShowBottomBar()
            }else{
                mainPagesVM.toHideBottomBar()
            }
        }
    }

    private fun initData(){

    }

    override fun onResume() {
        super.onResume()
        initData()
        // Runs on every resume, so the bottom bar is shown again each time this page returns to
        // the foreground.
        mainPagesVM.toShowBottomBar()
    }

    private fun initRv(){

    }

    /**
     * 初始化View
     */
    private fun initViews() {
        initRv()
        binding.layoutFollowAndFans.isVisible = SpUtil.isOfficialServer()
        val sex = SpUtil.getUserInfoModel()?.sex
        // A sex of 0 picks the male icon and 1 the female icon; any other value falls to the
        // middle icon, including null when no user info is stored.
        when(sex){
            0 -> binding.icSex.setBackgroundResource(R.drawable.ic_people_sex_man)
            1 -> binding.icSex.setBackgroundResource(R.drawable.ic_people_sex_woman)
            else -> binding.icSex.setBackgroundResource(R.drawable.ic_people_sex_middle)
        }
        binding.tvUserNickName.text = SpUtil.getUserInfoModel()?.nickName
        // In this mode the head goes into ivHeadGm, taken from gmHeadUri on the official server
        // and from headUri otherwise.
        if (SpUtil.isGmMode()){
            binding.ivHeadUser.isVisible = false
            binding.ivHeadGm.isVisible = true
            if (SpUtil.isOfficialServer()){
                // Requires stored user info: the !! throws if SpUtil returns null, unlike the safe
                // calls above.
                val imgUri = SpUtil.getUserInfoModel()!!.gmHeadUri.toJingTuFileUri()
                // A URI starting with $ holds a drawable resource id: the first $ is removed and
                // toInt parses the rest, so "$42" becomes 42, and a non-numeric rest throws. Any
                // other string is loaded by Glide.
                if (imgUri.startsWith("$")){
                    binding.ivHeadGm.setImageResource(imgUri.replaceFirst("$","").toInt())
                }else{
                    Glide.with(binding.ivHeadGm.context).load(imgUri).into(binding.ivHeadGm)
                }
            }else{
                val imgUri = SpUtil.getUserInfoModel()!!.headUri.toJingTuFileUri()
                if (imgUri.startsWith("$")){
                    binding.ivHeadGm.setImageResource(imgUri.replaceFirst("$","").toInt())
                }else{
                    Glide.with(binding.ivHeadGm.context).load(imgUri).into(binding.ivHeadGm)
                }
            }
        }else{
            binding.ivHeadUser.isVisible = true
            binding.ivHeadGm.isVisible = false
            val imgUri = SpUtil.getUserInfoModel()!!.headUri.toJingTuFileUri()
            if (imgUri.startsWith("$")){
                binding.ivHeadUser.setImageResource(imgUri.replaceFirst("$","").toInt())
            }else{
                Glide.with(binding.ivHeadUser.context).load(imgUri).into(binding.ivHeadUser)
            }
        }
    }

    private fun setClicks(){
        // Each tap asks the app-scoped AppViewModel to update the identity; the listener lambda
        // carries the SingleClick annotation.
        binding.layoutChangeIdentity.setOnClickListener @SingleClick {
            appVM.toUpdateIdentity()
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
