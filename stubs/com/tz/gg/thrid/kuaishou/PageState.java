// Stand-in for the Kuaishou content SDK wrapper's com.tz.gg.thrid.kuaishou.PageState (not served by any registry).
package com.tz.gg.thrid.kuaishou;

public final class PageState {
}
