/*
 * Response holding a list of bag entries and one bag identifier string, both null until set.
 */
package com.aldetix.jingtu.data.dto.response;

import java.util.List;

public class RoleBagsResp {
    public List<BagInfoResp> bagList;
    public String queryBagId;
}
