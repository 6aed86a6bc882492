/*
 * Holds one public array of six integer attribute identifiers.
 */
package image.loader.bitmap;

public final class AttrIds {

    public static final int[] attrIds = new int[]{2130968672, 2130968696, 2130968697, 2130969733, 2130969782, 2130969783};
}
