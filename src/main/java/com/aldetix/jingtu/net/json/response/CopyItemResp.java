/*
 * Response carrying a single item ID string after a copy operation.
 */
package com.aldetix.jingtu.net.json.response;

import java.io.Serializable;

public class CopyItemResp implements Serializable {

    /**
     * 更新后的修炼牌ID
     */
    public String itmId;
}
