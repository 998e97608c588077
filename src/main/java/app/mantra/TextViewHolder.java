package app.mantra;

import android.view.View;
import android.widget.TextView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import com.google.android.gms.internal.ads.HG;

import recycler.ItemHolder;

public final class TextViewHolder extends ItemHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        // Looks up the title view once per holder so each bind can reuse it.
        View findViewById = view.findViewById(R.id.tvTitle);
        HG.e(findViewById, "findViewById(...)");
        this.textView = (TextView) findViewById;
    }
}
