package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "rx.bus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  /**
   * @deprecated Use {@link #APPLICATION_ID}, which holds the same value.
   */
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "rx.bus";
}
