/*
 * Runs the game master's dice panel, where the user sets a dice count (0 to 99) and a face count
 * (2 to 9999) with plus/minus buttons or text fields, then builds a check label by tapping
 * attribute and pfc grid items. Senior mode and the private flag live in the activity-scoped
 * GamePagesViewModel and reach this screen through LiveData observers, so other fragments of the
 * same activity share them. Tapping the bottom layout validates the inputs, sends a DiceEvent
 * through that shared view model and clears the grid selections. initView wires the adapters and
 * observers first, then the click handlers, and only then calls vm.initData.
 */
package com.aldetix.jingtu.ui.pages.gm.room.dice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.databinding.FragmentGmDiceBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.GamePagesViewModel.DiceEvent
import com.aldetix.jingtu.ui.pages.gm.room.scan.GmScanAttrFragment
import com.aldetix.jingtu.ui.pages.gm.room.scan.GmScanPfcFragment
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.concurrent.thread
import com.example.common_base.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GmDiceFragment : Hilt_GmDiceFragment() {

    override val layoutId = R.layout.fragment_gm_dice
    private val binding: FragmentGmDiceBinding by FragmentBindingDelegate {
        FragmentGmDiceBinding.bind(
            requireView()
        )
    }
    /**
     * Both adapters are fields, so they outlive the view and are reattached whenever the view is
     * rebuilt.
     */
    private val diceAttrAdapter = GmDiceAttrTextAdapter(arrayListOf())
    private val dicePfcBlankAdapter = GmDicePfcTextAdapter(arrayListOf())
    /**
     * Starts at 0, so a roll is refused until the count is raised; the buttons and the text
     * watcher keep it within 0..diceMax.
     */
    private var diceCount: Int = 0
    init {
        SpUtil.isGmMode()
    }
    private val diceMax: Int = 99
    init {
        SpUtil.isGmMode()
    }
    private val diceFaceMax: Int = 9999
    private var isPrivate: Boolean = false
    /**
     * Default face count; the senior observer puts it back to 6 whenever senior mode is off.
     */
    private var diceFace: Int = 6

    /**
     * Activity-scoped, so senior and private state are shared with sibling fragments, while vm
     * belongs to this fragment alone.
     */
    private val gamePagesVM by activityViewModels<GamePagesViewModel>()
    private val vm: GmDiceViewModel by viewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
        initData()
    }

    private fun initViews(){
        initDiceAttrRv()
        initDicePfcRv()

        gamePagesVM.senior.observe(viewLifecycleOwner){isOpenSenior->
            if(isOpenSenior){
                // Takes the typed face count if it parses, otherwise keeps the current value: text
                // "20" gives 20, empty text keeps 6. Turning senior off forces 6 whatever the
                // field shows.
                diceFace = binding.edtDiceMaxCount.text.toString().toIntOrNull() ?: diceFace
                binding.ivSecretBtn.setBackgroundResource(R.drawable.ic_select_role)
            }else{
                diceFace = 6
                binding.ivSecretBtn.setBackgroundResource(R.drawable.circle_stoke_3f3d56)
            }
            binding.layoutSenior.visibility = if(isOpenSenior) View.VISIBLE else View.GONE
        }

        // The click only writes to the shared view model; the observer below then copies the value
        // back into isPrivate and the checkbox.
        binding.cbIsPrivate.setOnClickListener {
            gamePagesVM.setIsGmPrivate(binding.cbIsPrivate.isChecked)
        }
        gamePagesVM.isGmPrivate.observe(viewLifecycleOwner){
            isPrivate = it
            binding.cbIsPrivate.isChecked = it
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Detaching the adapters stops the destroyed RecyclerViews from being referenced by
        // adapters that live on with the fragment.
        binding.rvAttr.adapter = null
        binding.rvPfc.adapter = null
    }

    private fun initData() {
        vm.initData()
    }

    private fun initDiceAttrRv() {
        binding.rvAttr.let {
            // Five columns per row.
            it.layoutManager = GridLayoutManager(it.context, 5)
            it.adapter = diceAttrAdapter
        }
        diceAttrAdapter.setList(GameInfoData.fakeGmAttrs)
    }

    private fun initDicePfcRv() {
        binding.rvPfc.let {
            it.layoutManager = GridLayoutManager(it.context, 5)
            it.adapter = dicePfcBlankAdapter
        }
        // This runs inside initViews, before initData calls vm.initData, so it takes whatever
        // vm.allPfc holds at that moment.
        dicePfcBlankAdapter.setList(vm.allPfc)
    }

    private fun toGmScanAttrFragment() {
        val dlg = GmScanAttrFragment()
        // Shown with childFragmentManager, so the dialog is tied to this fragment's lifecycle.
        dlg.show(childFragmentManager)
    }

    private fun toGmScanPfcFragment() {
        val dlg = GmScanPfcFragment()
        dlg.show(childFragmentManager)
    }

    private fun setClicks() {

        binding.layoutSelectSenior.setOnClickListener {
            // Flips senior state in the shared view model; the senior observer then toggles the
            // layout and the face count.
            gamePagesVM.setSecretState()
        }

        binding.btnDiceAdd.setOnClickListener {
            if (diceCount >= diceMax) {
                return@setOnClickListener
            }
            diceCount += 1
            // setText fires the watcher below, which parses the text back into diceCount.
            binding.edtDiceCount.setText("${diceCount}")
        }
        binding.btnDiceReduce.setOnClickListener {
            if (diceCount <= 0) {
                return@setOnClickListener
            }
            diceCount -= 1
            binding.edtDiceCount.setText("${diceCount}")
        }
        binding.edtDiceCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    // Empty text and values outside 0..diceMax are ignored, leaving diceCount at
                    // its last accepted value; typing "150" keeps the previous count.
                    if (s.toString().toInt() > diceMax || s.toString().toInt() < 0) {
                        return
                    }
                    when {
                        // After the range check only 0 can reach this branch; the next branch
                        // tests the stored count, not the typed one.
                        s.toString().toInt() <= 0 -> {
                            diceCount = 0
                        }

                        diceCount > diceMax -> {
                            diceCount = diceMax
                        }

                        else -> {
                            diceCount = s.toString().toInt()
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnDiceMaxAdd.setOnClickListener {
            if (diceFace >= diceFaceMax) {
                return@setOnClickListener
            }
            diceFace += 1
            binding.edtDiceMaxCount.setText("${diceFace}")
        }
        binding.btnDiceMaxReduce.setOnClickListener {
            if (diceFace <= 2) {
                // At or below 2 the field is reset to "2", and the watcher then sets diceFace to
                // 2.
                binding.edtDiceMaxCount.setText("2")
                return@setOnClickListener
            }
            diceFace -= 1
            binding.edtDiceMaxCount.setText("${diceFace}")
        }
        binding.edtDiceMaxCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    // Accepts only 2..diceFaceMax: "1" is ignored, "12" makes diceFace 12.
                    if (s.toString().toInt() > diceFaceMax || s.toString()
                            .toInt() < 2
                    ) {
                        return
                    }
                    when {
                        s.toString().toInt() <= 2 -> {
                            diceFace = 2
                        }

                        diceFace > diceFaceMax -> {
                            diceFace = diceFaceMax
                        }

                        else -> {
                            diceFace = s.toString().toInt()
                        }
                    }
                    diceFace = s.toString().toInt()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        diceAttrAdapter.setOnItemClickListener { _, _, position ->
            if(position == 4){// 第5项直接拼接，不加引号
                binding.edtShowText.setText("${binding.edtShowText.text}${diceAttrAdapter.getItem(position).name}")
            }else{
                binding.edtShowText.setText("${binding.edtShowText.text}“${diceAttrAdapter.getItem(position).name}”")
            }
            binding.edtShowText.setSelection(binding.edtShowText.text.length)
        }
        dicePfcBlankAdapter.setOnItemClickListener { _, _, position ->
            binding.edtShowText.setText("${binding.edtShowText.text}“${dicePfcBlankAdapter.getItem(position).name}”")
            binding.edtShowText.setSelection(binding.edtShowText.text.length)
        }
        binding.bottomLayout.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View) {
                // runDice is reached only through this annotated onClick.
                runDice()
            }
        })
    }

    /**
     * Rejects a count of 0 or less or above diceMax, and a face field below 2, where empty or
     * unparseable text counts as 0. The face check reads the field text, while the event carries
     * diceFace.
     */
    private fun runDice() {
        if (diceCount <= 0) {
            showToast("请选择投骰数量")
            return
        }
        if (diceCount > diceMax) {
            showToast("骰子个数上限为${diceMax}")
            return
        }
        if((binding.edtDiceMaxCount.text.toString().toIntOrNull() ?: 0) < 2){
            showToast("骰子面数最少为2")
            return
        }
        KeyboardUtils.hideSoftInput(binding.edtDiceCount)
        KeyboardUtils.hideSoftInput(binding.edtDiceMaxCount)
        // The label is the free text followed by a fixed suffix; the grid selections are not added
        // here.
        var javaStr = "${binding.edtShowText.text}" + "判定:"
        //标准骰子模块
        if (diceFace == 6 && diceCount <= 20) {
            gamePagesVM.prepareForDice()
            thread {
                try {
                    Thread.sleep(300)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }

        // Hides the bottom popup, posts the roll with the current private flag, then clears the
        // grid selections.
        gamePagesVM.toShowBottomPopup(false)
        gamePagesVM.runDice(DiceEvent(diceCount,diceFace,javaStr,isPrivate))
        refreshStatus()
    }
    //旧版投骰
    private fun runDiceOld() {
        // Builds the label from the grid selections instead of the free text alone. It uses the
        // same count checks but never checks the face count.
        val userNickname = SpUtil.userInfoModel?.nickName
        if (diceCount <= 0) {
            showToast("请选择属性、专精或调整数字进行判定")
            return
        }
        if (diceCount > diceMax) {
            showToast("骰子个数上限为${diceMax}")
            return
        }
        var s1 = StringBuilder()
        // One attribute gives "\"A\""; two give "\"A\"+\"B\"" once the trailing plus is cut off.
        // Zero or three or more leave s1 empty.
        when (diceAttrAdapter.selectedItemSet.size) {
            1 -> {
                s1.append("\"${diceAttrAdapter.selectedItemSet.single().name}\"")
            }

            2 -> {
                for (item in diceAttrAdapter.selectedItemSet) {
                    s1.append("\"${item.name}\"" + "+")
                }
                s1 = StringBuilder(s1.removeRange(s1.length - 1, s1.length))
            }
        }
        var s2 = ""
        // Only a single selected pfc is used; any other number leaves s2 empty.
        when (dicePfcBlankAdapter.selectedItemSet.size) {
            1 -> {
                s2 = "\"${dicePfcBlankAdapter.selectedItemSet.single().name}\""
            }
        }
        var javaStr = ""
        // Non-empty free text comes first, followed by a separator.
        if (!StringUtils.isEmpty(binding.edtShowText.text.toString())){
            javaStr += binding.edtShowText.text.toString() + "，"
        }
        // Picks one of four wordings depending on which selection sets are non-empty, so the label
        // names attributes, the pfc, both or neither.
        if (diceAttrAdapter.selectedItemSet.size == 0 && dicePfcBlankAdapter.selectedItemSet.size == 0) {
            javaStr += "掷出"
        } else if (diceAttrAdapter.selectedItemSet.size != 0 && dicePfcBlankAdapter.selectedItemSet.size != 0) {
            javaStr += "进行" + "${s1}" + "+$s2" + "判定；\n" + "掷出"
        } else if (diceAttrAdapter.selectedItemSet.size != 0) {
            javaStr += "进行" + "${s1}" + "判定；\n" + "掷出"
        } else if (dicePfcBlankAdapter.selectedItemSet.size != 0) {
            javaStr += "进行" + "$s2" + "判定；\n" + "掷出"
        }
        if(diceFace == 6 && diceCount <= 20){
            //标准骰子模块
            gamePagesVM.prepareForDice()
        }
        gamePagesVM.toShowBottomPopup(false)
        thread {
            try {
                Thread.sleep(300)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        gamePagesVM.runDice(DiceEvent(diceCount,diceFace,javaStr,isPrivate))
        refreshStatus()
    }

    /**
     * Clears the selections in both grids so the next roll starts fresh; the typed text and the
     * counts are kept.
     */
    private fun refreshStatus() {
        diceAttrAdapter.unSelectAll()
        dicePfcBlankAdapter.unSelectAll()
    }
    private fun showPrivateModePopup(){
    }
}
