/*
 * Shows each Group's name in a row whose join button opens the group's link in WhatsApp. It works
 * like GroupsAdapter, with two differences: the adapter is typed with RecyclerView.ViewHolder, and
 * binding checks the holder type before it casts. The list of groups is shared by reference, and
 * binding and clicks index into it the same way.
 */
package app.adapters;

import app.models.Group;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talteno.activegrouplinks.grouplinks.R;

import java.util.ArrayList;

public final class SafeGroupsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<Group> groups;

    public SafeGroupsAdapter(Context context, ArrayList<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SafeGroupViewHolder(LayoutInflater.from(this.context).inflate(R.layout.show_groups_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A holder of any other type is skipped instead of failing the cast, so it keeps whatever
        // text it last showed.
        if (viewHolder instanceof SafeGroupViewHolder) {
            ((SafeGroupViewHolder) viewHolder).titleView.setText(this.groups.get(i).name);
        }
    }

    final class SafeGroupViewHolder extends RecyclerView.ViewHolder {
        Button joinButton;
        TextView titleView;

        public SafeGroupViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.textview);
            this.joinButton = view.findViewById(R.id.join);
            this.joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The group at the index e() returns supplies the link, which is parsed
                    // exactly as stored.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SafeGroupsAdapter.this.groups.get(SafeGroupViewHolder.this.e()).link));
                    // The intent is limited to this package, so startActivity throws
                    // ActivityNotFoundException if no activity there can handle it.
                    intent.setPackage("com.whatsapp");
                    SafeGroupsAdapter.this.context.startActivity(intent);
                }
            });
        }
    }
}
