/*
 * Carries one cabinet's data between JSON and Java: Gson binds each field to the key named in its
 * @SerializedName, and Lombok supplies the builder, getters and setters.
 */
package com.miribex.courier.dto.http.response;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@ToString
@Getter
@Setter
public class Cabinet {

    @SerializedName("id")
    private Long id;

    @SerializedName("CabinetName")
    private String CabinetName;

    @SerializedName("CabinetAddress")
    private String CabinetAddress;

    /**
     * The box counts are boxed Integers, so a key missing from the JSON leaves null rather than
     * zero.
     */
    @SerializedName("hugeNum")
    private Integer hugeNum;

    @SerializedName("largeNum")
    private Integer largeNum;

    @SerializedName("mediumNum")
    private Integer mediumNum;

    @SerializedName("smallNum")
    private Integer smallNum;

    @SerializedName("miniNum")
    private Integer miniNum;

    @SerializedName("collected")
    private Integer collected;

}
