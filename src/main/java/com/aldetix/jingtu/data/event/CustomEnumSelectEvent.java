/*
 * Event carrying one enum selection as a type code, its value and its display name, all public
 * fields set by the constructor.
 */
package com.aldetix.jingtu.data.event;

public class CustomEnumSelectEvent {
    public CustomEnumSelectEvent(int selectType, String selectValue, String selectName) {
        this.selectType = selectType;
        this.selectValue = selectValue;
        this.selectName = selectName;
    }

    /**
     * 选择的枚举类型
     */
    public int selectType;

    /**
     * 选择的枚举Value
     */
    public String selectValue;

    /**
     * 选择的枚举Name
     */
    public String selectName;
}
