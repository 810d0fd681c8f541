/*
 * Response holding a single integer role price.
 */
package com.aldetix.jingtu.net.json.response;

import java.io.Serializable;

public class MoneyResp implements Serializable {
    public int rolPrice;
}
