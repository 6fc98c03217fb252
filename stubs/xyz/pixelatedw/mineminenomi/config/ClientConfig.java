// Stand-in for Mine Mine no Mi ClientConfig: host client settings
package xyz.pixelatedw.mineminenomi.config;

public class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();
    private boolean goroBlue;

    public boolean isGoroBlue() {
        return this.goroBlue;
    }

}
