/*
 * RecyclerView adapter that shows a list of titles in one of two forms, chosen by constructor. The
 * Context-only constructor sets mode 0 and expects SongData rows in TextViewHolder; the
 * list-and-context constructor sets mode 1 and expects MediaData rows in LinearItemViewHolder.
 * Both inflate layout_song_item, put the item's name into its tvTitle view and attach a click
 * listener that knows the row's position. In mode 0 a wrong element type throws
 * ClassCastException, while mode 1 prints the error and skips the row.
 */
package app.mantra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongData;

import app.ringtone.LinearItemViewHolder;
import app.ringtone.RingClickListener;
import app.ui.adapter.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import holders.RowBinding;

import java.util.ArrayList;

import android.view.ViewGroup;

public final class SongListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Not final, because setItems replaces the whole list.
     */
    public ArrayList items;
    /**
     * Fixed at construction: 0 from the Context-only constructor, 1 from the list constructor.
     */
    public final int mode;

    public SongListAdapter(ArrayList items, Context context) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(context, "pContext");
        this.items = items;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Both modes count the same list.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                String name = ((SongData) this.items.get(position)).getName();
                textViewHolder.textView.setText(name);
                // A new listener is made on every bind so a recycled view carries its current
                // position.
                ItemClickListener itemClickListener = new ItemClickListener(this, position, 2);
                holder.itemView.setOnClickListener(itemClickListener);
                return;
            default:
                LinearItemViewHolder linearItemViewHolder = (LinearItemViewHolder) holder;
                // Any failure while binding this row, such as a wrong element type, is printed and
                // leaves the row with the text and listener it had before.
                try {
                    Object item = this.items.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    MediaData mediaData = (MediaData) item;
                    linearItemViewHolder.binding.titleView.setText(mediaData.getName());
                    // RingClickListener receives the adapter, the item, its position and code 0.
                    linearItemViewHolder.itemView.setOnClickListener(new RingClickListener(this, mediaData, position, 0));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_song_item, parent, false);
                Intrinsics.checkNotNull(itemView);
                return new TextViewHolder(itemView);
            default:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_song_item, parent, false);
                TextView textView = (TextView) rowView.findViewById(R.id.tvTitle);
                // findViewById returns null when the layout has no tvTitle; that case is turned
                // into an error that names the missing resource.
                if (textView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.tvTitle)));
                }
                // The cast requires the layout's root view to be a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) rowView;
                return new LinearItemViewHolder(new RowBinding(linearLayout, 15, textView));
        }
    }

    /**
     * Starts with an empty list; rows appear after setItems.
     */
    public SongListAdapter(Context context) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "pContext");
        this.context = context;
        this.items = new ArrayList();
    }

    /** The rows shown, redrawn at once. */
    public final void setItems(ArrayList items) {
        // The list is kept by reference, not copied, so later changes to it show only after
        // another notify call.
        this.items = items;
        notifyDataSetChanged();
    }
}
