/*
 * Tree-list cell for one EnumsByListResp.ListInfo. It spans half the grid width and shows its
 * value text.
 */
package com.aldetix.jingtu.ui.item

import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.item.TreeItem
import com.aldetix.jingtu.R
import com.aldetix.jingtu.net.json.response.EnumsByListResp

class EnumListItem :TreeItem<EnumsByListResp.ListInfo>(){
    override fun getData(): EnumsByListResp.ListInfo {
        return super.getData() as EnumsByListResp.ListInfo
    }

    override fun getSpanSize(maxSpanCount: Int): Int {
        return maxSpanCount / 2
    }

    override fun getLayoutId(): Int {
        return R.layout.item_enum_list
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        // When listValueTemp is set it wins over listValue; a null value chosen here would print
        // as "null" through the string template.
        holder.setText(R.id.text_view_key,"${if(data.listValueTemp == null) data.listValue else data.listValueTemp}")
    }


}
