/*
 * Each view is looked up once, in the constructor, and kept in a final field, so binding a reused
 * row needs no further searching. The heart is reachable both as statusIcon and through
 * getFavouriteIcon.
 */
package status;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import databinding.RequiredViews;

/**
 * A status message row (res/layout/item_status.xml): the message, and four options under it: share
 * (one and four), favourite (two, holding the heart) and copy (three).
 */
public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    /** The heart; its tag says whether the message is a favourite ("red") or not ("grey"). */
    public final ImageView statusIcon;
    public final View optionOne;
    public final View optionTwo;
    public final View optionThree;
    public final View optionFour;

    public StatusViewHolder(View view) {
        super(view);
        titleView = RequiredViews.find(view, R.id.tv_status);
        statusIcon = RequiredViews.find(view, R.id.iv_favourite);
        // The option fields follow screen order, not id names: one is ll_send, two ll_favourite,
        // three ll_copy and four ll_share.
        optionOne = RequiredViews.find(view, R.id.ll_send);
        optionTwo = RequiredViews.find(view, R.id.ll_favourite);
        optionThree = RequiredViews.find(view, R.id.ll_copy);
        optionFour = RequiredViews.find(view, R.id.ll_share);
    }

    /**
     * Returns the same view as statusIcon; both names refer to the heart.
     */
    public ImageView getFavouriteIcon() {
        return statusIcon;
    }
}
