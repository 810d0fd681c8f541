/*
 * Holds the item being edited, plus LiveData for the name and description text. The fragment fills
 * editedItem through setOriginItem before binding.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.magicitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject

open class BaseMagicItemViewModel @Inject constructor() : BaseItemInfoViewModel() {
    // 编辑的物品
    lateinit var editedItem: ItemModel

    // 编辑前的物品
    fun setOriginItem(item: ItemModel?) {
        // A null item leaves editedItem as a default ItemModel(), so later reads do not hit an
        // uninitialized lateinit.
        editedItem = item?.copy() ?: ItemModel()
    }

    var openType = 0

    /**
     * Only the private MutableLiveData can be written; observers see the read-only edtName.
     */
    private val _edtName = MutableLiveData<String>()
    val edtName: LiveData<String> = _edtName

    private val _edtDesc = MutableLiveData<String>()
    val edtDesc: LiveData<String> = _edtDesc

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }
}
