/*
 * Inflates the mantra player layout and resolves every view it uses in one pass: the title and
 * pager, the two animated overlays, the seek bar with its two time labels, the three transport
 * buttons and the four action buttons. Each lookup goes through RequiredViews, so a renamed or
 * removed id throws with its resource name when inflate runs, not on first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewpager.widget.ViewPager;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.util.DropAnimationView;

/** Binds res/layout/activity_mantra_play.xml, the mantra player. */
public final class MantraPlayBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final ViewPager viewPager;
    /** The aarti image that orbits over the pager. */
    public final ImageView artin;
    public final DropAnimationView dropView;
    /** The seek bar, in seconds. */
    public final AppCompatSeekBar progressBar;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public final ImageView previousButton;
    public final ImageView playButton;
    public final ImageView nextButton;
    public final Button jaiMahakalButton;
    public final Button shivTandavButton;
    public final Button aartiButton;
    public final Button flowersButton;

    /**
     * Private, so instances come only from inflate, which supplies the layout's LinearLayout root.
     */
    private MantraPlayBinding(LinearLayout root) {
        this.root = root;
        // Each find takes its type from the field it is assigned to, so a view of another class
        // under an id throws ClassCastException here.
        this.titleText = RequiredViews.find(root, R.id.tv_title);
        this.viewPager = RequiredViews.find(root, R.id.view_pager);
        this.artin = RequiredViews.find(root, R.id.iv_artin);
        this.dropView = RequiredViews.find(root, R.id.drop_view);
        this.progressBar = RequiredViews.find(root, R.id.seek_bar);
        this.currentTimeText = RequiredViews.find(root, R.id.tv_current_time);
        this.totalTimeText = RequiredViews.find(root, R.id.tv_total_time);
        this.previousButton = RequiredViews.find(root, R.id.btn_previous);
        this.playButton = RequiredViews.find(root, R.id.btn_play_pause);
        this.nextButton = RequiredViews.find(root, R.id.btn_next);
        this.jaiMahakalButton = RequiredViews.find(root, R.id.btn_jai_mahakal);
        this.shivTandavButton = RequiredViews.find(root, R.id.btn_shiv_tandav);
        this.aartiButton = RequiredViews.find(root, R.id.btn_aarti);
        this.flowersButton = RequiredViews.find(root, R.id.btn_flowers);
    }

    public static MantraPlayBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached anywhere; a root that is
        // not a LinearLayout throws ClassCastException.
        return new MantraPlayBinding((LinearLayout) inflater.inflate(R.layout.activity_mantra_play, null, false));
    }
}
