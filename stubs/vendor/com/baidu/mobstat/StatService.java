// Stand-in for Baidu Mobile Stat (analytics), which no registry serves. Not the SDK: it has only
// the member the app calls and records nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void start(Context context) {
    }
}
