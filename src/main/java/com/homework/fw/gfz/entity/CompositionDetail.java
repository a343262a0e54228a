/*
 * Gson target for the detail reply; data stays null when the JSON has no data field.
 */
package com.homework.fw.gfz.entity;

public class CompositionDetail extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The composition's body, in HTML.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
