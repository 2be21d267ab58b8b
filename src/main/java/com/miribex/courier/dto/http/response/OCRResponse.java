/*
 * Gson target for a text-recognition reply. Each @SerializedName maps a snake_case JSON key onto a
 * camelCase field. wordsResult is a map from a string key to a WordsResult, which holds the
 * recognized text and a Location box. Absent numeric keys leave the primitive fields at 0, so 0
 * cannot be told apart from a missing value.
 */
package com.miribex.courier.dto.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * OCR返回
 */
@Setter
@Getter
@ToString
public class OCRResponse {
    /**
     * 日志ID
     */
    @SerializedName("log_id")
    private long logId;
    /**
     * 图片风险类型
     */
    @SerializedName("risk_type")
    private String riskType;
    /**
     * 识别结果数
     */
    @SerializedName("words_result_num")
    private int wordsResultNum;
    /**
     * 处理结果状态
     */
    @SerializedName("image_status")
    private String imageStatus;
    /**
     * 方向判断
     */
    @SerializedName("direction")
    private int direction;
    /**
     * 具体内容
     */
    @SerializedName("words_result")
    private Map<String, WordsResult> wordsResult;

    /**
     * Nested static class, so Gson can build it without an outer OCRResponse instance.
     */
    @Getter
    @Setter
    public static class WordsResult {
        /**
         * 这里是文本识别结果
         */
        @SerializedName("words")
        private String words;
        /**
         * 位置坐标
         */
        @SerializedName("location")
        private Location location;

        @Override
        public String toString() {
            // The location part is printed through Location.toString, giving e.g.
            // location=OCRResponse.Location(top=10, left=5, width=80, height=20).
            return "OCRResponse.WordsResult(words=" + getWords() + ", location=" + getLocation() + ")";
        }
    }

    /**
     * Pixel box of one recognized text; with top=10 and height=20, the box's bottom edge lies at
     * 30.
     */
    @Getter
    @Setter
    public static class Location {
        /**
         * 顶部距离
         */
        @SerializedName("top")
        private int top;
        /**
         * 左侧距离
         */
        @SerializedName("left")
        private int left;
        /**
         *宽度
         */
        @SerializedName("width")
        private int width;
        /**
         * 高度
         */
        @SerializedName("height")
        private int height;

        /**
         * Same hand-written format as WordsResult.toString, printing all four coordinates.
         */
        @Override
        public String toString() {
            return "OCRResponse.Location(top=" + getTop() + ", left=" + getLeft() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
        }
    }
}
