/*
 * Wraps one token string, built through Token.builder().token(...).build() and still settable
 * afterwards.
 */
package com.miribex.courier.dto.http.response;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
@Builder
public class Token {
    private String token;
}
