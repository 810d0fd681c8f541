/*
 * Holds the same four string identifiers as QueryEnumsByListRequestBody, and all four are set at
 * once by its constructor.
 */
package com.aldetix.jingtu.data.dto.response.sp;

public class JtEnumsResp {

    /**
     * Copies the four arguments into the fields in order, with no checks; the fields are declared
     * below, but that order does not change what is assigned.
     */
    public JtEnumsResp(String listId,String lastListId,String rulId,String modId){
        this.listId = listId;
        this.lastListId = lastListId;
        this.rulId = rulId;
        this.modId = modId;
    }


    public String listId;
    public String lastListId;
    public String rulId;
    public String modId;
}
