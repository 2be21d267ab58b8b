package com.miribex.courier.dto.http.response;

import lombok.Data;

/**
 * 字典数据
 */
@Data
public class DictData {

    /** 字典标签 */
    private String dictLabel;
    /** 字典键值 */
    private String dictValue;
}
