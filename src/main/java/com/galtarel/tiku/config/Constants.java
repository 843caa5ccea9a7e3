/*
 * Holds mutable statics shared across the app. Because a cached value may be null, only
 * containsKey tells a cached subject with no knowledge tree from one that was never loaded.
 */
package com.galtarel.tiku.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Constants {

    /**
     * Knowledge trees of the offline catalog, key "<region_catalog_id>_<subject_id>". Values may
     * be null (a subject without knowledge points).
     */
    public static Map<String, List> cacheMap = new HashMap<String, List>();

    /** Directory (no trailing "/") for downloaded and temporary files; set at application start. */
    public static String storagePath;
}
