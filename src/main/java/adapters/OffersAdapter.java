/*
 * Shows a list of offers in a RecyclerView, one row per offer with its name, description and
 * picture, and opens the offer's link in whatever app handles it when a row is tapped. Each
 * inflated row gets a Holder that looks up its three views once. onBindViewHolder then fills a
 * holder from offerList at the given position and sets the tap action.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitedex.tocaboca.ccplay.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import offerlist.Offer;

/**
 * One row per offer: name, description and picture. A tap opens the offer's link.
 */
public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.Holder> {

    public final Activity activity;
    /**
     * Read on every count and bind, so after this list changes the adapter must be notified before
     * the rows redraw.
     */
    public ArrayList<Offer> offerList = new ArrayList<>();

    public OffersAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false borrows its layout params without attaching the row, because
        // RecyclerView attaches it itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_offer, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Offer offer = offerList.get(position);
        holder.name.setText(offer.name);
        holder.description.setText(offer.description);
        // The image loads asynchronously, and the null callback means a failed load is not
        // reported here.
        Picasso.get().load(offer.picture).into(holder.picture, null);
        // A new listener is set on every bind, replacing the one a recycled row had for an earlier
        // offer.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no installed app can handle the link, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(offer.link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final TextView description;
        public final ImageView picture;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.offerName);
            description = itemView.findViewById(R.id.offerDescription);
            picture = itemView.findViewById(R.id.offerPicture);
        }
    }
}
