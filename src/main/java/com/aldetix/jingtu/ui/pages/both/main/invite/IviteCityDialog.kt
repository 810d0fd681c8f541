/*
 * Shows a fixed-width dialog with a three-column grid of cities, taking the list from the fragment
 * arguments when openType is 1 and from the activity-scoped InviteViewModel otherwise. Tapping a
 * city selects it and pushes that city's shopList into the view model. The dialog observes
 * shopList to open IviteShopDialog, and observes isColseCityDialog to close itself. A shop saved
 * in SpUtil preselects its matching city. initData runs before initView because the preselection
 * reads cityAdapter.data.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.example.common_base.views.recyclerview.GridLayoutDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.model.both.core.CityModel
import com.aldetix.jingtu.databinding.PopupInviteCityBinding
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialog

@AndroidEntryPoint
class IviteCityDialog : BaseDialog() {
	private var showType = 0

	/**
	 * 0为正常流程  1为从门店列表过来
	 */
	private var openType = 0
	private val cityAdapter by lazy { InviteCityAdapter() }
	override val layoutId: Int = R.layout.popup_invite_city
	private val binding by viewBinding<PopupInviteCityBinding>()
	/**
	 * Scoped to the host activity, so this instance outlives the dialog and is shared with other
	 * fragments of that activity that request it.
	 */
	private val inviteVm by activityViewModels<InviteViewModel>()
	override val dialogType: Int = 1
	override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext, 288)

	override fun initView(view: View, savedInstanceState: Bundle?) {
		initData()
		initView()
		setBindings()
		setClicks()
	}

	private fun initData() {
		// getInstance always sets this key. If the key is missing, getInt yields 0, which takes
		// the normal path.
		openType = requireArguments().getInt("openType")
		if (openType == 1) {
			// Only openType 1 uses the list passed through getInstance. Otherwise that argument is
			// ignored.
			cityAdapter.setList(requireArguments().getSerializable("cityList") as MutableList<CityModel>)
		} else {
			cityAdapter.setList(inviteVm.cityList)
		}
	}

	private fun initView() {
		//城市列表
		binding.rvCitys.run {
			layoutManager = GridLayoutManager(context, 3)
			addItemDecoration(GridLayoutDecoration(3, AutoSizeUtils.dp2px(BaseApplication.appContext, 0f), AutoSizeUtils.dp2px(BaseApplication.appContext, 0)))
			adapter = cityAdapter
		}
		//门店列表
		inviteVm.shopList.runOnce(viewLifecycleOwner) {
			// openType is forwarded so the shop dialog gets the same entry path.
			val iviteShopDialog = IviteShopDialog.getInstance(openType)
			iviteShopDialog.show(parentFragmentManager)
		}
		//关闭城市弹窗
		inviteVm.isColseCityDialog.runOnce(viewLifecycleOwner) {
			dismiss()
		}
		//默认地址  优先地址提示
		SpUtil.selectInviteShop?.let {
			// For example, if the saved shop's msiCityCode matches the third city, index 2 is
			// selected. With no match, every selection is cleared. A null saved shop leaves the
			// adapter untouched.
			val cityModel = cityAdapter.data.firstOrNull { model -> model.msiCityCode == it.msiCityCode }
			if (cityModel != null) {
				cityAdapter.setSelected(cityAdapter.data.indexOf(cityModel))
			} else {
				cityAdapter.setUnSelectedAll()
			}
		}
	}

	private fun setClicks() {
		cityAdapter.setOnItemClickListener { _, _, i ->
			val cityModel = cityAdapter.getItem(i)
			//切换城市，需要设置城市门店列表，并且设置选中
			cityAdapter.setSelected(i)
			// Updating shopList triggers the observer registered in initView, which opens the shop
			// dialog.
			inviteVm.setShopList(cityModel.shopList)
		}
		binding.ivClose.setOnClickListener {
			dismiss()
		}
	}

	private fun setBindings() {

	}

	companion object {
		/**
		 * Both parameters default, so getInstance() gives openType 0 and an empty list.
		 */
		fun getInstance(openType: Int = 0, cityList: MutableList<CityModel> = ArrayList()): IviteCityDialog {
			val iviteCityDialog = IviteCityDialog()
			iviteCityDialog.setArguments("openType" to openType, "cityList" to cityList)
			return iviteCityDialog
		}
	}
}
