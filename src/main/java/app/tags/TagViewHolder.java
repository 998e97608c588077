/*
 * Holds the image, title and subtitle views of a tag row, looked up once when the holder is
 * created so that binding does not search the view tree again.
 */
package app.tags;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    public TagViewHolder(View view) {
        super(view);
        View imageView = view.findViewById(R.id.image);
        // Each lookup throws at once if the layout lacks that id, rather than failing later during
        // binding.
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
        this.image = (ImageView) imageView;
        View titleView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        View subtitleView = view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(...)");
        this.subtitle = (TextView) subtitleView;
    }
}
