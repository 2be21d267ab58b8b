/*
 * Pairs a string label with a string value; @Data generates accessors and value equality.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SysDictData {

    private String dictLabel;

    private String dictValue;
}
