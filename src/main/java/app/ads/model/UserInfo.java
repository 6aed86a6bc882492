package app.ads.model;

/**
 * The author of a feed item.
 */
public class UserInfo {

    public String name;

    public String avatarUrl;
}
