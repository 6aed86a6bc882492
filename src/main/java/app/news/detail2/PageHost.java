/*
 * Holds one public action listener for a page, which stays null until something assigns it.
 */
package app.news.detail2;

public class PageHost {
    public ActionHost.ActionListener actionListener;
}
