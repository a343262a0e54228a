package com.homework.fw.gfz.entity;

/**
 * The API's reply envelope: code 200 means success, msg says why otherwise.
 */
public class BaseEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
