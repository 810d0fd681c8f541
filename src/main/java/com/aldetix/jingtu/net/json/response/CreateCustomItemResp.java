/*
 * Response returning two IDs, the item instance ID and the new item ID, as strings.
 */
package com.aldetix.jingtu.net.json.response;

import java.io.Serializable;

public class CreateCustomItemResp implements Serializable {

    /**
     *  物品实例ID
     */
    public String rolItmId;

    /**
     * 生成的自定义修炼牌的ID
     */
    public String itmId;


}
