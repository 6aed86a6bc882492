/*
 * A parsed list response. items starts as an empty list and is never null unless reassigned, and
 * extra holds paging info.
 */
package app.content.sdk.core.net.model;

import java.util.ArrayList;
import java.util.List;

import app.ads.model.DrawVideoItem;

public class ApiResultData extends ApiResultBase {

    public List<DrawVideoItem> items = new ArrayList<>();

    public Extra extra = new Extra();

    public List<DrawVideoItem> getItems() {
        return items;
    }

    public Extra getExtra() {
        return extra;
    }

    public static class Extra {
        public String reqId;
        /**
         * -1 marks page and pageSize as not provided, the same fallback NewsItemFactory uses when
         * parsing.
         */
        public int page = -1;
        public int pageSize = -1;
        public int total;
    }
}
