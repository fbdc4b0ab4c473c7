/*
 * Compile-time settings for the statistics library: debug off, release build type, empty channel
 * and version name, and version code -1.
 */
package stat;

public final class StatConfig {
    public static final boolean isDebug = false;
    public static final String libName = "lib.stat";
    @Deprecated
    public static final String libNameLegacy = "lib.stat";
    public static final String buildType = "release";
    public static final String channel = "";
    public static final int versionCode = -1;
    public static final String versionName = "";
}
