/*
 * Each instance binds one callback to one position fixed at construction, so a list can attach a
 * separate listener per item, and every click forwards that position together with the clicked
 * view.
 */
package lxtx.cl.listener;

import android.view.View;

/**
 * Click listener that reports a fixed item position to its callback.
 */

public final class PositionClickListener implements View.OnClickListener{
    final ItemClickCallback listener;
    final int position;

    public PositionClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position,v);
    }

    public interface ItemClickCallback{
        void onItemClick(int position, View view);
    }
}
