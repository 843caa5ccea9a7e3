/*
 * A plain data holder with public string fields and no accessors. It is not Serializable, so it
 * cannot be put in an Intent extra the way the question models are.
 */
package com.galtarel.tiku.model;

/**
 * An entry of the app list.
 */
public class ContentInfo {

    public String title;         // id
    public String author;        // name
    public String cover;         // android_version
    public String url;           // description
    public String summary;       // icon_url
    public String tag;           // android_url

    public ContentInfo() {
    }
}
