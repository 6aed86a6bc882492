/*
 * Declares one method that supplies a title as a character sequence.
 */
package app.marquee;

public interface TitleProvider {

    CharSequence getTitle();

}
