package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import viewbinding.MantraListBinding

/** A saved file's row (item_download) in MultiViewAdapter's kind 0. */
class FileViewHolder(val binding: MantraListBinding) : RecyclerView.ViewHolder(binding.root)
