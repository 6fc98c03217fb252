// Stand-in for Mine Mine no Mi CommonConfig: host server settings
package xyz.pixelatedw.mineminenomi.config;

public class CommonConfig {
    public static final CommonConfig INSTANCE = new CommonConfig();
    private int dorikiLimit = 10000;

    public int getDorikiLimit() {
        return this.dorikiLimit;
    }

}
