/*
 * Shows which store the user's "star gate" is bound to, the region label for it, and how many days
 * remain before the binding can be cleared. The store name arrives as the "msiName" argument,
 * while the user info in SpUtil supplies the day counts and province code. initView renders all of
 * this from those two sources and runs again after a reset. A reset opens a confirmation dialog
 * and calls vm.cleanUserShop. On success it clears the name, re-renders, and calls the listener
 * registered through setConfirmListener, which must be set before that happens.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.databinding.DialogUserOnlineShopBinding
import com.aldetix.jingtu.ui.pages.player.room.rolecard.level.UpdateLevelNoticeDialogFragment
import com.aldetix.jingtu.utils.DateUtils
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class UserOnlineShopDialog: Hilt_UserOnlineShopDialog() {

    private val binding: DialogUserOnlineShopBinding by FragmentBindingDelegate { DialogUserOnlineShopBinding.bind(requireView()) }
    override val layoutId: Int = R.layout.dialog_user_online_shop
    lateinit var msiName: String
    override val dialogType: Int = 1
    /**
     * The dialog is 90% of the app screen width, truncated to whole pixels.
     */
    override val dialogWidth: Int = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()
    override val keyboardMode: Int = 48
    /**
     * The view model is scoped to the host activity, so this dialog shares its state with the
     * other mine screens.
     */
    private val vm: UserMineViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing argument becomes an empty string, which renders the unbound state.
        msiName = requireArguments().getString("msiName", "")
        initView()
        setClicks()
        initKeyBoard()
    }

    private fun initView(){
        // 星门剩余可置空天数
        val msiDays = SpUtil.userInfoModel!!.usrMsiDays
        val currentDate = DateUtils.getCurrentDateYYYYMMDD()
        // remainDays is msiDays minus whatever getDay returns for today and usrMsiDate; for
        // example, 90 days with getDay returning 30 gives 60.
        val currentDays = DateUtils.getDay(currentDate, SpUtil.userInfoModel!!.usrMsiDate)
        val remainDays = msiDays - currentDays
        if (remainDays < 0){
            binding.tvDate.visibility = View.GONE
        }else{
            // A usrMsiDays value of 999 hides the countdown entirely.
            if (SpUtil.userInfoModel!!.usrMsiDays == 999){
                binding.tvDate.visibility = View.GONE
            }else{
                binding.tvDate.visibility = View.VISIBLE
                binding.tvDate.text = "还有${remainDays}天可以置空星门"
            }
        }

        // This runs after the countdown logic, so an empty name hides tvDate even when days
        // remain.
        if (StringUtils.isEmpty(msiName)){
            binding.tvDate.visibility = View.GONE
            binding.tvDesc.text = "目前未绑定"
            binding.tvCountry.text = "星门会自动绑定至你首次体验镜土官方内容的门店"
        }else{
            binding.tvDesc.text = msiName
            if (StringUtils.isEmpty(SpUtil.userInfoModel!!.msiProvinceCode)){
                binding.tvCountry.text = "中国"
            }else{
                // Only codes below 100000 are looked up in cityMap; a larger code, or one absent
                // from the map, shows "中国".
                if (SpUtil.userInfoModel!!.msiProvinceCode!!.toInt() < 100000){
                    binding.tvCountry.text = CityConstant.cityMap[SpUtil.userInfoModel!!.msiProvinceCode] ?: "中国"
                }else{
                    binding.tvCountry.text = "中国"
                }
            }

        }

        binding.tvClean.visibility = View.GONE
    }

    private var openType: Int = 0

    private fun initKeyBoard(){
        binding.tvDesc.visibility = View.VISIBLE
    }

    private fun setClicks(){

        binding.tvClean.setOnClickListener {
            val dialog = UpdateLevelNoticeDialogFragment.getInstance()
            dialog.title = "确认重置"
            dialog.content = "重置后，星门会变为“空”。此操作不可撤回。 如果确认，请输入汉字“确认重置”。"
            dialog.content1 = "后续星门会自动绑定至你完成的下一场镜土线下团所在门店。90天倒计时将会重置。"
            dialog.content2 = null
            dialog.confirm = "确定"
            dialog.confirmStr = "确认重置"
            dialog.setConfirmListener {
                // msiName is cleared before initView runs so that the re-render takes the unbound
                // branch; confirmFunction must already be set here.
                vm.cleanUserShop() {
                    msiName = ""
                    initView()
                    confirmFunction!!.invoke()
                    dialog.dismiss()
                }
            }
            dialog.show(childFragmentManager)
        }

        binding.tvReport.setOnClickListener {
            val dialog = UserOnlineShopNoticeXingMenDialog()
            dialog.show(childFragmentManager)
        }
    }


    override var onBackPressed: () -> Unit = {
        dismiss()
    }

    private var confirmFunction: (() -> Unit)? = null

    fun setConfirmListener(confirmFunction: () -> Unit){
        this.confirmFunction = confirmFunction
    }

    companion object{
        /**
         * The name is stored under the same "msiName" key that initView reads back.
         */
        fun getInstance(msiName: String): UserOnlineShopDialog{
            val dialog = UserOnlineShopDialog()
            dialog.setArguments("msiName" to msiName)
            return dialog
        }
    }
}
