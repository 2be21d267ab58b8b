/*
 * Paged message-list response holding a total count, rows of MessageInfo, and a result code and
 * msg.
 */
package com.miribex.courier.dto.http.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 消息渲染
 */
@Getter
@Setter
@ToString
public class Message {

    private Integer total;
    private List<MessageInfo> rows;
    private Integer code;
    private String msg;

    @Getter
    @Setter
    @ToString
    public static class MessageInfo{
        private String content;
        private String createBy;
        private String createTime;
        /**
         * id, infoId and infoType are primitive long, so a missing value reads as 0, whereas the
         * boxed isRead, level and status stay null.
         */
        private long id;
        private long infoId;
        private long infoType;
        private Long isRead;
        private Long level;
        private Long status;
        private String title;
        private String updateBy;
        private String updateTime;
    }

}
