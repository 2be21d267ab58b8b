/*
 * Holds one box type's code, display name, count and cost, with Lombok generating accessors and
 * toString.
 */
package com.miribex.courier.dto.http;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class BoxTypeInfo {
    // 箱子类型
    private Integer boxType;
    // 箱子类型名称
    private String boxTypeName;
    // 箱子数量
    private Integer boxCount;

    // 箱子费用
    private Double boxCost;
}
