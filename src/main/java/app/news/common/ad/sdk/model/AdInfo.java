/*
 * Plain holder for two strings, tag and source, which callers read and write directly.
 */
package app.news.common.ad.sdk.model;

public class AdInfo {
    public String tag;
    public String source;
}
