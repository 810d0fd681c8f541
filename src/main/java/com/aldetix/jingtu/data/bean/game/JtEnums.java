/*
 * Carries the same four identifiers as QueryEnumsByListRequestBody, all set in one constructor;
 * with no no-argument constructor, every creation must pass four values, null allowed.
 */
package com.aldetix.jingtu.data.bean.game;

public class JtEnums {
    public String listId;
    public String lastListId;
    public String rulId;
    public String modId;

    public JtEnums(String listId, String lastListId, String rulId, String modId) {
        this.listId = listId;
        this.lastListId = lastListId;
        this.rulId = rulId;
        this.modId = modId;
    }
}
