/*
 * Adapts a list of RssItem objects to a RecyclerView, showing each item's description in a text
 * row and passing row taps to one optional listener. The list is held by reference, not copied, so
 * the owner's later changes show up once it calls a notify method.
 */
package ebook.generico.the.secret.of.success;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {

    private List<RssItem> rssItems;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RssItem item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public LinkAdapter(Context context, List<RssItem> rssItems) {
        this.context = context;
        this.rssItems = rssItems;
    }

    @NonNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_link, parent, false);
        return new LinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
        RssItem currentItem = rssItems.get(position);
        // Rows show only the description; the file name reaches the listener through the clicked
        // item.
        holder.linkTextView.setText(currentItem.getDescription());

        // A new click listener is set on each bind because recycled views are rebound to other
        // positions, and each listener captures the item bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnItemClickListener has been given a listener.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(currentItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rssItems.size();
    }

    static class LinkViewHolder extends RecyclerView.ViewHolder {
        TextView linkTextView;

        LinkViewHolder(@NonNull View itemView) {
            super(itemView);
            linkTextView = itemView.findViewById(R.id.link_textview);
        }
    }
}
