/*
 * Lists categories in a RecyclerView, one row per category with its title and image. A tap starts
 * the Details screen with the category's content key under "content_id". Each inflated row gets a
 * Holder that looks up its two views once, and onBindViewHolder fills them from items by position.
 */
package app.articles;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitedex.tocaboca.ccplay.R;
import com.mitedex.tocaboca.ccplay.screens.Details;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import model.Category;

/**
 * One row per category: its title and image. A tap opens Details for the category's content.
 */
public class ArticlesAdapter extends RecyclerView.Adapter<ArticlesAdapter.Holder> {

    public final Activity activity;
    /**
     * getItemCount and binding both read this list, so a change shows only after the adapter is
     * notified.
     */
    public ArrayList<Category> items = new ArrayList<>();

    public ArticlesAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_article, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Category category = items.get(position);
        holder.title.setText(category.title);
        // Loads the image asynchronously, and the null callback means a failed load is not
        // reported.
        Picasso.get().load(category.image).into(holder.image, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, Details.class);
                // The category is captured at each bind, so every row opens its own content key
                // even after the row is recycled.
                intent.putExtra("content_id", category.content);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.articleTitle);
            image = itemView.findViewById(R.id.articleImage);
        }
    }
}
