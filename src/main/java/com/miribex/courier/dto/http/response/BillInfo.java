/*
 * Says whether an item may be booked in and why not, with express id and name, phone number, SMS
 * type and a force flag.
 */
package com.miribex.courier.dto.http.response;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class BillInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Boolean canInBound;

    private String cannotInBoundReason;

    private Integer expressId;

    private String expressName;

    private String phoneNumber;

    private Integer smsType;

    private Boolean force;
}
