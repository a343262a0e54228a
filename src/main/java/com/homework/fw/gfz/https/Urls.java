package com.homework.fw.gfz.https;

import java.util.List;

/**
 * The composition API and the composition kinds that LaunchActivity fills at start.
 */
public class Urls {
    /**
     * The API's base address. It defaults to this machine, where stubs/server serves the API.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";
    public static final String COMPOSITION_KIND = "composition/kind";
    public static final String COMPOSITION_DETAIL = "composition/detail?id=";

    public static List<String> Grade;
    public static List<String> Type;
    public static List<String> Level;
    public static List<String> Word;
}
