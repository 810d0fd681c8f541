/*
 * Tracks a role's current and maximum HP and MP along with a list of attribute entries, which
 * starts with four default entries and a separate ptModel.
 */
package com.aldetix.jingtu.data.model.us.rolecard

data class RoleAttrModel(
    var nowHp: Int = 0,
    var maxHp: Int = 0,
    var nowMp: Int = 0,
    var maxMp: Int = 0,
    var attrs: MutableList<AttrModel> = MutableList(4) { AttrModel() },
    var ptModel: AttrModel = AttrModel()
) {

    // Builds a new list holding each entry's copy(), so changing the returned list or replacing
    // its elements leaves attrs untouched.
    val copyedAttrs: List<AttrModel> get() = mutableListOf<AttrModel>().apply { attrs.forEach { add(it.copy()) } }

    // Zeroes everything in place but keeps the list size and ptModel as they are.
    fun levelDown() {
        nowHp = 0
        maxHp = 0
        nowMp = 0
        maxMp = 0
        attrs.forEach {
            it.nowValue = 0
            it.maxValue = 0
        }
    }

    // Adds up each attribute's maxValue: maxima 3, 2, 0 and 1 give 6. ptModel is not counted.
    val usedAttrPoint get() = attrs.fold(0) { acc,attr-> acc + attr.maxValue }

}
