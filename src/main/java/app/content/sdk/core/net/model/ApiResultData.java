package app.content.sdk.core.net.model;

import java.util.ArrayList;
import java.util.List;

import app.ads.model.DrawVideoItem;

public class ApiResultData {

    public List<DrawVideoItem> items = new ArrayList<>();

    public List<DrawVideoItem> getItems() {
        return items;
    }
}
