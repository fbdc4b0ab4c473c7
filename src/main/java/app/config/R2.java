/*
 * Holds a string resource ID as a constant in a non-instantiable nested class.
 */
package app.config;

public final class R2 {
  private R2() {}

  public static final class string {
    public static final int app_name = 2131755074;

    private string() {}
  }
}
