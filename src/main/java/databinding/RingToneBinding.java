/*
 * Inflates the ringtone player layout and binds its header buttons, cover and title, the seek bar
 * with current and total time labels, the three transport buttons, and the set-ringtone and
 * favourite actions. The private constructor resolves each view through RequiredViews, so every id
 * must exist in the layout or inflate throws and names the missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

/** Binds res/layout/activity_ringtone.xml, the ringtone player. */
public final class RingToneBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final ImageView coverImage;
    public final TextView titleText;
    public final AppCompatSeekBar seekBar;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public final ImageView previousButton;
    public final ImageView playPauseButton;
    public final ImageView nextButton;
    public final ImageView setRingtoneButton;
    /** The favourite heart. */
    public final AppCompatImageView favouriteButton;

    private RingToneBinding(LinearLayout root) {
        this.root = root;
        // The field types fix the casts, so a view under an id that is not of the declared class
        // throws ClassCastException during construction.
        this.backButton = RequiredViews.find(root, R.id.iv_back);
        this.shareButton = RequiredViews.find(root, R.id.iv_share);
        this.coverImage = RequiredViews.find(root, R.id.iv_cover);
        this.titleText = RequiredViews.find(root, R.id.tv_title);
        this.seekBar = RequiredViews.find(root, R.id.seek_bar);
        this.currentTimeText = RequiredViews.find(root, R.id.tv_current_time);
        this.totalTimeText = RequiredViews.find(root, R.id.tv_total_time);
        this.previousButton = RequiredViews.find(root, R.id.btn_previous);
        this.playPauseButton = RequiredViews.find(root, R.id.btn_play_pause);
        this.nextButton = RequiredViews.find(root, R.id.btn_next);
        this.setRingtoneButton = RequiredViews.find(root, R.id.iv_set_ringtone);
        this.favouriteButton = RequiredViews.find(root, R.id.iv_favourite);
    }

    public static RingToneBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, and the cast requires the layout's root to be a LinearLayout.
        return new RingToneBinding((LinearLayout) inflater.inflate(R.layout.activity_ringtone, null, false));
    }
}
