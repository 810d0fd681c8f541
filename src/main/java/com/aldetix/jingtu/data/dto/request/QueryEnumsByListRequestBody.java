/*
 * Request body that carries four string identifiers, all set together by its only constructor.
 */
package com.aldetix.jingtu.data.dto.request;

public class QueryEnumsByListRequestBody {
    public String listId;
    public String lastListId;
    public String rulId;
    public String modId;

    /**
     * Stores each argument in the matching field without checks, so null or empty values are kept
     * as given.
     */
    public QueryEnumsByListRequestBody(String listId,String lastListId,String rulId,String modId){
        this.listId = listId;
        this.lastListId = lastListId;
        this.rulId = rulId;
        this.modId = modId;
    }
}
