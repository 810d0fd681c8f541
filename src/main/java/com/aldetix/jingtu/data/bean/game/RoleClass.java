/*
 * Node of a class tree: classList holds child RoleClass entries, and both boolean flags are false
 * until set.
 */
package com.aldetix.jingtu.data.bean.game;

import java.util.List;

public class RoleClass {

    public String clsId;
    public String clsName;
    public String clsDifficulty;
    public String clsType;
    public String clsDesc;
    public List<RoleClass> classList;
    public boolean isExpandAble;
    public boolean isSelected;
}
