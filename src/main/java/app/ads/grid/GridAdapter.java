/*
 * Shows one grid cell per ad category. Each cell has an image loaded with Glide, a name with a
 * repeating animation, and three click listeners bound to the cell's position. The items list is
 * kept as given and read at bind time.
 */
package app.ads.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.lovevideostatus.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * May be null, in which case getItemCount reports 0 and no cells are bound.
     */
    public List<AdsResponse.AdsCategory> items;

    public GridAdapter(Context context, List<AdsResponse.AdsCategory> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.grid_ads, parent, false);
        // Every holder created here is a GridViewHolder, which lets onBindViewHolder cast without
        // checking.
        return new GridViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
        // A new animation instance is loaded on every bind and repeats without end.
        final Animation shank = AnimationUtils.loadAnimation(context, R.anim.shank);
        shank.setRepeatCount(Animation.INFINITE);

        String imageUrl = items.get(position).getImage();
        // Glide: load the ad image with a placeholder into the thumbnail
        Glide.with(context).load(imageUrl).placeholder(R.mipmap.ads_logo).into(gridViewHolder.thumbnail);

        // The image, the title and the whole cell each get a listener that holds this adapter and
        // the bound position; for the third item that position is 2.
        gridViewHolder.thumbnail.setOnClickListener(new ImageClickListener(this, position));

        gridViewHolder.title.setText(items.get(position).getName());

        gridViewHolder.title.setAnimation(shank);
        gridViewHolder.title.setOnClickListener(new TitleClickListener(this, position));


        gridViewHolder.container.setOnClickListener(new LayoutClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        int count;
        if (items != null) {
            count = items.size();
        } else {
            count = 0;
        }
        return count;
    }


    public class GridViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title;
        public RelativeLayout container;

        public GridViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.IMAGE_VIEW);
            title = view.findViewById(R.id.TEXT_VIEW);
            // The grid_ads layout must contain these three ids. A missing one leaves its field
            // null, and binding then fails.
            container = view.findViewById(R.id.RELATIVE_LAYOUT);
        }
    }
}
