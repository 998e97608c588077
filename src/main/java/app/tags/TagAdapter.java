package app.tags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.view.ViewGroup;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.card.MaterialCardView;

import frames.MantraListBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;


import app.ringtone.FrameItemViewHolder;

/**
 * Serves two layouts chosen by mode. The untyped fields hold String/Integer arrays in mode 0 and
 * ArrayLists plus a name-to-drawable map in mode 1.
 */
public final class TagAdapter extends RecyclerView.Adapter {

    /**
     * Mode 0: parallel arrays. The count comes from icons.length, so items and itemsSelected must
     * be at least as long, or binding throws ArrayIndexOutOfBoundsException.
     */
    public TagAdapter(Context pContext, String[] items, String[] itemsSelected, Integer[] icons) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(pContext, "mContext");
        this.context = pContext;
        this.items = items;
        this.selectedItems = itemsSelected;
        this.icons = icons;
    }
    public final int mode;
    public final Context context;
    public Object items;
    public Object selectedItems;
    public final Object icons;
    public TagAdapter(Context context, ArrayList tagItems, ArrayList arrSelectedTags) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(tagItems, "tags");
        Intrinsics.checkNotNullParameter(arrSelectedTags, "arrSelectedTags");
        Intrinsics.checkNotNullParameter(context, "pContext");
        this.items = tagItems;
        this.selectedItems = arrSelectedTags;
        this.context = context;

        // Keys are lowercase because lookups lowercase the tag with Locale.ROOT. Tags not listed
        // here get the fallback drawable.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("all", R.drawable.tag_cat);
        linkedHashMap.put("trending", R.drawable.ic_tag_trending);
        linkedHashMap.put("love", R.drawable.ic_tag_love);
        linkedHashMap.put("weekly top", R.drawable.ic_tag_weekly_top);
        linkedHashMap.put("new release", R.drawable.ic_tag_new_release);
        linkedHashMap.put("sad", R.drawable.ic_tag_sad);
        linkedHashMap.put("punjabi", R.drawable.ic_tag_punjabi);
        linkedHashMap.put("romantic", R.drawable.ic_tag_romantic);
        linkedHashMap.put("party", R.drawable.ic_tag_party);
        linkedHashMap.put("instrument", R.drawable.tag_instrumental);

        icons = linkedHashMap;
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any mode other than 1 uses the item_tag layout.
        switch (mode){
            case 1 :
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                // Inflated without a parent, so the root's XML layout params are not applied.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mantra_list, null, false);
                // i tracks the id being checked, so the exception below names the first missing
                // view.
                int i = R.id.card_2;
                MaterialCardView materialCardView = (MaterialCardView) inflate.findViewById(R.id.card_2);


                if (materialCardView != null) {
                    i = R.id.card_check;
                    MaterialCardView materialCardView2 = (MaterialCardView) inflate.findViewById(R.id.card_check);

                    if (materialCardView2 != null) {
                        i = R.id.iv_dot;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.iv_dot);

                        if (appCompatImageView != null) {
                            i = R.id.tv_tag_name;
                            TextView textView = (TextView) inflate.findViewById(R.id.tv_tag_name);
                            if (textView != null) {
                                // The layout root must be a FrameLayout.
                                FrameLayout frameLayout = (FrameLayout) inflate;
                                MantraListBinding mantraListBinding =
                                        new MantraListBinding(
                                                frameLayout,
                                                materialCardView,
                                                materialCardView2,
                                                appCompatImageView,
                                                textView,
                                                5);
                                return new FrameItemViewHolder(mantraListBinding);
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the holder's view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
                Intrinsics.checkNotNull(view);
                return new TagViewHolder(view);
        }

    }

    @Override
    public final int getItemCount() {
        switch (mode){
            case 1 :
                return ((ArrayList)items).size();
            default:
                return ((Integer[]) icons).length;
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode){
            case 1 :
                FrameItemViewHolder frameItemViewHolder = (FrameItemViewHolder) holder;

                // Any binding failure is printed and swallowed, which can leave the row partly
                // bound.
                try {
                    MantraListBinding binding = frameItemViewHolder.binding;
                    ((TextView) binding.label).setText((CharSequence) ((ArrayList) this.items).get(position));
                    Object get = ((ArrayList) this.items).get(position);

                    Intrinsics.checkNotNullExpressionValue(get, "get(...)");
                    // Locale.ROOT keeps matching independent of device locale; for example "Sad"
                    // finds the "sad" icon.
                    Integer num = (Integer) ((LinkedHashMap) this.icons).get(((String) get).toLowerCase(Locale.ROOT));
                    if (num != null) {
                        ((AppCompatImageView) binding.icon)
                                .setImageResource(num.intValue());
                    } else {
                        ((AppCompatImageView) binding.icon)
                                .setImageResource(R.drawable.mantras_dark_mode);
                    }

                    MaterialCardView materialCardView = (MaterialCardView) binding.card;
                    View view = (MaterialCardView) binding.cardCheck;
                    Intrinsics.checkNotNullExpressionValue(view, "cardCheck");
                    // Holders are recycled, so the check mark is reset first. Otherwise a row
                    // could keep a mark from an earlier tag.
                    view.setVisibility(View.GONE);

                    // An empty selection marks the "all" row. It is matched against the localized
                    // all_tag string, not the icon key "all".
                    if (((ArrayList) this.selectedItems).isEmpty() && Intrinsics.areEqual(((ArrayList) this.items).get(position), context.getString(R.string.all_tag))) {
                        MaterialCardView materialCardView2 = (MaterialCardView) binding.cardCheck;
                        Intrinsics.checkNotNullExpressionValue(materialCardView2, "cardCheck");
                        materialCardView2.setVisibility(View.VISIBLE);
                    } else if (((ArrayList) this.selectedItems).contains(((ArrayList) this.items).get(position))) {
                        MaterialCardView materialCardView3 = (MaterialCardView) binding.cardCheck;
                        Intrinsics.checkNotNullExpressionValue(materialCardView3, "cardCheck");
                        materialCardView3.setVisibility(View.VISIBLE);
                    }
                    materialCardView.setCardBackgroundColor(materialCardView.getResources().getColor(R.color.white, null));
                    // A new listener is set on every bind so it carries this row's current
                    // position.
                    materialCardView.setOnClickListener(new ItemClickListener(this, position, 4));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            default:

                TagViewHolder tagViewHolder = (TagViewHolder) holder;
                // In mode 0, selectedItems holds subtitle strings, one per position.
                String titleText = ((String[]) this.items)[position];
                tagViewHolder.title.setText(titleText);
                String subtitleText = ((String[]) this.selectedItems)[position];
                tagViewHolder.subtitle.setText(subtitleText);

                Glide.with(this.context)
                        .load(((Integer[]) this.icons)[position]).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(tagViewHolder.image);
                ItemClickListener clickListener = new ItemClickListener(this, position, 1);
                tagViewHolder.itemView.setOnClickListener(clickListener);
                break;
        }

    }

    /** Mode 1: the tags shown; the caller redraws. */
    public final void setItems(ArrayList tags) {
        this.items = tags;
    }

    /** Mode 1: the tags checked, redrawn at once. */
    public final void setSelectedTags(ArrayList tags) {
        this.selectedItems = tags;
        notifyDataSetChanged();
    }
}
