/*
 * One collected composition as plain fields, copied to and from DbController's columns with the
 * same names.
 */
package com.homework.fw.gfz.entity.db;

/**
 * A collected composition, one row of DbController's table.
 */
public class Collection {
    /**
     * The primary key in the table, so two objects with the same cid end up as one row.
     */
    private int cid;
    private String name;
    private String writer;
    /**
     * Kept as text exactly as it is set; nothing here checks its format.
     */
    private String date;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
