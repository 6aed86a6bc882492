// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (not served by any registry): the screen and design sizes it holds.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static volatile AutoSizeConfig sInstance;

    private int mScreenWidth;
    private int mScreenHeight;
    private int mDesignWidthInDp;
    private int mDesignHeightInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    public void setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        mScreenHeight = screenHeight;
    }

    /**
     * This stub keeps any width, zero included; AndroidAutoSize rejects one not above zero, as for
     * height.
     */
    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        mDesignHeightInDp = designHeightInDp;
        return this;
    }
}
