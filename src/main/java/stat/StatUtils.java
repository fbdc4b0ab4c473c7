/*
 * Holder class that cannot be instantiated and declares no other members.
 */
package stat;

public final class StatUtils {

    private StatUtils() {}

}
