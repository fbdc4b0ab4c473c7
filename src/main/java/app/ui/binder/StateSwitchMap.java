/*
 * Builds four lookup tables, each indexed by NLive.State ordinal, that turn LOADING, ERROR and
 * SUCCESS into the case numbers 1, 2 and 3, so a switch can branch on a fixed int rather than on
 * the ordinal itself. All four tables hold the same contents and are filled once, in the static
 * initializer, when the class loads.
 */
package app.ui.binder;

import eth.data.live.NLive;

// Maps NLive.State ordinals to switch case labels.
public final class StateSwitchMap {
    /**
     * Sized by values().length so every ordinal is a valid index; any constant not set below keeps
     * 0, which matches no case label and so reaches the default branch.
     */
    public static final int[] $SwitchMap$eth$data$model$Resource$Status = new int[NLive.State.values().length];
    public static final int[] $SwitchMap$eth$data$model$Resource$Status$;
    public static final int[] $SwitchMap$eth$data$model$Resource$Status$$;
    public static final int[] $SwitchMap$eth$data$model$Resource$Status$$$;

    static {
        $SwitchMap$eth$data$model$Resource$Status[NLive.State.LOADING.ordinal()] = 1;
        $SwitchMap$eth$data$model$Resource$Status[NLive.State.ERROR.ordinal()] = 2;
        $SwitchMap$eth$data$model$Resource$Status[NLive.State.SUCCESS.ordinal()] = 3;
        $SwitchMap$eth$data$model$Resource$Status$ = new int[NLive.State.values().length];
        $SwitchMap$eth$data$model$Resource$Status$[NLive.State.LOADING.ordinal()] = 1;
        $SwitchMap$eth$data$model$Resource$Status$[NLive.State.ERROR.ordinal()] = 2;
        $SwitchMap$eth$data$model$Resource$Status$[NLive.State.SUCCESS.ordinal()] = 3;
        $SwitchMap$eth$data$model$Resource$Status$$ = new int[NLive.State.values().length];
        $SwitchMap$eth$data$model$Resource$Status$$[NLive.State.LOADING.ordinal()] = 1;
        $SwitchMap$eth$data$model$Resource$Status$$[NLive.State.ERROR.ordinal()] = 2;
        $SwitchMap$eth$data$model$Resource$Status$$[NLive.State.SUCCESS.ordinal()] = 3;
        $SwitchMap$eth$data$model$Resource$Status$$$ = new int[NLive.State.values().length];
        $SwitchMap$eth$data$model$Resource$Status$$$[NLive.State.LOADING.ordinal()] = 1;
        $SwitchMap$eth$data$model$Resource$Status$$$[NLive.State.ERROR.ordinal()] = 2;
        $SwitchMap$eth$data$model$Resource$Status$$$[NLive.State.SUCCESS.ordinal()] = 3;
    }
}
