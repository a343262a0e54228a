/*
 * Gson target for the kind reply, with four lists of labels: grade, type, level and word.
 */
package com.homework.fw.gfz.entity;

import java.util.List;

public class CompositionKind extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each list is null when its key is missing from the JSON, and empty when the key holds an
     * empty array.
     */
    public static class DataBean {
        private List<String> grade;
        private List<String> type;
        private List<String> level;
        private List<String> word;

        public List<String> getGrade() {
            return grade;
        }

        public List<String> getType() {
            return type;
        }

        public List<String> getLevel() {
            return level;
        }

        public List<String> getWord() {
            return word;
        }
    }
}
