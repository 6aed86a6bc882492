/*
 * Plain mutable key and value strings, both null until assigned.
 */
package app.ads.model;

public class StringPair {
    public String key;

    public String value;
}
