/*
 * Response body giving a count of supported companies and their list in rows.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
public class Express {
    /**
     * 支持公司数量
     */
    private Integer total;

    /**
     * 支持公司列表
     */
    private List<Company> rows;

}
