/*
 * Serializable pair of a trait id string and its description text.
 */
package com.aldetix.jingtu.data.bean.game;

import java.io.Serializable;

public class TraitInfo implements Serializable {
    public String trtId;
    public String trtDesc;
}
