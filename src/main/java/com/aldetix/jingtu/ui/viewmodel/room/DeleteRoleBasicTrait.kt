package com.aldetix.jingtu.ui.viewmodel.room

import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.treerecyclerview.item.TreeItemGroup
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

@Suppress("DEPRECATION")
suspend fun RoleInfoViewModel.deleteRoleBasicTrait
            (item: TreeItem<*>,
             itemParent: TreeItemGroup<*>,
             basicItemTemp: ArrayList<TreeItem<*>>) {
        val response = getAsyncResult(true) {
            repo.deleteRoleBasicTrait(item.data)
        }
        if (VerifyResponseUtil.isJsonSuccess(
                response,
                "删除特点失败："
            )
        ) {
            // Runs only after the server confirms. The item leaves both the item manager and the
            // group's child list, so the view and data stay in step.
            itemParent.itemManager.removeItem(item)
            itemParent.child?.remove(item)
            _bgBasicItemList.value = basicItemTemp
            showToast("删除特点成功")
        }
    }
