/*
 * Bundles a role's level, attributes, proficiencies and skills, with helpers to group, reset and
 * copy proficiencies.
 */
package com.aldetix.jingtu.data.model.us.rolecard

import java.io.Serializable

data class RoleAbilityModel (
    var levelModel: RoleLevelModel = RoleLevelModel(),
    var attrModel: RoleAttrModel = RoleAttrModel(),
    var pfcs : MutableList<PfcModel> = ArrayList(),
    var skills : MutableList<SkillModel> = ArrayList()
): Serializable{

    companion object{
        /**
         * Returns four lists, one for each of the first four attributes in order. A proficiency
         * matching no atrId is dropped, and with repeated atrIds the first match wins. An
         * unmatched proficiency reads indexes 0..3, so attrBaseList then needs four entries.
         */
        fun getMatchedPfcList(allPfcs: List<PfcModel>,attrBaseList: List<AttrModel>): List<List<PfcModel>>{
            val arrayList = ArrayList<MutableList<PfcModel>>(4)
            for (i in 0 .. 3) {
                arrayList.add(ArrayList())
            }
            allPfcs.forEach {
                when(it.type){
                    attrBaseList[0].atrId -> arrayList[0].add(it)
                    attrBaseList[1].atrId -> arrayList[1].add(it)
                    attrBaseList[2].atrId -> arrayList[2].add(it)
                    attrBaseList[3].atrId -> arrayList[3].add(it)
                }
            }
            return arrayList
        }
    }

    /**
     * Proficiency entries stay but their levels drop to zero, while skills are removed entirely.
     */
    fun levelDown(){
        attrModel.levelDown()
        pfcs.forEach {
            it.level = 0
        }
        skills.clear()
    }

    fun getCopyedPfcs(): List<PfcModel>{
        val list = mutableListOf<PfcModel>()
        this.pfcs.forEach {
            // copy() is shallow, but PfcModel holds only strings and ints, so editing the copies
            // leaves pfcs unchanged.
            list.add(it.copy())
        }
        return list
    }
}
