/*
 * Groups the inputs for a feed request: a set of code ids, a list of slots, overall width and
 * height, layout numbers and item metadata, each as a nested public data class with no behaviour.
 */
package app.ads.model;

import java.util.List;

public class FeedRequest {

    /**
     * Object and list fields start null and the ints start at 0; nothing in this class fills them
     * in.
     */
    public CodeIds codeIds;

    public List<FeedSlot> feedSlots;

    public int width;

    public int height;

    public LayoutParams layout;

    public ItemMeta itemMeta;

    public static class CodeIds {

        public String feedCodeId;

        public String feedDrawNativeCodeId;

        public String feedDrawCodeId;

        public String feedVideoCodeId;

        public String feedVideoSecondCodeId;

        public String feedTextCodeId;

        public String smallDrawCodeId;

        public String smallGridDrawNativeCodeId;

        public String smallGridCodeId;

        public String smallGridDrawCodeId;

        public String smallCardCodeId;

        public String smallStaggeredCodeId;

        public String smallCardDrawCodeId;
    }

    public static class FeedSlot {

        public String slotId;

        public String slotName;

        /**
         * Defaults to "feed"; only the three-argument constructor replaces it, and it can be set
         * to null that way.
         */
        public String feedType = "feed";

        public FeedSlot(String slotId, String slotName) {
            this.slotId = slotId;
            this.slotName = slotName;
        }

        public FeedSlot(String slotId, String slotName, String feedType) {
            this.slotId = slotId;
            this.slotName = slotName;
            this.feedType = feedType;
        }
    }

    /**
     * All layout values are plain ints with no unit or range checks; unset ones read as 0.
     */
    public static class LayoutParams {

        public int columnCount;

        public int rowCount;

        public int itemWidth;

        public int itemHeight;

        public int spacing;

        public int gravity;

        public int marginLeft;

        public int marginRight;

        public int paddingTop;
    }

    public static class ItemMeta {

        public int itemId;

        public int itemRank;

        public int itemType;

        public String itemName;
    }
}
