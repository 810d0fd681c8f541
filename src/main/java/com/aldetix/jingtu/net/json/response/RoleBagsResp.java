/*
 * Response listing BagInfo entries, alongside the ID of another bag to query; it is not
 * Serializable.
 */
package com.aldetix.jingtu.net.json.response;

import com.aldetix.jingtu.data.bean.game.BagInfo;

import java.util.List;

/**
 * 类描述: 当前角色下的背包列表
 *
 */
public class RoleBagsResp {
    /**
     * 查看其他背包ID
     */
    public String queryBagId;

    public List<BagInfo> bagList;
}
