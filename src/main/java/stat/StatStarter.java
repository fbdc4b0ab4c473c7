/*
 * Starts Baidu mobile statistics collection for the given Android context.
 */
package stat;

import android.content.Context;

import com.baidu.mobstat.StatService;

public class StatStarter {

    public static void start(Context context) {
        StatService.start(context);
    }
}
