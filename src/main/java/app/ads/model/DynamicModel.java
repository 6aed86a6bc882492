/*
 * Holds a flat bag of public string settings: initialisation values such as user agent, partner,
 * secure key, app id and site id, followed by many code ids for feed, draw, grid, card and
 * staggered-grid placements. There is no validation or logic beyond toString, so callers read and
 * write the fields directly, and every field left unset stays null.
 */
package app.ads.model;

public class DynamicModel {
    /**
     * Public fields with no initialisers, so each starts as null until a caller assigns it.
     */
    public String initUserAgent;

    public String initPartner;

    public String initSecureKey;

    public String initAppId;

    public String initSiteId;

    public String nativeExpressCodeId;

    /**
     * The five feedSlot ids, like initUserAgent and nativeExpressCodeId, are left out of toString,
     * so their values never show in its output.
     */
    public String feedSlotPrimaryId;

    public String feedSlotSecondaryId;

    public String feedSlotTertiaryId;

    public String feedSlotQuaternaryId;

    public String feedSlotExtraId;

    public String feedCodeId;

    public String feedRelatedCodeId;

    public String feedTextFirstCodeId;

    public String feedTextSecondCodeId;

    public String feedVideoFirstCodeId;

    public String feedVideoSecondCodeId;

    public String feedDrawCodeId;

    public String feedDrawNativeCodeId;

    public String smallDrawCodeId;

    public String smallDrawNativeCodeId;

    public String smallDrawInterstitialCodeId;

    public String smallDrawNoteCodeId;

    public String smallGridCodeId;

    public String smallGridDrawCodeId;

    public String smallGridDrawNativeCodeId;

    public String smallCardCodeId;

    public String smallCardDrawCodeId;

    public String smallCardDrawNativeCodeId;

    public String smallStaggeredGridCodeId;

    public String smallStaggeredGridDrawCodeId;

    public String smallStaggeredGridDrawNativeCodeId;

    /**
     * Builds the text by plain concatenation, so a null field prints as 'null' inside the quotes.
     * Labels carry an m prefix (mInitAppId for initAppId), so searching the printed text for the
     * field name itself will not match. initSecureKey is printed too, so the result holds that
     * value verbatim.
     */
    @Override
    public String toString() {
        return "DynamicModel{" +
                "mInitPartner='" + initPartner + '\'' +
                ", mInitSecureKey='" + initSecureKey + '\'' +
                ", mInitAppId='" + initAppId + '\'' +
                ", mInitSiteId='" + initSiteId + '\'' +
                ", mFeedCodeId='" + feedCodeId + '\'' +
                ", mFeedRelatedCodeId='" + feedRelatedCodeId + '\'' +
                ", mFeedTextFirstCodeId='" + feedTextFirstCodeId + '\'' +
                ", mFeedTextSecondCodeId='" + feedTextSecondCodeId + '\'' +
                ", mFeedVideoFirstCodeId='" + feedVideoFirstCodeId + '\'' +
                ", mFeedVideoSecondCodeId='" + feedVideoSecondCodeId + '\'' +
                ", mFeedDrawCodeId='" + feedDrawCodeId + '\'' +
                ", mFeedDrawNativeCodeId='" + feedDrawNativeCodeId + '\'' +
                ", mSmallDrawCodeId='" + smallDrawCodeId + '\'' +
                ", mSmallDrawNativeCodeId='" + smallDrawNativeCodeId + '\'' +
                ", mSmallDrawInterstitialCodeId='" + smallDrawInterstitialCodeId + '\'' +
                ", mSmallDrawNoteCodeId='" + smallDrawNoteCodeId + '\'' +
                ", mSmallGridCodeId='" + smallGridCodeId + '\'' +
                ", mSmallGridDrawCodeId='" + smallGridDrawCodeId + '\'' +
                ", mSmallGridDrawNativeCodeId='" + smallGridDrawNativeCodeId + '\'' +
                ", mSmallCardCodeId='" + smallCardCodeId + '\'' +
                ", mSmallCardDrawCodeId='" + smallCardDrawCodeId + '\'' +
                ", mSmallCardDrawNativeCodeId='" + smallCardDrawNativeCodeId + '\'' +
                ", mSmallStaggeredGridCodeId='" + smallStaggeredGridCodeId + '\'' +
                ", mSmallStaggeredGridDrawCodeId='" + smallStaggeredGridDrawCodeId + '\'' +
                ", mSmallStaggeredGridDrawNativeCodeId='" + smallStaggeredGridDrawNativeCodeId + '\'' +
                '}';
    }
}
