/*
 * A page of notices as the server sends it: a total and the rows, each with a title, content and
 * level; Lombok generates the accessors and toString.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 公告渲染
 */
@Getter
@Setter
@ToString
public class Notice {

    private Integer total;
    private List<NoticeInfo> rows;

    @Getter
    @Setter
    @ToString
    public static class NoticeInfo {
        private String title;
        private String content;
        /**
         * 公告等级，见 NoticeLevelEnum：1 紧急，2 高，3 普通
         */
        private Integer level;
    }

}
