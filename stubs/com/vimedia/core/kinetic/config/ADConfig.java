// Stand-in for the vimedia SDK's com.vimedia.core.kinetic.config.ADConfig (no registry serves it):
// the ad configuration that the SDK hands out, with its list of ad positions. Content comes back empty.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    public ADPositionList oOoOoOo_3 = new ADPositionList();

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    public static class ADPosition {
        public String oOoOoOo_3;
        public String type;
        public String o0oOoOOO;
    }
}
