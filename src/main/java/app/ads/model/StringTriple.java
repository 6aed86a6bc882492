/*
 * Holds an app id, secure key and partner string, all initially null.
 */
package app.ads.model;

public class StringTriple {
    public String appId;

    public String secureKey;

    public String partner;
}
