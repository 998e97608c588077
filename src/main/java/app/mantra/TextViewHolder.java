/*
 * Holds a list row's tvTitle TextView, looked up once when the holder is created so that binding
 * can set text without searching the view tree.
 */
package app.mantra;

import android.view.View;
import android.widget.TextView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        View titleView = view.findViewById(R.id.tvTitle);
        // A row layout without tvTitle makes this check throw when the holder is created.
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.textView = (TextView) titleView;
    }
}
