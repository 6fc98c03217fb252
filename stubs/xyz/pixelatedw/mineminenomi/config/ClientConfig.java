// Stand-in for Mine Mine no Mi ClientConfig: host client settings (the blue Goro icon from -Dmineminenomi.goroBlue=true)
package xyz.pixelatedw.mineminenomi.config;

public class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();
    private final boolean goroBlue = Boolean.getBoolean("mineminenomi.goroBlue");

    public boolean isGoroBlue() {
        return this.goroBlue;
    }

}
