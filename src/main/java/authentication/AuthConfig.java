/*
 * Compile-time settings for the authentication library: debug off, release build type, empty
 * channel and version name, and version code -1.
 */
package authentication;

public final class AuthConfig {
    public static final boolean isDebug = false;
    public static final String libName = "lib_authentication";
    @Deprecated
    public static final String libNameLegacy = "lib_authentication";
    public static final String buildType = "release";
    public static final String channel = "";
    public static final int versionCode = -1;
    public static final String versionName = "";
}
