/*
 * Shows a list of categories, each cell with an image and a title. The image paths and the titles
 * are two lists matched by index. Each cell loads its image with Picasso from the path at its
 * index and shows the title at that same index. A tap starts Click_On_Categories and passes the
 * cell's title as an extra. The item count comes from imagePaths alone.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talteno.activegrouplinks.grouplinks.R;
import com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp.Click_On_Categories;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class CategoriesAdapter extends RecyclerView.Adapter {
    Context context;
    private ArrayList<String> imagePaths;
    ArrayList<String> titles;

    /**
     * Keeps the caller's lists by reference and copies neither, so later changes to them show up
     * on the next bind.
     */
    public CategoriesAdapter(Context context, ArrayList<String> imagePaths, ArrayList<String> titles) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.titles = titles;
    }

    @Override
    public final int getItemCount() {
        // Only imagePaths sets the count, so titles must hold at least as many entries, or a bind
        // or tap reads past its end.
        return this.imagePaths.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.categories_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Picasso picasso = Picasso.with(this.context);
        String path = this.imagePaths.get(i);
        RequestCreator request;
        // A null path is passed to Picasso as a null Uri instead of being rejected.
        if (path == null) {
            request = picasso.load((Uri) null);
        } else {
            // A blank or whitespace-only path such as "  " throws here, which aborts the bind of
            // that cell.
            if (path.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            request = picasso.load(Uri.parse(path));
        }
        // The null second argument means no callback is told when the load succeeds or fails.
        request.into(holder.thumbnail, null);
        holder.titleView.setText(this.titles.get(i));
    }

    final class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.categories_image);
            this.titleView = view.findViewById(R.id.textview);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The "position" extra carries the title string, not a number, taken from
                    // titles at the index e() returns.
                    CategoriesAdapter.this.context.startActivity(new Intent(CategoriesAdapter.this.context, Click_On_Categories.class).putExtra("position", CategoriesAdapter.this.titles.get(CategoryViewHolder.this.e())));
                }
            });
        }
    }
}
