/*
 * Holds a personnel id with an express id and name plus a tenant id, with Lombok-generated
 * accessors and equality.
 */
package com.miribex.courier.dto.http.response;

import lombok.Data;

/**
 * (ExpressPersonnelPostCompany)实体类
 */
@Data
public class ExpressPersonnelPostCompanyBo  {

    private Long id;

    private Long personnelId;

    private Integer expressId;

    private String expressName;

    private Long isSelf;
    private String tenantId;
}
