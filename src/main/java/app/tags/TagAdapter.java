/*
 * Shows a RecyclerView of tags in one of two modes fixed at construction. Mode 0 binds parallel
 * arrays of titles, subtitles and drawable ids into item_tag rows. Mode 1 binds a list of tag
 * names into mantra_list cards, choosing each card's icon from a name-to-drawable map and showing
 * a check mark on selected tags. The fields items, selectedItems and icons are typed Object and
 * hold arrays in mode 0 but an ArrayList or map in mode 1, so every method switches on mode before
 * casting them.
 */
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

public final class TagAdapter extends RecyclerView.Adapter {

    /**
     * Mode 0: parallel arrays. The count comes from icons.length, so items and subtitles must
     * be at least as long, or binding throws ArrayIndexOutOfBoundsException.
     */
    public TagAdapter(Context context, String[] items, String[] subtitles, Integer[] icons) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.items = items;
        this.selectedItems = subtitles;
        this.icons = icons;
    }
    /**
     * Only 1 selects the tag-list paths; 0, like any other value, takes the default array paths.
     */
    public final int mode;
    public final Context context;
    /**
     * A String[] of titles in mode 0, an ArrayList of tag names in mode 1.
     */
    public Object items;
    /**
     * A String[] of subtitles in mode 0, an ArrayList of checked tag names in mode 1.
     */
    public Object selectedItems;
    /**
     * An Integer[] of drawable ids in mode 0, a LinkedHashMap from lowercase tag name to drawable
     * id in mode 1.
     */
    public final Object icons;
    /**
     * Mode 1: binding lowercases each tag before looking up its icon, so every key in the map
     * below has to be lowercase to ever match.
     */
    public TagAdapter(Context context, ArrayList tags, ArrayList selectedTags) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(selectedTags, "arrSelectedTags");
        Intrinsics.checkNotNullParameter(context, "pContext");
        this.items = tags;
        this.selectedItems = selectedTags;
        this.context = context;

        LinkedHashMap iconsByTag = new LinkedHashMap();
        iconsByTag.put("all", R.drawable.tag_cat);
        iconsByTag.put("trending", R.drawable.ic_tag_trending);
        iconsByTag.put("love", R.drawable.ic_tag_love);
        iconsByTag.put("weekly top", R.drawable.ic_tag_weekly_top);
        iconsByTag.put("new release", R.drawable.ic_tag_new_release);
        iconsByTag.put("sad", R.drawable.ic_tag_sad);
        iconsByTag.put("punjabi", R.drawable.ic_tag_punjabi);
        iconsByTag.put("romantic", R.drawable.ic_tag_romantic);
        iconsByTag.put("party", R.drawable.ic_tag_party);
        iconsByTag.put("instrument", R.drawable.tag_instrumental);

        icons = iconsByTag;
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode){
            case 1 :
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                // The card is inflated without a parent; each required child is then checked in
                // turn before the binding is built.
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.mantra_list, null, false);
                // missingId tracks the id being checked, so the exception below names the first missing
                // view.
                int missingId = R.id.card_2;
                MaterialCardView card = root.findViewById(R.id.card_2);


                if (card != null) {
                    missingId = R.id.card_check;
                    MaterialCardView cardCheck = root.findViewById(R.id.card_check);

                    if (cardCheck != null) {
                        missingId = R.id.iv_dot;
                        AppCompatImageView icon = root.findViewById(R.id.iv_dot);

                        if (icon != null) {
                            missingId = R.id.tv_tag_name;
                            TextView label = root.findViewById(R.id.tv_tag_name);
                            if (label != null) {
                                FrameLayout frameLayout = (FrameLayout) root;
                                MantraListBinding mantraListBinding =
                                        new MantraListBinding(
                                                frameLayout,
                                                card,
                                                cardCheck,
                                                icon,
                                                label,
                                                5);
                                return new FrameItemViewHolder(mantraListBinding);
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; for example, if iv_dot is absent the
                // message names that id's resource.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
                Intrinsics.checkNotNull(view);
                return new TagViewHolder(view);
        }

    }

    @Override
    public final int getItemCount() {
        switch (mode){
            case 1 :
                // In mode 1 the count follows the tag list, not the size of the icon map.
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

                try {
                    MantraListBinding binding = frameItemViewHolder.binding;
                    binding.label.setText((CharSequence) ((ArrayList) this.items).get(position));
                    Object tag = ((ArrayList) this.items).get(position);

                    Intrinsics.checkNotNullExpressionValue(tag, "get(...)");
                    // The lookup lowercases with Locale.ROOT, so a tag "Trending" finds the
                    // "trending" icon, while a tag absent from the map gets mantras_dark_mode.
                    Integer iconId = (Integer) ((LinkedHashMap) this.icons).get(((String) tag).toLowerCase(Locale.ROOT));
                    if (iconId != null) {
                        binding.icon
                                .setImageResource(iconId.intValue());
                    } else {
                        binding.icon
                                .setImageResource(R.drawable.mantras_dark_mode);
                    }

                    MaterialCardView card = binding.card;
                    View view = binding.cardCheck;
                    Intrinsics.checkNotNullExpressionValue(view, "cardCheck");
                    // The check is hidden first because holders are reused, and a mark left from
                    // an earlier position would otherwise remain.
                    view.setVisibility(View.GONE);

                    // An empty selection checks only the card whose text equals the all_tag
                    // string; otherwise a card is checked when its tag is in the selection.
                    if (((ArrayList) this.selectedItems).isEmpty() && Intrinsics.areEqual(((ArrayList) this.items).get(position), context.getString(R.string.all_tag))) {
                        MaterialCardView materialCardView2 = binding.cardCheck;
                        Intrinsics.checkNotNullExpressionValue(materialCardView2, "cardCheck");
                        materialCardView2.setVisibility(View.VISIBLE);
                    } else if (((ArrayList) this.selectedItems).contains(((ArrayList) this.items).get(position))) {
                        MaterialCardView materialCardView3 = binding.cardCheck;
                        Intrinsics.checkNotNullExpressionValue(materialCardView3, "cardCheck");
                        materialCardView3.setVisibility(View.VISIBLE);
                    }
                    card.setCardBackgroundColor(card.getResources().getColor(R.color.white, null));
                    card.setOnClickListener(new ItemClickListener(this, position, 4));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:

                TagViewHolder tagViewHolder = (TagViewHolder) holder;
                // The same position indexes all three arrays, so they have to line up one to one.
                String titleText = ((String[]) this.items)[position];
                tagViewHolder.title.setText(titleText);
                String subtitleText = ((String[]) this.selectedItems)[position];
                tagViewHolder.subtitle.setText(subtitleText);

                // Glide loads the drawable id into the image view asynchronously, caching with
                // DiskCacheStrategy.ALL.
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
