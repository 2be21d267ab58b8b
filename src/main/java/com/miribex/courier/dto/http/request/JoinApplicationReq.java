/*
 * Carries an applicant's address, mobile and name; @Data adds accessors, equals and hashCode.
 */
package com.miribex.courier.dto.http.request;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
@Builder
public class JoinApplicationReq {
    private String address;
    private String mobile;
    private String name;
}
