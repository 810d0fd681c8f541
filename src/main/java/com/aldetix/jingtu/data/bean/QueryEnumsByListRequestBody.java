/*
 * Holds four string identifiers for an enum query. The single constructor stores them as given,
 * nulls included. The fields stay public and can be changed later, and JtEnums carries the same
 * four.
 */
package com.aldetix.jingtu.data.bean;

public class QueryEnumsByListRequestBody {
    public String listId;  //查询枚举参数的ID
    public String lastListId;  //查询上一ID的目录下的枚举参数
    public String rulId;  //查询条件所在的规则ID
    public String modId;  //查询模组的ID

    public QueryEnumsByListRequestBody(String listId, String lastListId, String rulId, String modId) {
        this.listId = listId;
        this.lastListId = lastListId;
        this.rulId = rulId;
        this.modId = modId;
    }
}
