package vector.view.swipe.footer;

import vector.view.swipe.SwipeLayout;

/** Maps each swipe state ordinal to the case index used by the footer's state switch. */
public final class FooterStateMap {

    /**
     * Sized from the enum's value count, so a state added later still has a slot and maps to 0,
     * which matches no case in the switch.
     */
    public static final int[] $SwitchMap$vector$view$swipe$SwipeLayout$State = new int[SwipeLayout.State.values().length];

    static {
        // Indexed by ordinal, so reordering the enum constants is safe; the case numbers 1 to 5
        // stay fixed.
        $SwitchMap$vector$view$swipe$SwipeLayout$State[SwipeLayout.State.IDLE.ordinal()] = 1;
        $SwitchMap$vector$view$swipe$SwipeLayout$State[SwipeLayout.State.READY.ordinal()] = 2;
        $SwitchMap$vector$view$swipe$SwipeLayout$State[SwipeLayout.State.LOADING.ordinal()] = 3;
        $SwitchMap$vector$view$swipe$SwipeLayout$State[SwipeLayout.State.ERROR.ordinal()] = 4;
        $SwitchMap$vector$view$swipe$SwipeLayout$State[SwipeLayout.State.FINISH.ordinal()] = 5;
    }

}
